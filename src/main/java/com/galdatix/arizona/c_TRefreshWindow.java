/*
 * A sliding window with a text taken from promo.txt and two buttons. Button 33 opens the store for
 * m_screen and closes the window; button 20 calls m_screen.back(). Input is handled only when
 * p_UpdateFade returns 0.
 */
package com.galdatix.arizona;

class c_TRefreshWindow extends c_TWindow {
	String m_text = "";
	c_TSimpleGui m_gui = (new c_TSimpleGui()).m_TSimpleGui_new();
	/**
	 * Must be set before a button is clicked, as both branches of p_Update2 use it.
	 */
	c_TScreen m_screen = null;

	public final c_TRefreshWindow m_TRefreshWindow_new() {
		super.m_TWindow_new();
		return this;
	}

	@Override
	public final int p_Setup() {
		c_TTxtFile t_file = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/promo.txt");
		this.m_text = bb_MGui.g_readTxtData(t_file, 44);
		// Replaces the gui built at field initialization, so repeated setup does not add duplicate
		// buttons.
		this.m_gui = (new c_TSimpleGui()).m_TSimpleGui_new();
		this.m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(33, 657, 482, bb_MGui.g_readTxtData(t_file, 43), bb_MGlobalResources.g_rGlobal, 2, 0, .3f, .1f, (new c_TColor()).m_TColor_new(60, 38, 7), 2, 0, 0, 3));
		this.m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(20, 363, 482, bb_MGui.g_readTxtData(t_file, 42), bb_MGlobalResources.g_rGlobal, 2, 0, .3f, .1f, (new c_TColor()).m_TColor_new(60, 38, 7), 2, 0, 0, 3));
		this.m_aSpeed = .03f;
		return 0;
	}

	@Override
	public final int p_Draw2() {
		bb_graphics.g_PushMatrix();
		// Chooses the slide direction: with m_dAlpha equal to 1 the panel is shifted left,
		// otherwise right, by an amount driven by 1 - m_alpha.
		if (this.m_dAlpha == 1.0f) {
			bb_graphics.g_Translate(-1024.0f * bb_functions.g_Sin90(1.0f - this.m_alpha), 0.0f);
		} else {
			bb_graphics.g_Translate(1024.0f * bb_functions.g_Sin90(1.0f - this.m_alpha), 0.0f);
		}
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel, 512.0f, 384.0f, 0);
		bb_graphics.g_SetColor(247.0f, 222.0f, 113.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[3]);
		// Measures the text height first so the block is centred on y=364; a 100-pixel block
		// starts at 314.
		int t_height = bb_functions.g_countSpecText(this.m_text, 270, 0, 490.0f, "CENTER", -1.0f, null, 10);
		bb_functions.g_drawSpecText(this.m_text, 270, 364 - t_height / 2, 490.0f, "CENTER", -1.0f, null, 10);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		this.m_gui.p_Draw2();
		bb_graphics.g_PopMatrix();
		return 0;
	}

	@Override
	public final int p_Update2() {
		if (this.p_UpdateFade() == 0) {
			this.m_gui.p_Update2();
			int t_clickedId = this.m_gui.m_clickedId;
			if (t_clickedId == 33) {
				bb_MCommerce.g_OpenStore(this.m_screen);
				this.p_Close();
			} else if (t_clickedId == 20) {
				this.m_screen.back();
			}
			if (this.m_gui.m_clickedId != 0) {
				this.m_gui.p_Clear();
			}
		}
		return 0;
	}

	@Override
	public final int p_Prepare() {
		// Runs the base window preparation before clearing this window's gui.
		super.p_Prepare();
		this.m_gui.p_Clear();
		return 0;
	}
}
