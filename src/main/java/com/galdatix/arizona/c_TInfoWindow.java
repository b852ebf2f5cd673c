/*
 * A message window: it shows m_text centred on the story panel with an Ok button (id 19) that
 * closes it. The whole window slides horizontally as its fade alpha changes. When
 * m_enableKeyboardAfterClose is set, closing also re-enables keyboard input once.
 */
package com.galdatix.arizona;

class c_TInfoWindow extends c_TWindow
{
	c_TSimpleGui m_gui;
	String m_text;
	int m_enableKeyboardAfterClose;
	c_TInfoWindow()
	{
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_text="";
		m_enableKeyboardAfterClose=0;
	}
	public final c_TInfoWindow m_TInfoWindow_new()
	{
		super.m_TWindow_new();
		return this;
	}
	public final int p_Setup()
	{
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(19,512,482,"Ok",bb_MGlobalResources.g_rGlobal,2,0,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		// Sets the inherited m_aSpeed to 0.03 for this window.
		m_aSpeed=0.03f;
		return 0;
	}
	public final int p_Draw2()
	{
		bb_graphics.g_PushMatrix();
		// The offset is 1024*g_Sin90(1-m_alpha), to the left while m_dAlpha is 1 and to the right
		// otherwise.
		if(m_dAlpha==1.0f){
			bb_graphics.g_Translate(-(1024*bb_functions.g_Sin90(1.0f-m_alpha)),0.0f);
		}else{
			bb_graphics.g_Translate((1024*bb_functions.g_Sin90(1.0f-m_alpha)),0.0f);
		}
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel,512.0f,384.0f,0);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[3]);
		// Height is measured first and the text drawn at 364-height/2, centring it on y=364; a
		// height of 60 puts the top at 334.
		int t_height=bb_functions.g_countSpecText(m_text,270,0,490.0f,"CENTER",-1.0f,null,10);
		bb_functions.g_drawSpecText(m_text,270,364-(t_height/2),490.0f,"CENTER",-1.0f,null,10);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_gui.p_Draw2();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int p_Update2()
	{
		if(p_UpdateFade()==0){
			m_gui.p_Update2();
			if(m_gui.m_clickedId==19){
				p_Close();
				if(m_enableKeyboardAfterClose!=0){
					// The flag is cleared before the keyboard is enabled, so later closes do not
					// repeat it.
					m_enableKeyboardAfterClose=0;
					bb_input.g_EnableKeyboard();
				}
			}
			if(m_gui.m_clickedId!=0){
				m_gui.p_Clear();
			}
		}
		return 0;
	}
	public final int p_Prepare()
	{
		super.p_Prepare();
		// Clears any click left from the last time the window was open.
		m_gui.p_Clear();
		return 0;
	}
}
