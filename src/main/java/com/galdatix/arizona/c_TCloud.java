/*
 * Moves a background cloud left at a random speed, drawing it at 60% of m_a alpha and restoring
 * alpha to 1 afterward. It sets m_active to 0 once its image has fully crossed the left edge.
 */
package com.galdatix.arizona;

class c_TCloud {
	float m_a;
	int m_n;
	float m_x;
	float m_y;
	float m_ax;
	int m_active;
	public c_TCloud() {
		m_a=0.0f;
		m_n=0;
		m_x=0.0f;
		m_y=0.0f;
		m_ax=0.0f;
		m_active=1;
	}
	public final int p_Draw2() {
		bb_graphics.g_SetAlpha(m_a*0.6f);
		bb_graphics.g_DrawImage(bb_MMap.g_rMapa.chmura[m_n],m_x,m_y,0);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final int p_Update2() {
		// The clamp below lifts m_a back to 1, so with its start value of 1 the cloud keeps
		// drawing at alpha 0.6.
		m_a-=0.008f*bb_MControl.g_delta;
		m_x-=m_ax*bb_MControl.g_delta;
		// Inactive only after the whole image width has passed x=0.
		if(m_x<-bb_functions.g_ImageWidth(bb_MMap.g_rMapa.chmura[m_n])){
			m_active=0;
		}
		if(m_a<1.0f){
			m_a=1.0f;
		}
		return 0;
	}
	public final c_TCloud m_TCloud_new(int t_x) {
		m_n=bb_basics.g_RandInt(0,1);
		// 9999 means: start just past the right edge of the screen
		if(t_x==9999){
			m_x=1124.0f;
		}else{
			m_x=(float)t_x;
		}
		// Random drift per delta unit between 0.2 and 0.5, and height between 20 and 200.
		m_ax=bb_random.g_Rnd2(0.20f,0.50f);
		m_y=bb_random.g_Rnd2(20.0f,200.0f);
		m_active=1;
		m_a=1.0f;
		return this;
	}
}
