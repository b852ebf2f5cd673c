/*
 * An in-game options window. p_Setup builds buttons and labels from localized lines of
 * settings.txt. p_Draw2 draws the panel, the GUI and two volume bars from the profile's volumes.
 * p_UpdateSliders writes mouse drags back into those volumes. p_Update2 runs only once the fade
 * reports 0, then acts on the clicked button id: 5 adds the rules window, 6, 4 and 3 switch
 * screens, and 7 closes and saves the profile.
 */
package com.galdatix.arizona;

class c_TInGameMenuWindow extends c_TWindow
{
	c_TSimpleGui m_gui;
	/**
	 * Set when a press starts on a slider row and kept until release, so the volume keeps
	 * following mouse x even after the pointer leaves the row.
	 */
	int m_soundDraged;
	int m_musicDraged;
	public c_TInGameMenuWindow()
	{
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_soundDraged=0;
		m_musicDraged=0;
	}
	public final c_TInGameMenuWindow m_TInGameMenuWindow_new()
	{
		super.m_TWindow_new();
		return this;
	}
	public int p_Setup()
	{
		// Each label comes from a fixed line index of this file.
		c_TTxtFile t_txt=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/settings.txt");
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(5,512,370,bb_MGui.g_readTxtData(t_txt,7),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(6,512,430,bb_MGui.g_readTxtData(t_txt,5),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(3,512,490,bb_MGui.g_readTxtData(t_txt,12),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(4,512,550,bb_MGui.g_readTxtData(t_txt,6),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		// Button 7 has an empty label.
		m_gui.p_Add((c_TUiObject)(new c_TSimpleButton().m_TSimpleButton_new(7,625,617,"",bb_MGlobalResources.g_rGlobal,0,1,0.3f,0.1f,null,2,0.0f,0.0f,3)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleText().m_TSimpleText_new(512.0f,(float)(157),bb_MGui.g_readTxtData(t_txt,14),new c_TColor().m_TColor_new(247,222,113),2)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleText().m_TSimpleText_new(512.0f,(float)(210),bb_MGui.g_readTxtData(t_txt,1),new c_TColor().m_TColor_new(247,222,113),2)));
		m_gui.p_Add((c_TUiObject)(new c_TSimpleText().m_TSimpleText_new(512.0f,(float)(284),bb_MGui.g_readTxtData(t_txt,2),new c_TColor().m_TColor_new(247,222,113),2)));
		return 0;
	}
	public int p_Draw2()
	{
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.optionsPanel,512.0f,384.0f,0);
		m_gui.p_Draw2();
		bb_graphics.g_SetColor(99.0f,174.0f,21.0f);
		// Bar width is volume*321 px from x=351; a volume of 0.5 gives 160.5 px.
		bb_graphics.g_DrawRect(351.0f,239.0f,(GameMain.g_profileManager.m_profile.m_soundVolume)*321.0f,(float)(7));
		bb_graphics.g_DrawRect(351.0f,311.0f,(GameMain.g_profileManager.m_profile.m_musicVolume)*321.0f,(float)(7));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_slider,512.0f,242.0f,0);
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_slider,512.0f,314.0f,0);
		// Picker x is 364+volume*295, the same 364..659 range p_UpdateSliders maps back to volume;
		// 0.5 gives 511.5.
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_picker,364.0f+((GameMain.g_profileManager.m_profile.m_soundVolume)*295.0f),249.0f,0);
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_picker,364.0f+((GameMain.g_profileManager.m_profile.m_musicVolume)*295.0f),321.0f,0);
		return 0;
	}
	public final int p_UpdateSliders()
	{
		if(GameMain.g_mouse.m_leftHolded!=0){
			// A new drag starts only when none is active, so a held press cannot switch sliders;
			// the two y bands (227-257, 299-329) do not overlap.
			if(m_soundDraged==0 && m_musicDraged==0){
				if(GameMain.g_mouse.m_x>=364 && GameMain.g_mouse.m_x<=659){
					if(GameMain.g_mouse.m_y>=227 && GameMain.g_mouse.m_y<=257){
						m_soundDraged=1;
					}
					if(GameMain.g_mouse.m_y>=299 && GameMain.g_mouse.m_y<=329){
						m_musicDraged=1;
					}
				}
			}
		}else{
			m_soundDraged=0;
			m_musicDraged=0;
		}
		if(m_soundDraged!=0){
			// Integer mouse x minus 364 divided by 295.0f: x=423 gives 0.2, and x outside 364..659
			// gives a value outside 0..1, which the clamps below correct.
			GameMain.g_profileManager.m_profile.m_soundVolume=(GameMain.g_mouse.m_x-364)/295.0f;
		}
		if(m_musicDraged!=0){
			GameMain.g_profileManager.m_profile.m_musicVolume=(GameMain.g_mouse.m_x-364)/295.0f;
		}
		// Both volumes are clamped to 0..1 on every call, dragged or not.
		if(GameMain.g_profileManager.m_profile.m_soundVolume>1.0f){
			GameMain.g_profileManager.m_profile.m_soundVolume=1.0f;
		}
		if(GameMain.g_profileManager.m_profile.m_soundVolume<0.0f){
			GameMain.g_profileManager.m_profile.m_soundVolume=0.0f;
		}
		if(GameMain.g_profileManager.m_profile.m_musicVolume>1.0f){
			GameMain.g_profileManager.m_profile.m_musicVolume=1.0f;
		}
		if(GameMain.g_profileManager.m_profile.m_musicVolume<0.0f){
			GameMain.g_profileManager.m_profile.m_musicVolume=0.0f;
		}
		return 0;
	}
	public int p_Update2()
	{
		if(p_UpdateFade()==0){
			p_UpdateSliders();
			m_gui.p_Update2();
			if(m_gui.m_clickedId==5){
				GameMain.g_picrossGame.p_AddWindow((c_TWindow)(GameMain.g_rulesWindow));
				BBMonkeyGame.FlurryLogEvent("options - rules tapped");
			}
			if(m_gui.m_clickedId==4){
				GameMain.g_control.p_SetScreen("MAIN_MENU");
				BBMonkeyGame.FlurryLogEvent("options - main menu tapped");
			}
			if(m_gui.m_clickedId==6){
				GameMain.g_control.p_SetScreen("FLOW_RESTART");
				BBMonkeyGame.FlurryLogEvent("options - restart tapped");
			}
			if(m_gui.m_clickedId==3){
				GameMain.g_control.p_SetScreen("MAP");
				BBMonkeyGame.FlurryLogEvent("options - back to map tapped");
			}
			if(m_gui.m_clickedId==7){
				// Sets the game's state and mouse lock before closing, then saves the profile so
				// the new volumes persist.
				GameMain.g_picrossGame.m_state=2;
				GameMain.g_picrossGame.m_mouseLock=1;
				p_Close();
				GameMain.g_profileManager.p_SaveStatus();
			}
			// Clearing after handling keeps one click from acting on later frames.
			if(m_gui.m_clickedId!=0){
				m_gui.p_Clear();
			}
		}
		return 0;
	}
	public int p_Prepare()
	{
		super.p_Prepare();
		// Clears any click left from the last time the window was open.
		m_gui.p_Clear();
		return 0;
	}
}
