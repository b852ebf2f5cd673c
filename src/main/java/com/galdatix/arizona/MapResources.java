/*
 * Loads the map screen's sprites from map.xml and releases them again. p_Load2 builds the texture
 * page first, then looks up each image by name: single sprites, five particles, ten fala frames,
 * four panels, an arrow and six gui entries. Several images go through g_MidHandleImage, the arrow
 * gets an explicit handle, and window, chmura, fala and panel keep their default handle. p_Free
 * nulls every reference and discards the page's image, so it relies on a prior p_Load2.
 */
package com.galdatix.arizona;

class MapResources extends c_Resources {
    c_Image rekin = null;
    c_Image[] fala = new c_Image[10];
    c_Image[] chmura = new c_Image[2];
    c_Image[] panel = new c_Image[4];
    c_Image arrow = null;
    c_Image[] particle = new c_Image[5];
    c_TexturePage texture = null;
    c_Image window = null;
    c_Image butelka = null;

    public final MapResources init() {
        super.m_Resources_new();
        return this;
    }

    @Override
    public final int p_Load2() {
        texture =  new c_TexturePage().m_TexturePage_new("gfx/textures", "map.xml"); 
        // Six gui slots: 0 and 1 hold stage-0 and stage-1, and 2 to 5 hold level_picros,
        // level_express, level_inLay and level_ho; p_Free clears indices 0 to 5.
        m_gui = new c_Image[6];
        window = texture.p_FindImage("panel");
        chmura[0] = texture.p_FindImage("chmura-1");
        chmura[1] = texture.p_FindImage("chmura-2");

          
        butelka = texture.p_FindImage("butelka");
        bb_functions.g_MidHandleImage(butelka);

        rekin = texture.p_FindImage("rekin");
        bb_functions.g_MidHandleImage(rekin);

        // Lookup and g_MidHandleImage run in separate loops, each covering all five slots,
        // particle-1 to particle-5.
        for (int i = 0; i <= 4; i++) {
            particle[i] = texture.p_FindImage(new StringBuilder().append("particle-").append(i + 1).toString());
        }
        for (int i = 0; i <= 4; i++) {
            bb_functions.g_MidHandleImage(particle[i]);
        }


        // fala frames are named by bare digits: String.valueOf(i) gives "0" through "9", not i+1
        // as with the other sequences here.
        for (int i = 0; i <= 9; i++) {
            fala[i] = texture.p_FindImage(String.valueOf(i));
        }


        // These names use i+1, giving panel1 to panel4; window alone is looked up under the plain
        // name panel.
        for (int i = 0; i <= 3; i++) {
            panel[i] = texture.p_FindImage(new StringBuilder().append("panel").append(i + 1).toString());
        }

        arrow = texture.p_FindImage("arrow");
        // Explicit handle (20, 40) instead of g_MidHandleImage.
        arrow.p_SetHandle(20.0F, 40.0F);

        m_gui[0] = texture.p_FindImage("stage-0");  
        bb_functions.g_MidHandleImage(m_gui[0]);

        m_gui[1] = texture.p_FindImage("stage-1");  
        bb_functions.g_MidHandleImage(m_gui[1]);

        m_gui[2] = texture.p_FindImage("level_picros");  
        bb_functions.g_MidHandleImage(m_gui[2]);
        m_gui[3] = texture.p_FindImage("level_express");  
        bb_functions.g_MidHandleImage(m_gui[3]);
        m_gui[4] = texture.p_FindImage("level_inLay");  
        bb_functions.g_MidHandleImage(m_gui[4]);
        m_gui[5] = texture.p_FindImage("level_ho");  
        bb_functions.g_MidHandleImage(m_gui[5]);        
        return 0;
    }

    @Override
    public final int p_Free() {
        window = null;
        chmura[0] = null;
        chmura[1] = null;
        butelka = null;
        rekin = null;
        for (int i = 0; i <= 4; i++) {
            particle[i] = null;
        }
        for (int i = 0; i <= 9; i++) {
            fala[i] = null;
        }
        for (int i = 0; i <= 3; i++) {
            panel[i] = null;
        }
        for (int i = 0; i <= 5; i++) {
            m_gui[i] = null;
        }
        arrow = null;

        // The page image is discarded, then both it and the page are dropped; a second p_Free
        // without reloading would dereference a null texture.
        texture.m_textureImage.p_Discard();
        texture.m_textureImage = null;
        texture = null;

        return 0;
    }
}
