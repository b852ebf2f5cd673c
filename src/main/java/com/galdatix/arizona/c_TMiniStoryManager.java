/*
 * Loads dialog definitions from data/dialogs.dat together with their localized texts. p_GetStory
 * turns a level id into that level's number and stage, then returns the first story matching both
 * and the event, or null when the level or story is missing.
 */
package com.galdatix.arizona;

class c_TMiniStoryManager extends c_Resources{
	c_List37 m_list=(new c_List37()).m_List_new();
	public final c_TMiniStoryManager m_TMiniStoryManager_new(){
		super.m_Resources_new();
		return this;
	}
	public final c_TMiniStoryData p_GetStory(int _levelId,int _event){
		c_TLevel t_level=GameMain.g_flowControl.p_GetLevelById(_levelId);
		if(t_level!=null){
			c_Enumerator36 t_storyIt=this.m_list.p_ObjectEnumerator();
			while(t_storyIt.p_HasNext()){
				c_TMiniStoryData t_story=t_storyIt.p_NextObject();
				if(t_story.m_level==t_level.m_number && t_story.m_stage==t_level.m_stage && t_story.m_event==_event){
					return t_story;
				}
			}
		}
		return null;
	}
	@Override
	public final int p_Load2(){
		c_TRCMFile t_content=bb_basics.g_loadRCMFile("data/dialogs.dat",0);
		int t_textId=0;
		String t_at="";
		int t_step=0;
		int t_img=0;
		c_TMiniStoryData t_data=null;
		String t_txt="";
		c_TTxtFile t_tFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/dialogs.txt");
		int t_count=(int)t_content.p_getFloat("dialogs::i",0,0);
		for(int t_a=1;t_a<=t_count;t_a=t_a+1){
			t_data=(new c_TMiniStoryData()).m_TMiniStoryData_new();
			// Any value other than "BEGIN" counts as the end event.
			t_at=t_content.p_getString("dialogs::text"+String.valueOf(t_a)+"::atBeginOrEnd",0);
			// 0 = shown at the beginning of the level, 1 = at the end
			if(t_at.compareTo("BEGIN")==0){
				t_data.m_event=0;
			}else{
				t_data.m_event=1;
			}
			t_data.m_level=(int)t_content.p_getFloat("dialogs::text"+String.valueOf(t_a)+"::levelN",0,0);
			t_data.m_stage=(int)t_content.p_getFloat("dialogs::text"+String.valueOf(t_a)+"::stageN",0,0);
			// Each text entry holds the text id at index 0, its step at 1 and the avatar image at
			// 2.
			for(int t_b=1;t_b<=t_content.p_getFloat("dialogs::text"+String.valueOf(t_a)+"::i",0,0);t_b=t_b+1){
				t_textId=(int)t_content.p_getFloat("dialogs::text"+String.valueOf(t_a)+"::txt"+String.valueOf(t_b),0,0);
				t_txt=bb_MGui.g_readTxtData(t_tFile,t_textId);
				t_step=(int)t_content.p_getFloat("dialogs::text"+String.valueOf(t_a)+"::txt"+String.valueOf(t_b),1,0);
				// m_textsCount is the highest step seen, not the number of texts; steps 0, 1, 1, 2
				// give 2.
				if(t_step>t_data.m_textsCount){
					t_data.m_textsCount=t_step;
				}
				t_img=(int)t_content.p_getFloat("dialogs::text"+String.valueOf(t_a)+"::txt"+String.valueOf(t_b),2,0);
				t_data.m_texts.p_AddLast48((new c_TTextData()).m_TTextData_new(t_txt,t_img,t_step));
			}
			this.m_list.p_AddLast37(t_data);
		}
		return 0;
	}
	@Override
	public final int p_Free(){
		return 0;
	}
}
