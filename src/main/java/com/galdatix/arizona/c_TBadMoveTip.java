/*
 * Full-width tip banner that fades in on Show2 and out on Hide, with its text picked by mode from
 * the shared static m_text table. Draw measures the wrapped text height every frame, centres it on
 * m_tipY and pads the dark backing rectangle by the border sizes.
 */
package com.galdatix.arizona;

class c_TBadMoveTip{
	float m_per=0.0f;
	float m_dPer=0.0f;
	int m_mode=0;
	float m_th=0.0f;
	float m_ty=0.0f;
	float m_ry=0.0f;
	float m_rh=0.0f;
	static String[] m_text;
	static float m_tipY;
	static float m_textX;
	static float m_textWidth;
	static int m_textBorderTop;
	static int m_textBorderBottom;
	static int m_lineSpaces;
	static int m_tipFont;
	public final c_TBadMoveTip m_TBadMoveTip_new(){
		return this;
	}
	public final int p_Clear(){
		m_per=0.0f;
		m_dPer=0.0f;
		return 0;
	}
	public final int p_Draw2(){
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[m_tipFont]);
		m_th=(float)bb_functions.g_countSpecText(m_text[m_mode],(int)m_textX,0,m_textWidth,"CENTER",-1.0f,null,m_lineSpaces);
		// E.g. text 40 high with borders 10 and 12 gives text top -20, rectangle top -30 and
		// rectangle height 62.
		m_ty=-m_th/2.0f;
		m_ry=m_ty-(float)m_textBorderTop;
		m_rh=m_th+(float)m_textBorderTop+(float)m_textBorderBottom;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(0.0f,m_tipY);
		bb_graphics.g_SetAlpha(m_per*0.6f);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,m_ry,1024.0f,m_rh);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(m_per);
		bb_functions.g_drawSpecText(m_text[m_mode],(int)m_textX,(int)m_ty,m_textWidth,"CENTER",-1.0f,null,m_lineSpaces);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final int p_Hide(){
		m_dPer=0.0f;
		return 0;
	}
	public final int p_Show2(int t_mode){
		m_mode=t_mode;
		// Restarts the fade from zero even if the tip is already showing.
		m_per=0.0f;
		m_dPer=1.0f;
		return 0;
	}
	public final int p_Update2(){
		m_per=bb_functions.g_UpdatePer(m_per,m_dPer,0.05f,-1.0f);
		return 0;
	}
}
