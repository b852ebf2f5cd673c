/*
 * Animated panel showing one award's image, title and description, slid down into place by the
 * fade value. Update keeps the game's chest and particles running behind it, and once the fade has
 * finished, a press followed by a release closes the window.
 */
package com.galdatix.arizona;

class c_TAwardsWindow extends c_TWindow{
	int m_mode=0;
	c_TAward m_award=null;
	String m_txt="";
	float m_per=0.0f;
	c_TSimpleGui m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
	int m_holded=0;
	public final c_TAwardsWindow m_TAwardsWindow_new(){
		super.m_TWindow_new();
		return this;
	}
	@Override
	public final int p_Setup(){
		GameMain.g_awardsManager.p_Setup();
		c_TTxtFile t_txtFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/awardScreen.txt");
		m_txt=bb_MGui.g_readTxtData(t_txtFile,1);
		return 0;
	}
	@Override
	public final int p_Draw2(){
		bb_graphics.g_PushMatrix();
		if(m_mode!=0){
			// m_per 0 puts the panel 768 pixels above its resting y of 384; mode 0 centres it at x
			// 410 instead of 512.
			bb_graphics.g_Translate(512.0f,384.0f-(1.0f-m_per)*768.0f);
		}else{
			bb_graphics.g_Translate(410.0f,384.0f-(1.0f-m_per)*768.0f);
		}
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.awardPanel,0.0f,0.0f,0);
		if(m_award!=null){
			bb_graphics.g_DrawImage(m_award.m_image,0.0f,20.0f,0);
			bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
			bb_functions.g__DrawText(m_award.m_title,(int)(-bb_functions.g__TextWidth(m_award.m_title)/2.0f),-160,1);
			bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[1]);
			bb_functions.g_drawSpecText(m_award.m_descryption,-130,-125,260.0f,"CENTER",-1.0f,null,5);
		}
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		m_gui.p_Draw2();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_UpdateFade(){
		int t_res=super.p_UpdateFade();
		// Eases the fade alpha through Sin90 into the slide position.
		m_per=bb_functions.g_Sin90(m_alpha);
		return t_res;
	}
	@Override
	public final int p_Update2(){
		GameMain.g_picrossGame.m_chest.p_Update3(1);
		GameMain.g_particleEngine.p_Update2();
		boolean t_fadeFinish=p_UpdateFade()==0;
		if(t_fadeFinish){
			if(GameMain.g_mouse.m_leftHolded!=0){
				m_holded=1;
			}else{
				// Closing needs a release after a press seen while the fade is finished, so a
				// press held from before then counts only if it is still down afterwards.
				if(m_holded!=0){
					p_Close();
				}
				m_holded=0;
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		m_per=0.0f;
		m_holded=0;
		m_gui.p_Clear();
		return 0;
	}
	@Override
	public final int p_Free(){
		m_award=null;
		return 0;
	}
}
