package com.galdatix.arizona;

class c_TDeleteProfileWindow extends c_TWindow{
	String m_text = "";
	c_TSimpleGui m_gui = new c_TSimpleGui().m_TSimpleGui_new();
	/**
	 * Profile removed on confirmation; it stays 0 unless set from outside.
	 */
	int m_profileId = 0;
	
	public final c_TDeleteProfileWindow m_TDeleteProfileWindow_new(){
		super.m_TWindow_new();
		return this;
	}
	
	@Override
	public final int p_Setup(){
		c_TSimpleButton but;
		c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/profileManager.txt");
		m_text = bb_MGui.g_readTxtData(txt, 7);
		m_gui = new c_TSimpleGui().m_TSimpleGui_new();
		//yes
		but = new c_TSimpleButton().m_TSimpleButton_new(19,670,536,"",bb_MGlobalResources.g_rGlobal,0,1,0.3f,0.1f,null,-1,0.0f,0.0f,3);
		m_gui.p_Add(but);
		//no
		but = new c_TSimpleButton().m_TSimpleButton_new(20,357,536,"",bb_MGlobalResources.g_rGlobal,1,1,0.3f,0.1f,null,-1,0.0f,0.0f,3);
		m_gui.p_Add(but);
		m_aSpeed=0.03f;
		return 0;
	}
	
	@Override
	public final int p_Draw2(){
		int tmpH;
		bb_graphics.g_PushMatrix();

		if (m_dAlpha == 1.0f) {
			// The offset is 1024 * Sin90(1 - alpha): zero at alpha 1 and one full screen width at
			// alpha 0, sliding left when m_dAlpha is 1 and right otherwise.
			bb_graphics.g_Translate(-1024 * (bb_functions.g_Sin90(1.0f - m_alpha)), 0);
		} else {
			bb_graphics.g_Translate(1024 * (bb_functions.g_Sin90(1.0f - m_alpha)), 0);
		}
		//frame
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel,512,384,0);
		//text
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[5]);
		bb_graphics.g_SetColor(247,222,113);
		// Measures the wrapped text height, so the text is vertically centered on 384 in a
		// 520-wide box starting at x 250.
		tmpH=bb_functions.g_countSpecText(m_text,250,0,520,"CENTER",-1,null,10);
		bb_functions.g_drawSpecText(m_text,250,384-tmpH/2,520,"CENTER",-1,null,10);
		bb_graphics.g_SetColor(255,255,255);
		m_gui.p_Draw2();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	
	@Override
	public final int p_Update2(){
		// Clicks are handled only after UpdateFade returns 0.
		if (p_UpdateFade()==0){
			m_gui.p_Update2();
			if (m_gui.m_clickedId==20){
				//back to profile selection
				GameMain.g_mainMenu.p_AddWindow(GameMain.g_profileSelectWindow);
				//close window
				p_Close();
			}	
			if (m_gui.m_clickedId==19){
				//remove profile
				GameMain.g_profileManager.removeProfile(m_profileId);
				GameMain.g_mainMenu.p_AddWindow(GameMain.g_profileSelectWindow);
				//close window
				p_Close();
			}
			// Clears the handled click so it is not acted on again next frame.
			if (m_gui.m_clickedId!=0){
				m_gui.p_Clear();
			}		
		}
		return 0;	
	}

	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		// Drops any click left over from an earlier opening.
		m_gui.p_Clear();	
		return 0;
	}
	
}
