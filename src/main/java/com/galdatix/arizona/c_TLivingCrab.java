package com.galdatix.arizona;

/**
 * Crab starts at the centre of its tile. In mode 0 it flies to (887,460); in any other mode it
 * drops straight to y 850. With speed 0.01 per delta unit, the path takes 100 delta units. On
 * arrival in mode 0, it raises the chest's m_maxState by one and bursts particles.
 */
class c_TLivingCrab extends c_TLiving{
	public final c_TLivingCrab m_TLivingCrab_new(int a_size,float a_x,float a_y,int a_mode){
		super.m_TLiving_new();
		m_id=4;
		m_size=a_size;
		m_x=bb_MPicrossGame.g_sizes[m_size]/2.0f+a_x;
		m_y=bb_MPicrossGame.g_sizes[m_size]/2.0f+a_y;
		m_x1=m_x;
		m_y1=m_y;
		m_x2=887.0f;
		m_y2=460.0f;
		m_mode=a_mode;
		if(m_mode!=0){
			m_x2=m_x1;
			m_y2=850.0f;
		}
		m_mx=m_x1;
		// The control point sits below or above the start at the target's y, so the path heads
		// vertically first.
		m_my=m_y2;
		m_per=0.0f;
		m_a=1.0f;
		m_s=1.0f;
		m_speed=0.01f;
		return this;
	}
	public final c_TLivingCrab m_TLivingCrab_new2(){
		super.m_TLiving_new();
		return this;
	}
	@Override
	public final int p_Finish(){
		GameMain.g_picrossGame.m_chest.m_maxState+=1;
		p_GenerateFinish();
		return 0;
	}
}
