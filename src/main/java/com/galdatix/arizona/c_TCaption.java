/*
 * Animated caption image that wobbles in size while fading in and rising, then keeps rising as it
 * fades out and marks itself inactive.
 */
package com.galdatix.arizona;

class c_TCaption{
	int m_id=0;
	int m_state=0;
	int m_active=0;
	float m_y=0.0f;
	float m_per=0.0f;
	float m_a=0.0f;
	float m_x=0.0f;
	float m_sx=0.0f;
	float m_sy=0.0f;
	public int p_Reset(){
		m_state=1;
		m_active=1;
		m_y=120.0f;
		m_per=0.0f;
		m_a=0.0f;
		return 0;
	}
	public final c_TCaption m_TCaption_new(int t_id){
		m_id=t_id;
		p_Reset();
		return this;
	}
	public final c_TCaption m_TCaption_new2(){
		return this;
	}
	public int p_Draw2(){
		bb_graphics.g_SetAlpha(m_a);
		bb_graphics.g_DrawImage2(bb_MGlobalResources.g_rGlobal.m_caption[m_id],m_x,m_y,0.0f,m_sx,m_sy,0);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final int p_UpdateShow(){
		m_a+=0.02f*bb_MControl.g_delta;
		if(m_a>1.0f){
			m_a=1.0f;
		}
		m_per+=0.03f*bb_MControl.g_delta;
		if(m_per>1.0f){
			m_per=1.0f;
		}
		m_y-=0.1f*bb_MControl.g_delta;
		// The (1-per) factor damps both wobbles so the scales settle at 0.6 when per reaches 1; at
		// per 0, sy is 0.8 and sx is 0.6.
		m_sy=(float)Math.cos(360.0f*m_per*bb_std_lang.D2R)*0.2f*(1.0f-m_per)+0.6f;
		m_sx=(float)Math.sin(450.0f*m_per*bb_std_lang.D2R)*0.4f*(1.0f-m_per)+0.6f;
		// per is clamped to exactly 1 above, so this equality test does switch the caption to
		// hiding.
		if(m_per==1.0f){
			m_state=0;
		}
		return 0;
	}
	public final int p_UpdateHide(){
		m_y-=0.1f*bb_MControl.g_delta;
		m_a-=0.02f*bb_MControl.g_delta;
		if(m_a<0.0f){
			m_a=0.0f;
			m_active=0;
		}
		return 0;
	}
	public int p_Update2(){
		if(m_state!=0){
			p_UpdateShow();
		}else{
			p_UpdateHide();
		}
		return 0;
	}
}
