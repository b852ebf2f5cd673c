/*
 * Loads the main menu's sprites from the mainMenu.xml texture page and releases them again.
 * p_Load2 creates the page, then fills eight button slots in m_gui, the logo and three beam frames
 * by name, and every image except the beams goes through g_MidHandleImage. p_Free nulls these
 * references and discards the page's image, so it relies on p_Load2 having run first.
 */
package com.galdatix.arizona;

class MainMenuResources extends c_Resources {
    c_Image[] m_beam = new c_Image[3];
    c_Image logo = null;
    c_TexturePage texture = null;

    public final MainMenuResources init() {
        super.m_Resources_new();
        return this;
    }

    @Override
    public final int p_Load2() {

        this.texture = new c_TexturePage().m_TexturePage_new("gfx/textures", "mainMenu.xml");

        // Slot order is fixed here: 0 play, 1 options, 2 trophies, 3 buynow, 4 rate, 5 moregames,
        // 6 alreadypurchased, 7 nothanks; p_Free clears exactly indices 0 to 7.
        this.m_gui = new c_Image[8];
        this.m_gui[0] = texture.p_FindImage("play");
        bb_functions.g_MidHandleImage(this.m_gui[0]);

        this.m_gui[1] = texture.p_FindImage("options");
        bb_functions.g_MidHandleImage(this.m_gui[1]);

        this.m_gui[2] = texture.p_FindImage("trophies");
        bb_functions.g_MidHandleImage(this.m_gui[2]);

        this.m_gui[3] = texture.p_FindImage("buynow");
        bb_functions.g_MidHandleImage(this.m_gui[3]);

        this.m_gui[4] = texture.p_FindImage("rate");
        bb_functions.g_MidHandleImage(this.m_gui[4]);

        this.m_gui[5] = texture.p_FindImage("moregames");
        bb_functions.g_MidHandleImage(this.m_gui[5]);

        this.m_gui[6] = texture.p_FindImage("alreadypurchased");
        bb_functions.g_MidHandleImage(this.m_gui[6]);
        
        this.m_gui[7] = texture.p_FindImage("nothanks");
        bb_functions.g_MidHandleImage(m_gui[7]);

        this.logo = texture.p_FindImage("logo");
        bb_functions.g_MidHandleImage(this.logo);
        
        // Beam frames keep their default handle; names run beam-1 to beam-3.
        for (int i = 0; i <= 2; i++) {
            this.m_beam[i] = texture.p_FindImage(new StringBuilder().append("beam-").append(i + 1).toString());
        }
        return 0;
    }

    @Override
    public final int p_Free() {
        for (int i = 0; i <= 7; i++) {
            this.m_gui[i] = null;
        }
        for (int i = 0; i <= 2; i++) {
            this.m_beam[i] = null;
        }
        this.logo = null;
        // texture is dereferenced here, so calling p_Free without a prior p_Load2 throws a
        // NullPointerException.
        this.texture.m_textureImage.p_Discard();
        this.texture = null;
        return 0;
    }
}
