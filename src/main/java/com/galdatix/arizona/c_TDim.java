package com.galdatix.arizona;

/**
 * Holds a position, a size and a rot value, all zeroed by the constructor.
 */
class c_TDim
{
	float m_x, m_y, m_w, m_h;
	int rot;

	public final c_TDim m_TDim_new(){
		m_x = 0;
		m_y = 0;
		m_w = 0;
		m_h = 0;
		rot = 0;
		return this;
	}
}
