/*
 * A reduced options window on the same sliders and drawing. It drops button 5, passes -1 instead
 * of 2 in one argument of the close button, and its close only closes the window and saves the
 * profile.
 */
package com.galdatix.arizona;

class c_TInGameMenuWindow2 extends c_TInGameMenuWindow
{
	c_TInGameMenuWindow2()
	{
	}
	public final c_TInGameMenuWindow2 m_TInGameMenuWindow2_new()
	{
		super.m_TInGameMenuWindow_new();
		return this;
	}
	/**
	 * Same text file and line indices as the parent, without button 5.
	 */
	public final int p_Setup()
	{
		c_TTxtFile t_txt=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/settings.txt");
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(6,512,430,bb_MGui.g_readTxtData(t_txt,5),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(3,512,490,bb_MGui.g_readTxtData(t_txt,12),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(4,512,550,bb_MGui.g_readTxtData(t_txt,6),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		// The argument before the three trailing numbers is -1 here, where the parent passes 2.
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(7,625,617,"",bb_MGlobalResources.g_rGlobal,0,1,0.3f,0.1f,null,-1,0.0f,0.0f,3)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleText().m_TSimpleText_new(512.0f,(float)(157),bb_MGui.g_readTxtData(t_txt,14),new c_TColor().m_TColor_new(247,222,113),2)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleText().m_TSimpleText_new(512.0f,(float)(210),bb_MGui.g_readTxtData(t_txt,1),new c_TColor().m_TColor_new(247,222,113),2)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleText().m_TSimpleText_new(512.0f,(float)(284),bb_MGui.g_readTxtData(t_txt,2),new c_TColor().m_TColor_new(247,222,113),2)));
		return 0;
	}
	public final int p_Update2()
	{
		// Same order as the parent: fade gate, then sliders, then GUI input, then click dispatch.
		if(p_UpdateFade()==0){
			p_UpdateSliders();
			m_gui.p_Update2();
			if(m_gui.m_clickedId==4){
				GameMain.g_control.p_SetScreen("MAIN_MENU");
				BBMonkeyGame.FlurryLogEvent("options - main menu tapped");
			}
			if(m_gui.m_clickedId==3){
				GameMain.g_control.p_SetScreen("MAP");
				BBMonkeyGame.FlurryLogEvent("options - back to map tapped");
			}
			if(m_gui.m_clickedId==6){
				GameMain.g_control.p_SetScreen("FLOW_RESTART");
				BBMonkeyGame.FlurryLogEvent("options - restart tapped");
			}
			if(m_gui.m_clickedId==7){
				// The game's state and mouse lock are left unchanged, unlike the parent's close.
				p_Close();
				GameMain.g_profileManager.p_SaveStatus();
			}
		}
		return 0;
	}
	public final int p_Prepare()
	{
		super.p_Prepare();
		return 0;
	}
}
