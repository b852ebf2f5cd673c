/*
 * The same lose panel, centred at x 512 instead of 410, with mode 1 so it shows the second
 * heading. Its buttons follow the centre because Setup places them at m_cx.
 */
package com.galdatix.arizona;

class c_TLoseWindow2 extends c_TLoseWindow{
	public c_TLoseWindow2(){
	}
	public final c_TLoseWindow2 m_TLoseWindow2_new(){
		super.m_TLoseWindow_new();
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_aSpeed=0.03f;
		m_cx=512.0f;
		m_cy=384.0f;
		m_mode=1;
		return this;
	}
}
