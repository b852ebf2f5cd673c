/*
 * A panel shown when a level is lost, offering restart, map or main menu. Setup reads its three
 * button labels and two headings from a per-language text file. The panel slides down into place
 * as the fade alpha rises. Clicks are handled only once the fade update reports 0. m_mode picks
 * which heading is drawn.
 */
package com.galdatix.arizona;

class c_TLoseWindow extends c_TWindow{
	c_TSimpleGui m_gui;
	float m_cx,m_cy;
	int m_mode;
	String[] m_txt;
	float m_per;

	public c_TLoseWindow(){
		m_gui=null;
		m_cx=.0f;
		m_cy=.0f;
		m_mode=0;
		m_txt=bb_std_lang.stringArray(2);
		m_per=.0f;
	}
	public final c_TLoseWindow m_TLoseWindow_new(){
		super.m_TWindow_new();
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_aSpeed=0.03f;
		m_cx=410.0f;
		m_cy=384.0f;
		m_mode=0;
		return this;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile t_f=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/loseScreen.txt");
		// Button ids 6, 3 and 4 are the ones Update maps to restart, map and main menu. The
		// offsets -m_cx and -m_cy pair with the translate in Draw.
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(6,(int)m_cx,364,bb_MGui.g_readTxtData(t_f,1),null,-1,0,0.3f,0.1f,new c_TColor().m_TColor_new(247,222,113),4,-m_cx,-m_cy,3));
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(3,(int)m_cx,426,bb_MGui.g_readTxtData(t_f,2),null,-1,0,0.3f,0.1f,new c_TColor().m_TColor_new(247,222,113),4,-m_cx,-m_cy,3));
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(4,(int)m_cx,485,bb_MGui.g_readTxtData(t_f,3),null,-1,0,0.3f,0.1f,new c_TColor().m_TColor_new(247,222,113),4,-m_cx,-m_cy,3));
		// Text entries 4 and 5 are the headings for mode 0 and mode 1.
		m_txt[0]=bb_MGui.g_readTxtData(t_f,4);
		m_txt[1]=bb_MGui.g_readTxtData(t_f,5);
		return 0;
	}
	@Override
	public final int p_UpdateFade(){
		int t_rValue=super.p_UpdateFade();
		// The slide position follows the fade alpha through g_Sin90 rather than changing on its
		// own.
		m_per=bb_functions.g_Sin90(m_alpha);
		return t_rValue;
	}
	@Override
	public final int p_Update2(){
		// Buttons ignore input while the window is still fading.
		if(p_UpdateFade()==0){
			m_gui.p_Update2();
			int t_clickedId=m_gui.m_clickedId;
			if(t_clickedId==6){
				GameMain.g_control.p_SetScreen("FLOW_RESTART");
			}else if(t_clickedId==3){
				GameMain.g_control.p_SetScreen("MAP");
			}else if(t_clickedId==4){
				GameMain.g_control.p_SetScreen("MAIN_MENU");
			}
		}
		return 0;
	}
	@Override
	public final int p_Draw2(){
		bb_graphics.g_PushMatrix();
		// At m_per 0 the panel sits 500 pixels above its centre, and at m_per 1 it rests at (m_cx,
		// m_cy).
		bb_graphics.g_Translate(m_cx,m_cy-500.0f*(1.0f-m_per));
		bb_graphics.g_DrawImage2(bb_MGlobalResources.g_rGlobal.losePanel,0.0f,0.0f,90.0f,1.0f,1.0f,0);
		m_gui.p_Draw2();
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[3]);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		if(m_mode==0){
			bb_functions.g__DrawText(m_txt[0],(int)(.0f-bb_functions.g__TextWidth(m_txt[0])/2.0f),-135,1);
		}else{
			bb_functions.g__DrawText(m_txt[1],(int)(.0f-bb_functions.g__TextWidth(m_txt[1])/2.0f),-135,1);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		// Resetting m_per and clearing the GUI makes each showing start off-screen with no
		// leftover click.
		m_per=.0f;
		m_gui.p_Clear();
		GameMain.g_globalSound.p_PlayMySound(27,0,1);
		return 0;
	}
}
