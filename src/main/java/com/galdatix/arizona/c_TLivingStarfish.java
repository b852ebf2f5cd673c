/*
 * Creature id 0. In mode 0 it flies from its cell centre to (855, 190); in any other mode it drops
 * to y 850. Finishing raises the game's multiplier by one before the shared finish step.
 */
package com.galdatix.arizona;

class c_TLivingStarfish extends c_TLiving{
	public c_TLivingStarfish(){
	}
	public final c_TLivingStarfish m_TLivingStarfish_new(int t_size,float t_x,float t_y,int t_mode){
		super.m_TLiving_new();
		m_id=0;
		m_size=t_size;
		m_x=t_x+(bb_MPicrossGame.g_sizes[m_size]/2.0f);
		m_y=t_y+(bb_MPicrossGame.g_sizes[m_size]/2.0f);
		m_x1=m_x;
		m_y1=m_y;
		m_x2=855.0f;
		m_y2=190.0f;
		m_mode=t_mode;
		if(m_mode!=0){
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
	public final c_TLivingStarfish m_TLivingStarfish_new2(){
		super.m_TLiving_new();
		return this;
	}
	@Override
	public final int p_Finish(){
		GameMain.g_picrossGame.m_multipler++;
		p_GenerateFinish();
		return 0;
	}
}
