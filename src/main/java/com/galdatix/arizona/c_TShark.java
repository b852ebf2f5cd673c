/*
 * Animates a sprite that appears at five spawn points in turn. Over one pass it glides 70 to the
 * right and 12 down while m_per runs from 0 to 1. It fades in over the first 0.3, stays fully
 * visible, fades out after 0.7, and sits up to 5 pixels higher while visible. Once the pass is
 * done it stays hidden until m_t passes a random threshold, and then p_Reset starts the next pass
 * at the next spawn point.
 */
package com.galdatix.arizona;

class c_TShark{
	c_TDim[] m_dim=new c_TDim[5];
	float m_per=.0f;
	float m_alpha=.0f;
	float m_x=.0f;
	float m_dx=.0f;
	float m_y=.0f;
	float m_dy=.0f;
	float m_ady=.0f;
	float m_t=.0f;
	int m_d=0;
	public final c_TShark m_TShark_new(){
		m_dim[0]=bb_MGui.g_createSimpleDim(525,525,0);
		m_dim[1]=bb_MGui.g_createSimpleDim(30,390,0);
		m_dim[2]=bb_MGui.g_createSimpleDim(630,230,0);
		m_dim[3]=bb_MGui.g_createSimpleDim(75,140,0);
		m_dim[4]=bb_MGui.g_createSimpleDim(860,610,0);
		return this;
	}
	public final int p_Draw2(){
		// Once a pass is complete the sprite is not drawn.
		if(m_per!=1.0f){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_DrawImage(bb_MMap.g_rMapa.rekin,m_x+m_dx*m_per-30.0f,m_y+m_dy*m_per+m_ady-5.0f,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public final int p_Reset(){
		m_x=m_dim[m_d].m_x;
		m_y=m_dim[m_d].m_y;
		m_dx=70.0f;
		m_dy=12.0f;
		m_per=0.0f;
		m_alpha=0.0f;
		m_ady=0.0f;
		m_t=0.0f;
		// cycle through the five spawn positions
		m_d+=1;
		if(m_d>4){
			m_d=0;
		}
		return 0;
	}
	public final int p_Update2(){
		// At 0.005 per delta unit, a pass takes 200 delta units.
		m_per+=bb_MControl.g_delta*0.005f;
		if(m_per>1.0f){
			m_per=1.0f;
		}
		if(m_per==1.0f){
			m_t+=bb_MControl.g_delta*0.005f;
		}
		// The threshold is drawn again on every update, between 0.3 and 0.6.
		if(m_t>bb_random.g_Rnd2(0.3f,0.6f)){
			p_Reset();
		}
		// For example, m_per 0.15 gives alpha 0.5 and ady -2.5; by symmetry, m_per 0.85 gives the
		// same.
		if(m_per<0.3f){
			m_alpha=m_per/0.3f;
			m_ady=m_per/0.3f*-5.0f;
		}
		if(m_per>0.7f){
			m_alpha=1.0f-(m_per-0.7f)/0.3f;
			m_ady=(1.0f-(m_per-0.7f)/0.3f)*-5.0f;
		}
		if(m_per>=0.3f && m_per<=0.7f){
			m_alpha=1.0f;
			m_ady=-5.0f;
		}
		return 0;
	}
}
