/*
 * Holds the sprites for a scene drawn from one texture page, plus an optional secondPlan image.
 * p_Load2 looks up every sprite by name in m_texture, which it never creates, so the page has to
 * be assigned before p_Load2 runs. p_Free drops the references, clears m_objects, discards the
 * page's backing image and, if present, secondPlan. mask, light, panel and m_objects are released
 * in p_Free, but p_Load2 does not fill them.
 */
package com.galdatix.arizona;

class HiddenResources extends c_Resources {
    String m_secondPlanUrl = "";
    String m_textureUrl = "";
    String m_panelUrl = "";
    c_Image secondPlan = null;

    c_Image[][] m_objects = ArrayFactory.array2D(20, 3);

    c_Image[] mask = new c_Image[10];
    c_Image[] light = new c_Image[10];

    c_Image panel = null;
    c_Image pick = null;
    c_Image[] m_top = new c_Image[3];
    c_Image[] m_progress = new c_Image[2];

    c_Image[] particle = new c_Image[5];

    c_TexturePage m_texture = null;

    public final HiddenResources init() {
        super.m_Resources_new();
        return this;
    }

    @Override
    public final int p_Load2() {

        // Names are built from i+1, so the three slots take gornyPanel1, gornyPanel2 and
        // gornyPanel3.
        for (int i = 0; i <= 2; i++) {
            m_top[i] = this.m_texture.p_FindImage(new StringBuilder().append("gornyPanel").append(i + 1).toString());
        }
        m_progress[0] = this.m_texture.p_FindImage("pasek");
        m_progress[1] = this.m_texture.p_FindImage("nakrycie");
        pick = this.m_texture.p_FindImage("pick");
        bb_functions.g_MidHandleImage(pick);
        

        // m_gui is inherited from c_Resources and replaced with a fresh two-slot array on every
        // load; slot 1 is looked up under the same name as m_progress[0].
        m_gui = new c_Image[2];
        
        m_gui[0] =  m_texture.p_FindImage("button");
        bb_functions.g_MidHandleImage(m_gui[0]);
        
        m_gui[1] = m_texture.p_FindImage("pasek");
        bb_functions.g_MidHandleImage(m_gui[1]);
        
        // Fills all five particle slots, particle-1 through particle-5, each passed to
        // g_MidHandleImage as soon as it is found.
        for (int i = 0; i <= 4; i++) {
            particle[i] = m_texture.p_FindImage(new StringBuilder().append("particle-").append(i + 1).toString());
            bb_functions.g_MidHandleImage(particle[i]);
        }
        return 0;
    }

    @Override
    public final int p_Free() {
        for (int i = 0; i <= 4; i++) {
            particle[i] = null;
        }
        for (int i = 0; i <= 2; i++) {
            m_top[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            m_progress[i] = null;
        }

        for (int i = 0; i <= 1; i++) {
            m_gui[i] = null;
        }

        panel = null;
        pick = null;

        ArrayFactory.clear2DArray(m_objects);


        for (int i = 0; i <= 9; i++) {
            mask[i] = null;
        }
        for (int i = 0; i <= 9; i++) {
            light[i] = null;
        }

        // The page image is discarded before the page reference is dropped, so p_Free needs
        // m_texture non-null and can't run twice without another load in between.
        m_texture.m_textureImage.p_Discard();
        m_texture.m_textureImage = null;
        m_texture = null;
        // secondPlan starts null, so it is discarded only when something has assigned it.
        if (secondPlan != null) {
            secondPlan.p_Discard();
            secondPlan = null;
        }
        return 0;
    }
}
