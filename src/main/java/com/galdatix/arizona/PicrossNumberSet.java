/*
 * Groups a board's numeric clues and fades them as one. p_Update2 eases the set's alpha, updates
 * every PicrossNumber and fades the set out once all of them are discovered. p_Draw2 draws each
 * number under the set's alpha.
 */
package com.galdatix.arizona;

class PicrossNumberSet {

	c_List31 list=new c_List31().m_List_new();
	float m_alpha=1.0f;
	float m_dAlpha=1.0f;
	float m_aSpeed=.05f;
	int m_allDiscovered=0;
	
	public final PicrossNumberSet create(){
		return this;
	}
	
	public final int p_Draw2(){
	
		c_Enumerator28 t_=this.list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			PicrossNumber t_temp=t_.p_NextObject();
			// The alpha is reset before each number because PicrossNumber.p_Draw2 multiplies it by
			// its own, which would otherwise compound down the list.
			bb_graphics.g_SetAlpha(this.m_alpha);				
			t_temp.p_Draw2();				
		}
		
		bb_graphics.g_SetAlpha(1.0f);		
		
		return (0);
	}	
	
	public final int p_UpdateAlpha(){
		if(this.m_alpha<this.m_dAlpha){
			this.m_alpha+=this.m_aSpeed*bb_MControl.g_delta;
			if(this.m_alpha>this.m_dAlpha){
				this.m_alpha=this.m_dAlpha;
			}
		}	
		
		if(this.m_alpha>this.m_dAlpha){
			this.m_alpha-=this.m_aSpeed*bb_MControl.g_delta;
			if(this.m_alpha<this.m_dAlpha){
				this.m_alpha=this.m_dAlpha;
			}
		}
		
		return (0);		
	}
	
	public final int p_Update2(){
		this.p_UpdateAlpha();
	
		this.m_allDiscovered=1;
	
		c_Enumerator28 t_=this.list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			PicrossNumber t_temp=t_.p_NextObject();
	
			t_temp.p_Update2();
			
			if(t_temp.m_discovered==0){
				this.m_allDiscovered=0;
			}
		}
		
		if(this.m_allDiscovered!=0){
			// Both values are 1 only on the first update that finds everything discovered, because
			// m_dAlpha is zeroed just below, so the caption is requested once. An empty list
			// counts as all discovered.
			if((this.m_dAlpha==1.0f)&&(this.m_alpha==1.0f)){
				GameMain.g_picrossGame.m_addCaption=1;
			}
			
			this.m_dAlpha=.0f;
		}
		
		return (0);
	}		
	
	/**
	 * Runs the same scan without easing the set's alpha or raising the caption, and hides a fully
	 * discovered set at once.
	 */
	public final int p_UpdateSpec(){
		this.m_allDiscovered=1;
	
		c_Enumerator28 t_=this.list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			PicrossNumber t_temp=t_.p_NextObject();
	
			t_temp.p_Update2();
			
			if(t_temp.m_discovered==0){
				this.m_allDiscovered=0;
			}
		}
		
		if(this.m_allDiscovered!=0){
			this.m_dAlpha=.0f;
			this.m_alpha=.0f;
		}
		
		return (0);
	}		
	
	public final int p_Show(){
		c_Enumerator28 t_=this.list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			// Raises every number's target to 1, discovered ones included; they then fade in
			// through their own p_UpdateAlpha.
			t_.p_NextObject().m_dAlpha=1.0f;
		}
		
		return (0);
	}
	
}
