/*
 * Captures and restores hidden-object scene progress: get copies the hint fraction and each
 * object's found flag from GameMain.g_hiddenObject, save and load move that snapshot through a
 * c_TRCMFile under keys prefixed by t_p, and p_Set5 writes it back into the scene.
 */
package com.galdatix.arizona;

class HiddenLevelData extends c_TLevelData{
	int hintPer=0;
	c_List18 objects=new c_List18().m_List_new();
	
	public final HiddenLevelData initHiddenLevelData(){
		super.m_TLevelData_new();
		return this;
	}
	
	public final int getState(){
		if(GameMain.g_hiddenObject.state>=7){
			gameState=1;
		}else{
			gameState=4;
		}
		return 0;
	}
	
	@Override
	public final int get(){
		// Stored as truncated thousandths, so 0.4567 becomes 456 and restores as 0.456.
		hintPer=(int)(GameMain.g_hiddenObject.hintPer*1000.0f);
		objects.p_Clear();
		c_Enumerator12 t_=GameMain.g_hiddenObject.objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_THObject t_temp=t_.p_NextObject();
			// Any nonzero state, flying or settled, counts as found.
			if(t_temp.state>0){
				objects.p_AddLast18(new int[]{t_temp.id,1});
			}else{
				objects.p_AddLast18(new int[]{t_temp.id,0});
			}
		}
		getState();
		return 0;
	}
	
	@Override
	public final int save(c_TRCMFile t_file,String t_p){
		t_file.p_setFloat(t_p+"::hiddenLevelData::hintPer",(float)hintPer,0);
		// The count goes first so load knows how many numbered entries to read.
		t_file.p_setFloat(t_p+"::hiddenLevelData::objectsCount",(float)objects.p_Count(),0);
		int t_i=1;
		c_Enumerator18 t_=objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int[] t_temp=t_.p_NextObject();
			t_file.p_setFloat(t_p+"::hiddenLeveldata::object"+String.valueOf(t_i),(float)t_temp[0],0);
			// The final argument picks slot 0 for the id and slot 1 for the found flag under one
			// key.
			t_file.p_setFloat(t_p+"::hiddenLeveldata::object"+String.valueOf(t_i),(float)t_temp[1],1);
			t_i+=1;
		}
		return 0;
	}
	
	@Override
	public final int p_Set5(){
		GameMain.g_hiddenObject.hintPer=(float)hintPer/1000.0f;
		c_Enumerator18 t_=objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int[] t_o=t_.p_NextObject();
			c_Enumerator12 t_2=GameMain.g_hiddenObject.objects.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_THObject t_temp=t_2.p_NextObject();
				if(t_o[0]==t_temp.id){
					if(t_o[1]!=0){
						// Found objects come back settled and invisible in the scene, so no
						// pick-up animation replays; snapshot ids with no matching scene object
						// are skipped.
						t_temp.state=2;
						t_temp.alpha=0.0f;
					}else{
						t_temp.state=0;
					}
				}
			}
		}
		return 0;
	}
	
	@Override
	public final int load(c_TRCMFile t_file,String t_p){
		hintPer=(int)t_file.p_getFloat(t_p+"::hiddenLevelData::hintPer",0,0);
		// Load only refills the list; the scene changes only when p_Set5 runs.
		objects.p_Clear();
		for(int t_i=1;t_i<=(int)t_file.p_getFloat(t_p+"::hiddenLevelData::objectsCount",0,0);t_i=t_i+1){
			int[] t_tab=new int[]{(int)t_file.p_getFloat(t_p+"::hiddenLevelData::object"+String.valueOf(t_i),0,0),(int)t_file.p_getFloat(t_p+"::hiddenLevelData::object"+String.valueOf(t_i),1,0)};
			objects.p_AddLast18(t_tab);
		}
		return 0;
	}
}
