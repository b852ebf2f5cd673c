/*
 * Confirmation window that shows entry 4 of the current language's resume text on a panel with two
 * buttons. Button 19 adds the mode selection window to the main menu and then closes this one;
 * button 20 only closes it. Drawing slides the panel sideways as the fade alpha changes, and
 * clicks are handled only while p_UpdateFade returns 0.
 */
package com.galdatix.arizona;

class c_TAreYouSureWindow extends c_TWindow {
    c_TSimpleGui m_gui;
    String m_text;

    public c_TAreYouSureWindow() {
        this.m_text = "";
        this.m_gui = new c_TSimpleGui().m_TSimpleGui_new();
    }

    public final c_TAreYouSureWindow m_TAreYouSureWindow_new() {
        super.m_TWindow_new();
        return this;
    }

    @Override
    public final int p_Setup() {
        c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/resume.txt");
        this.m_text = bb_MGui.g_readTxtData(txt, 4);
        this.m_gui = new c_TSimpleGui().m_TSimpleGui_new();
        this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(19, 670, 536, "", bb_MGlobalResources.g_rGlobal, 0, 1, 0.3f, 0.1f, null, -1, 0.0f, 0.0f, 3));
        this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(20, 357, 536, "", bb_MGlobalResources.g_rGlobal, 1, 1, 0.3f, 0.1f, null, -1, 0.0f, 0.0f, 3));
        this.m_aSpeed = 0.03f;
        return 0;
    }

    @Override
    public final int p_Draw2() {
        bb_graphics.g_PushMatrix();
        // Slide the panel in or out depending on fade direction
        if (this.m_dAlpha == 1.0f) {
            // The sideways offset is driven by 1 - alpha; it moves toward the left when dAlpha is
            // 1 and toward the right otherwise.
            bb_graphics.g_Translate(-1024.0f * bb_functions.g_Sin90(1.0f - this.m_alpha), 0.0f);
        } else {
            bb_graphics.g_Translate(1024.0f * bb_functions.g_Sin90(1.0f - this.m_alpha), 0.0f);
        }
        bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel, 512.0f, 384.0f, 0);
        bb_graphics.g_SetColor(247.0f, 222.0f, 113.0f);
        bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[5]);
        // The wrapped text height is measured first so the text block can be centred on y 384; for
        // example, a height of 60 is drawn from 384 - 30 + 2 = 356.
        int t_height = bb_functions.g_countSpecText(this.m_text, 250, 0, 520.0f, "CENTER", -1.0f, null, 10);
        bb_functions.g_drawSpecText(this.m_text, 252, 384 - (t_height / 2) + 2, 520.0f, "CENTER", -1.0f, null, 10);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        this.m_gui.p_Draw2();
        bb_graphics.g_PopMatrix();
        return 0;
    }

    @Override
    public final int p_Update2() {
        if (p_UpdateFade() == 0) {
            this.m_gui.p_Update2();
            if (this.m_gui.m_clickedId == 20) {
                p_Close();
            }
            if (this.m_gui.m_clickedId == 19) {
                GameMain.g_mainMenu.p_AddWindow(GameMain.g_modeSelectionWindow);
                p_Close();
            }
            // Clearing after any click stops the same click from being handled again on the next
            // update.
            if (this.m_gui.m_clickedId != 0) {
                this.m_gui.p_Clear();
            }
        }
        return 0;
    }

    @Override
    public final int p_Prepare() {
        // Clearing on each prepare stops a click left over from an earlier showing from being
        // acted on.
        super.p_Prepare();
        this.m_gui.p_Clear();
        return 0;
    }
}
