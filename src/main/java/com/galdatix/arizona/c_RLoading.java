/*
 * Loads and releases the loading-screen images from loadingScreen.xml under gfx/textures. p_Load2
 * fetches the background and a mid-handled progress image, then has the global resources load
 * their window textures. p_Free drops both images and discards the page's texture image, so it
 * must come after p_Load2, since texture is null before that.
 */
package com.galdatix.arizona;

class c_RLoading extends c_Resources {
    c_TexturePage texture = null;
    c_Image image = null;
    c_Image m_progress = null;

    public final c_RLoading m_RLoading_new() {
        super.m_Resources_new();
        return this;
    }

    @Override
    public final int p_Load2() {
        this.texture = new c_TexturePage().m_TexturePage_new("gfx/textures", "loadingScreen.xml");
        this.image = this.texture.p_FindImage("back");

        this.m_progress = this.texture.p_FindImage("loading");
        bb_functions.g_MidHandleImage(this.m_progress);

        // Loads the shared window textures during the loading screen, so bb_MGlobalResources.g_rGlobal must
        // be initialized before this runs.
        bb_MGlobalResources.g_rGlobal.loadWindows();
        return 0;
    }

    @Override
    public final int p_Free() {
        this.image = null;
        this.m_progress = null;

        this.texture.m_textureImage.p_Discard();
        this.texture = null;
        return 0;
    }
}
