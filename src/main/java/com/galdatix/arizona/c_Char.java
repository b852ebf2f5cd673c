/*
 * p_Draw7 copies the glyph's source rectangle m_x, m_y, m_width, m_height from the font image and
 * places it at the line position shifted by the offsets.
 */
package com.galdatix.arizona;

// One AngelFont glyph: its rectangle on the page image and its placement.
class c_Char{
	int m_x=0;
	int m_y=0;
	int m_width=0;
	int m_height=0;
	int m_xOffset=0;
	int m_yOffset=0;
	int m_xAdvance=0;
	int m_page=0;
	int m_asc=0;
	public final c_Char m_Char_new(int t_x,int t_y,int t_w,int t_h,int t_xoff,int t_yoff,int t_xadv,int t_page){
		m_x=t_x;
		m_y=t_y;
		m_width=t_w;
		m_height=t_h;
		m_xOffset=t_xoff;
		m_yOffset=t_yoff;
		m_xAdvance=t_xadv;
		m_page=t_page;
		return this;
	}
	public final int p_Draw7(c_Image t_fontImage,float t_linex,float t_liney){
		// With line x 100 and m_xOffset 2, the glyph's left edge lands at x 102.
		bb_graphics.g_DrawImageRect(t_fontImage,t_linex+(float)m_xOffset,t_liney+(float)m_yOffset,m_x,m_y,m_width,m_height,0);
		return 0;
	}
}
