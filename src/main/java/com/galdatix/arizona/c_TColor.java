/*
 * Holds integer red, green and blue components, set together by m_TColor_new.
 */
package com.galdatix.arizona;

class c_TColor {
	int m_r;
	int m_g;
	int m_b;
	public c_TColor() {
		m_r=0;
		m_g=0;
		m_b=0;
	}
	public final c_TColor m_TColor_new(int t_r,int t_g,int t_b) {
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
		return this;
	}
	public final c_TColor m_TColor_new2() {
		return this;
	}
}
