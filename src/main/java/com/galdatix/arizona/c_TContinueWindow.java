package com.galdatix.arizona;

class c_TContinueWindow extends c_TWindow {
	c_TSimpleGui m_gui;
	public c_TContinueWindow() {
		// Replaced by a fresh gui in p_Setup.
		m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
	}
	public final c_TContinueWindow m_TContinueWindow_new() {
		super.m_TWindow_new();
		return this;
	}
	@Override
	public final int p_Setup() {
		c_TTxtFile t_txtFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/resume.txt");
		m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
		// Buttons are centered at x=512, spaced 78 px apart vertically, all with the same color.
		m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(17,512,304,bb_MGui.g_readTxtData(t_txtFile,1),null,-1,0,0.30f,0.10f,(new c_TColor()).m_TColor_new(247,222,113),5,0.0f,0.0f,3));
		m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(18,512,382,bb_MGui.g_readTxtData(t_txtFile,2),null,-1,0,0.30f,0.10f,(new c_TColor()).m_TColor_new(247,222,113),5,0.0f,0.0f,3));
		m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(4,512,460,bb_MGui.g_readTxtData(t_txtFile,3),null,-1,0,0.30f,0.10f,(new c_TColor()).m_TColor_new(247,222,113),5,0.0f,0.0f,3));
		m_aSpeed=0.03f;
		return 0;
	}
	@Override
	public final int p_Draw2() {
		bb_graphics.g_PushMatrix();
		// Offset is 1024*Sin90(1-alpha): negative x when the target alpha m_dAlpha is 1, positive
		// otherwise.
		if(m_dAlpha==1.0f){
			bb_graphics.g_Translate(-1024.0f*bb_functions.g_Sin90(1.0f-m_alpha),0.0f);
		}else{
			bb_graphics.g_Translate(1024.0f*bb_functions.g_Sin90(1.0f-m_alpha),0.0f);
		}
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel,512.0f,384.0f,0);
		m_gui.p_Draw2();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_Update2() {
		if(p_UpdateFade()==0){
			m_gui.p_Update2();
			if(m_gui.m_clickedId==4){
				p_Close();
			}
			if(m_gui.m_clickedId==18){
				// Queues the confirmation window before closing this one.
				GameMain.g_mainMenu.p_AddWindow(GameMain.g_areYouSureWindow);
				p_Close();
				BBMonkeyGame.FlurryLogEvent("continue window - start new game tapped");
			}
			if(m_gui.m_clickedId==17){
				BBMonkeyGame.FlurryLogEvent("continue window - continue game tapped");
				// When both the quest status and the current level are end-of-quest levels, the
				// game opens the map instead of resuming.
				if(GameMain.g_flowControl.p_IsLevelEndOfQuest(GameMain.g_profileManager.m_profile.m_questStatus)!=0 && GameMain.g_flowControl.p_IsLevelEndOfQuest(GameMain.g_profileManager.m_profile.m_actLevelId)!=0){
					GameMain.g_control.p_SetScreen("MAP");
				}else{
					GameMain.g_flowControl.p_ContinueGame();
				}
			}
			// Runs after all three checks, so the clicked id is read by each before the gui is
			// cleared.
			if(m_gui.m_clickedId!=0){
				m_gui.p_Clear();
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare() {
		// Base preparation runs first, then the gui and result value are reset.
		super.p_Prepare();
		m_gui.p_Clear();
		m_rValue=0;
		return 0;
	}
}
