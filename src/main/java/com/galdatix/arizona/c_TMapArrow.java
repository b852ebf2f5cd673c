/*
 * Draws a bobbing, squashing map arrow. p_Update2 moves its phase m_per back and forth between 0
 * and 1, and p_Draw2 turns that phase into a vertical offset and scale.
 */
package com.galdatix.arizona;

class c_TMapArrow{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_per=0.0f;
	float m_dPer=0.0f;
	
	public final c_TMapArrow m_TMapArrow_new(){
		return this;
	}
	
	public final int p_Draw2(){
		// sin(per*180+90) goes from 1 at phase 0 to -1 at phase 1. That moves the arrow from +15
		// to -15 px and changes its scale from 1.1×1.2 to 0.9×0.8.
		bb_graphics.g_DrawImage2(bb_MMap.g_rMapa.arrow,m_x,m_y+(float)(Math.sin((m_per*180.0f+90.0f)*bb_std_lang.D2R))*15.0f,0.0f,(float)(Math.sin((m_per*180.0f+90.0f)*bb_std_lang.D2R))*0.1f+1.0f,(float)(Math.sin((m_per*180.0f+90.0f)*bb_std_lang.D2R))*0.2f+1.0f,0);
		return 0;
	}
	
	public final int p_Update2(){
		m_per=bb_functions.g_UpdatePer(m_per,m_dPer,0.03f,-1.0f);
		// The direction flips only when g_UpdatePer lands exactly on 1.0 or 0.0.
		if(m_per==1.0f){
			m_dPer=0.0f;
		}
		if(m_per==0.0f){
			m_dPer=1.0f;
		}
		return 0;
	}
	
	public final int p_Clear(){
		m_per=0.0f;
		m_dPer=1.0f;
		return 0;
	}
	
	public final int p_Set3(float x,float y){
		m_x=x;
		m_y=y;
		return 0;
	}
}
