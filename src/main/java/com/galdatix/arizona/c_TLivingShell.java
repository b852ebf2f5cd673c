/*
 * A creature that flies from its cell centre like the other living types. In mode 0 it picks the
 * first of four hints in state 3 as its target, and clears that hint at construction by setting
 * its state to -1.
 */
package com.galdatix.arizona;

class c_TLivingShell extends c_TLiving{
	int m_toHint;

	public c_TLivingShell(){
		m_toHint=-1;
	}
	public final c_TLivingShell m_TLivingShell_new(int t_size,float t_x,float t_y,int t_mode){
		super.m_TLiving_new();
		m_id=3;
		m_size=t_size;
		m_x=t_x+bb_MPicrossGame.g_sizes[m_size]/2.0f;
		m_y=t_y+bb_MPicrossGame.g_sizes[m_size]/2.0f;
		m_x1=m_x;
		m_y1=m_y;
		m_x2=888.0f;
		m_y2=160.0f;
		m_mode=t_mode;
		if(m_mode==0){
			// fly to the first hint in state 3 and consume it
			for(int t_i=0;  t_i<=3; t_i=t_i+1){
				if(GameMain.g_picrossGame.m_hintSet.m_hint[t_i].m_state==3){
					m_toHint=t_i;
					break;
				}
			}
			// If no hint is in state 3, the target stays at (888, 160) and m_toHint stays -1.
			if(m_toHint>-1){
				m_x2=GameMain.g_picrossGame.m_hintSet.m_hint[m_toHint].m_dim.m_x+40.0f;
				m_y2=GameMain.g_picrossGame.m_hintSet.m_hint[m_toHint].m_dim.m_y+20.0f;
				GameMain.g_picrossGame.m_hintSet.m_hint[m_toHint].p_Clear();
				GameMain.g_picrossGame.m_hintSet.m_hint[m_toHint].m_state=-1;
			}
		}else{
			m_x2=m_x1;
			m_y2=850.0f;
		}
		m_mx=m_x1;
		m_my=m_y2;
		m_per=.0f;
		m_a=1.0f;
		m_s=1.0f;
		m_speed=0.01f;
		return this;
	}
	public final c_TLivingShell m_TLivingShell_new2(){
		super.m_TLiving_new();
		return this;
	}
	@Override
	public final int p_Finish(){
		// The 500 points are awarded only when no hint was claimed as the target.
		if(m_toHint==-1){
			GameMain.g_picrossGame.p_AddPoints(500,m_x2,m_y2,1.0f,.0f);
		}
		p_GenerateFinish();
		return 0;
	}
}
