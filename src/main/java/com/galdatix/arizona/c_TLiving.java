/*
 * Manages the creatures that fly off the board. The static m_list holds all of them; m_Create adds
 * one of five subclasses by id, and m_UpdateAll and m_DrawAll visit each in turn. Each creature
 * moves along a quadratic Bezier from (m_x1,m_y1) through control point (m_mx,m_my) to
 * (m_x2,m_y2), spinning and shrinking near the end. In mode 0 it trails particles and calls
 * p_Finish on arrival.
 */
package com.galdatix.arizona;

abstract class c_TLiving{
	static c_List29 m_list;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_rot=0.0f;
	float m_a=0.0f;
	float m_s=0.0f;
	int m_id=0;
	int m_size=0;
	float m_x1=0.0f;
	float m_y1=0.0f;
	float m_x2=0.0f;
	float m_y2=0.0f;
	int m_mode=0;
	float m_mx=0.0f;
	float m_my=0.0f;
	float m_per=0.0f;
	float m_speed=0.0f;
	public static int m_DestroyAll(){
		m_list.p_Clear();
		return 0;
	}
	public int p_Draw2(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_x,m_y);
		bb_graphics.g_Rotate(m_rot);
		bb_graphics.g_SetAlpha(m_a);
		bb_graphics.g_Scale(m_s,m_s);
		// Source rect starts at x = 6*g_sizes[m_size], is g_sizes[m_size] square, and is drawn
		// centred on the translated point.
		bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_living[m_id][m_size],-bb_MPicrossGame.g_sizes[m_size]/2.0f,-bb_MPicrossGame.g_sizes[m_size]/2.0f,(int)(6.0f*bb_MPicrossGame.g_sizes[m_size]),0,(int)bb_MPicrossGame.g_sizes[m_size],(int)bb_MPicrossGame.g_sizes[m_size],0);
		bb_graphics.g_Scale(1.0f,1.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_Rotate(0.0f);
		bb_graphics.g_Translate(0.0f,0.0f);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public static int m_DrawAll(){
		c_Enumerator33 it0=m_list.p_ObjectEnumerator();
		while(it0.p_HasNext()){
			c_TLiving it=it0.p_NextObject();
			it.p_Draw2();
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final c_TLiving m_TLiving_new(){
		return this;
	}
	/**
	 * Ids 0 to 4 pick a subclass; any other id adds nothing.
	 */
	public static int m_Create(int a_id,int a_size,float a_x,float a_y,int a_mode){
		if(a_id==0){
			m_list.p_AddLast29(new c_TLivingStarfish().m_TLivingStarfish_new(a_size,a_x,a_y,a_mode));
		}else{
			if(a_id==1){
				m_list.p_AddLast29(new c_TLivingSeahorse().m_TLivingSeahorse_new(a_size,a_x,a_y,a_mode));
			}else{
				if(a_id==2){
					m_list.p_AddLast29(new c_TLivingTurtle().m_TLivingTurtle_new(a_size,a_x,a_y,a_mode));
				}else{
					if(a_id==3){
						m_list.p_AddLast29(new c_TLivingShell().m_TLivingShell_new(a_size,a_x,a_y,a_mode));
					}else{
						if(a_id==4){
							m_list.p_AddLast29(new c_TLivingCrab().m_TLivingCrab_new(a_size,a_x,a_y,a_mode));
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_Destroy(){
		m_list.p_Remove12(this);
		return 0;
	}
	public final int p_Generate(){
		for(int i=0;i<=2;i=i+1){
			bb_MParticleEngine.g_GenerateLivingFlyParticle(m_x,m_y);
		}
		return 0;
	}
	public int p_Update2(){
		// Arrival is handled on the update after m_per reaches 1, so the final position is drawn
		// at least once.
		if(m_per==1.0f){
			if(m_mode==0){
				p_Finish();
				GameMain.g_globalSound.p_PlayMySound(16,0,1);
			}
			p_Destroy();
		}
		m_per+=m_speed*bb_MControl.g_delta;
		if(m_per>1.0f){
			m_per=1.0f;
		}
		m_rot=m_per*720.0f;
		// Quadratic Bezier: m_per 0 gives m_x1 and 1 gives m_x2; for example, x1 0, mx 100, x2 200
		// at 0.5 give 0 + 100 + 0 = 100.
		m_x=m_x1+m_per*2.0f*(m_mx-m_x1)+m_per*m_per*(m_x2-2.0f*m_mx+m_x1);
		m_y=m_y1+m_per*2.0f*(m_my-m_y1)+m_per*m_per*(m_y2-2.0f*m_my+m_y1);
		// Scale falls linearly to 0 over the last 20% of the path; for example, m_per 0.9 gives
		// 0.5.
		if(m_per>0.8f){
			m_s=1.0f-(m_per-0.8f)/0.2f;
		}else{
			m_s=1.0f;
		}
		if(m_mode==0){
			// Emits three fly particles every frame in mode 0.
			p_Generate();
		}
		return 0;
	}
	public static int m_UpdateAll(){
		c_Enumerator33 it0=m_list.p_ObjectEnumerator();
		while(it0.p_HasNext()){
			c_TLiving it=it0.p_NextObject();
			it.p_Update2();
		}
		return 0;
	}
	public final int p_GenerateFinish(){
		// Emits 101 particles, since the loop runs for i from 0 to 100.
		for(int i=0;i<=100;i=i+1){
			bb_MParticleEngine.g_GenerateLivingFinishParticle(m_x,m_y);
		}
		return 0;
	}
	public abstract int p_Finish();
}
