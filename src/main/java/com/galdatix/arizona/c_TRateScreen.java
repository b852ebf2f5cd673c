/*
 * Shows a rate-the-game prompt with two buttons and text from promo.txt in the current language
 * folder. p_Prepare loads the menu resources and background and logs how the screen was reached.
 * p_Update, outside fades, handles the clicks. The rate button records and saves the rated status
 * and opens a store page. Both buttons then resume the game when m_initFromGame is nonzero, and go
 * to the main menu otherwise.
 */
package com.galdatix.arizona;

class c_TRateScreen extends c_TScreen {
	c_TSimpleGui m_gui = null;
	int m_initFromGame = 0;
	String m_text = "";
	String m_text2 = "";

	public final c_TRateScreen m_TRateScreen_new() {
		super.m_TScreen_new();
		this.m_id = "RATE_SCREEN";
		this.m_gui = (new c_TSimpleGui()).m_TSimpleGui_new();
		return this;
	}

	@Override
	public final int p_Setup() {
		// The ids 27 and 7 given here are the ones p_Update compares with m_clickedId.
		this.m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(27, 497, 496, "", bb_MMainMenu.g_rMainMenu, 4, 2, .3f, .1f, null, -1, 0, 0, 3));
		this.m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(7, 521, 720, "", bb_MMainMenu.g_rMainMenu, 7, 2, .3f, .1f, null, -1, 0, 0, 3));
		c_TTxtFile t_ft = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/promo.txt");
		this.m_text = bb_MGui.g_readTxtData(t_ft, 24);
		this.m_text2 = bb_MGui.g_readTxtData(t_ft, 37);
		return 0;
	}

	@Override
	public final int p_Draw(boolean t_fadeing) {
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background, 0.0f, 0.0f, 0);
		this.m_gui.p_Draw2();
		// The text is drawn in black, and the colour is reset to white afterwards so later drawing
		// is not tinted.
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_functions.g_drawSpecText(this.m_text2, 352, 315, 335.0f, "CENTER", -1.0f, null, 5);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		return 0;
	}

	@Override
	public final int p_Update(boolean t_fadeing) {
		// Clicks are ignored while the screen fades.
		if (!t_fadeing) {
			this.m_gui.p_Update2();
			int t_clickedId = this.m_gui.m_clickedId;
			if (t_clickedId == 7) {
				BBMonkeyGame.FlurryLogEvent("rate screen - back to menu tapped");
				if (this.m_initFromGame != 0) {
					GameMain.g_flowControl.p_ContinueGame();
				} else {
					GameMain.g_control.p_SetScreen("MAIN_MENU");
				}
			} else if (t_clickedId == 27) {
				BBMonkeyGame.FlurryLogEvent("rate screen - rate now tapped");
				// The rated flag is saved before the store page is opened.
				GameMain.g_profileManager.m_gameWasRated = 1;
				GameMain.g_profileManager.p_SaveStatus();
				bb_app.g_OpenUrl("market://details?id=com.example.arizona");
				if (this.m_initFromGame != 0) {
					GameMain.g_flowControl.p_ContinueGame();
				} else {
					GameMain.g_control.p_SetScreen("MAIN_MENU");
				}
			}
			if (this.m_gui.m_clickedId != 0) {
				this.m_gui.p_Clear();
			}
		}
		return 0;
	}

	@Override
	public final int p_Prepare() {
		// The buttons draw from bb_MMainMenu.g_rMainMenu, so its resources are loaded here along
		// with the background.
		bb_MMainMenu.g_rMainMenu.p_Load2();
		c_TBackgroundManager.m_LoadBackground("gfx/backgrounds/promo.jpg");
		this.m_gui.p_Clear();
		if (this.m_initFromGame != 0) {
			BBMonkeyGame.FlurryLogEvent("rate screen init from game");
		} else {
			BBMonkeyGame.FlurryLogEvent("rate screen init from main menu");
		}
		return 0;
	}

	@Override
	public final int p_Free() {
		return 0;
	}
}
