/*
 * Loads the sprites for a puzzle scene from layPuzzle.xml and releases them again. p_Load2 creates
 * the page, then looks up the four coloured pieces, tile and tileMask, ring, chest images, anvil,
 * hammer, top panels, progress images, button and particles by name. Each gets an explicit handle,
 * g_MidHandleImage or its default handle. p_Free nulls these slots, discards the page's image and
 * calls p_Discard on m_powerup.
 */
package com.galdatix.arizona;

class c_RLay extends c_Resources {
    c_Image anvil = null;
    c_Image ring = null;
    c_Image hammer = null;
    c_Image[] m_chest = new c_Image[2];
    c_Image m_powerup = null;

    c_Image[] puzzle = new c_Image[4];
    c_Image tile = null;
    c_Image[] m_top = new c_Image[3];
    c_Image[] m_progress = new c_Image[2];
    c_Image[] particle = new c_Image[5];
    c_TexturePage texture = null;

    c_Image tileMask = null;
    c_Image button = null;

    public final c_RLay m_RLay_new() {
        super.m_Resources_new();
        return this;
    }

    @Override
    public final int p_Load2() {
        texture = new c_TexturePage().m_TexturePage_new("gfx/textures", "layPuzzle.xml");

        // The four colour pieces, tile and tileMask are all given the same handle (16, 18.666666),
        // so they share one offset when drawn.
        puzzle[0] = texture.p_FindImage("blue");
        puzzle[0].p_SetHandle(16.0F, 18.666666F);

        puzzle[1] = texture.p_FindImage("green");
        puzzle[1].p_SetHandle(16.0F, 18.666666F);

        puzzle[2] = texture.p_FindImage("red");
        puzzle[2].p_SetHandle(16.0F, 18.666666F);

        puzzle[3] = texture.p_FindImage("yellow");
        puzzle[3].p_SetHandle(16.0F, 18.666666F);

        ring = texture.p_FindImage("obwodka");
        bb_functions.g_MidHandleImage(ring);

        // Top panel names use i+1, giving gornyPanel1 to gornyPanel3; they keep their default
        // handle.
        for (int i = 0; i <= 2; i++) {
            m_top[i] = texture.p_FindImage(new StringBuilder().append("gornyPanel").append(i + 1).toString());
        }
        m_chest[0] = texture.p_FindImage("stone");
        bb_functions.g_MidHandleImage(m_chest[0]);

        m_chest[1] = texture.p_FindImage("stone-cover");
        bb_functions.g_MidHandleImage(m_chest[1]);

        tile = texture.p_FindImage("empty-tri");
        tile.p_SetHandle(16.0F, 18.666666F);

        tileMask = texture.p_FindImage("filed-tri");
        tileMask.p_SetHandle(16.0F, 18.666666F);

        // anvil and hammer each take their own explicit handle rather than g_MidHandleImage.
        anvil = texture.p_FindImage("kowadlo");
        anvil.p_SetHandle(20.0F, 0.0F);

        hammer = texture.p_FindImage("mlotek");
        hammer.p_SetHandle(83.0F, 160.0F);

        // button and m_gui[0] are both looked up as button, and m_progress[0] and m_gui[1] both as
        // pasek; only the m_gui lookups go through g_MidHandleImage.
        button = texture.p_FindImage("button");
        m_progress[0] = texture.p_FindImage("pasek");
        m_progress[1] = texture.p_FindImage("nakrycie");

        // m_gui, inherited from c_Resources, is replaced by a new two-slot array on each load;
        // p_Free clears indices 0 and 1.
        m_gui = new c_Image[2];

        m_gui[0] = texture.p_FindImage("button");
        bb_functions.g_MidHandleImage(m_gui[0]);

        m_gui[1] = texture.p_FindImage("pasek");
        bb_functions.g_MidHandleImage(m_gui[1]);

        // Fills particle-1 to particle-5, each passed to g_MidHandleImage as it is found.
        for (int i = 0; i <= 4; i++) {
            particle[i] = texture.p_FindImage(new StringBuilder().append("particle-").append(i + 1).toString());
            bb_functions.g_MidHandleImage(particle[i]);
        }
        return 0;
    }

    @Override
    public final int p_Free() {
        for (int i = 0; i <= 3; i++) {
            puzzle[i] = null;
        }
        for (int i = 0; i <= 2; i++) {
            m_top[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            m_chest[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            m_progress[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            m_gui[i] = null;
        }
        for (int i = 0; i <= 4; i++) {
            particle[i] = null;
        }
        anvil = null;
        hammer = null;
        tile = null;
        tileMask = null;
        button = null;

        ring = null;

        // texture must be non-null here, so p_Free has to follow a p_Load2.
        texture.m_textureImage.p_Discard();
        texture.m_textureImage = null;
        texture = null;

        m_powerup.p_Discard();
        m_powerup = null;

        return 0;
    }
}
