/*
 * Owns the four hint buttons, laid out as a 2 by 2 grid at x 800 and 895 and y 623 and 673, plus
 * the shared list of flying emitters that p_Activate fills. Updates and draws handle the buttons
 * first, then the emitters. p_Get2 and p_Set7 convert button states to and from the 0/1 array kept
 * in saves.
 */
package com.galdatix.arizona;

class c_TPicrossHintSet {
    c_TPicrossHint[] m_hint;
    c_List20 m_emiters;

    /**
     * The constructor only allocates an empty array, so this must run before any method that
     * indexes m_hint or uses m_emiters.
     */
    public final c_TPicrossHintSet m_TPicrossHintSet_new() {
        m_hint[0] = new c_TPicrossHint().m_TPicrossHint_new(800, 623);
        m_hint[1] = new c_TPicrossHint().m_TPicrossHint_new(895, 623);
        m_hint[2] = new c_TPicrossHint().m_TPicrossHint_new(800, 673);
        m_hint[3] = new c_TPicrossHint().m_TPicrossHint_new(895, 673);
        m_emiters = new c_List20().m_List_new();
        return this;
    }

    public c_TPicrossHintSet() {
        m_hint = new c_TPicrossHint[4];
        m_emiters = null;
    }

    public final int[] p_Get2() {
        int[] t_tab = new int[4];
        int t_i = 0;

        for (t_i = 0; t_i <= 3; t_i = t_i + 1) {
            // States -1 to 1 count as still available and give 1; used states 2 and 3 give 0.
            if (m_hint[t_i].m_state <= 1) {
                t_tab[t_i] = 1;
            } else {
                t_tab[t_i] = 0;
            }
        }
        return t_tab;
    }

    public final int p_Clear() {
        int t_i = 0;

        for (t_i = 0; t_i <= 3; t_i = t_i + 1) {
            m_hint[t_i].p_Clear();
        }
        m_emiters.p_Clear();
        return 0;
    }

    public final int p_Set7(int[] t_tab) {
        int t_i = 0;

        for (t_i = 0; t_i <= 3; t_i = t_i + 1) {
            // Only 0 entries are applied, and a 1 leaves the button's current state, so a full
            // restore relies on the buttons having been reset first.
            if (t_tab[t_i] == 0) {
                m_hint[t_i].m_state = 3;
            }
        }
        return 0;
    }

    public final int p_Draw2() {
        int t_i = 0;

        c_Enumerator31 t_ = null;
        c_TPicrossHintEmiter t_temp = null;
        for (t_i = 0; t_i <= 3; t_i = t_i + 1) {
            m_hint[t_i].p_Draw2();
        }
        t_ = m_emiters.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            t_temp = t_.p_NextObject();
            t_temp.p_Draw2();
        }
        return 0;
    }

    public final int p_Update2() {
        int t_i = 0;

        c_Enumerator31 t_ = null;
        c_TPicrossHintEmiter t_temp = null;
        for (t_i = 0; t_i <= 3; t_i = t_i + 1) {
            m_hint[t_i].p_Update2();
        }
        t_ = m_emiters.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            t_temp = t_.p_NextObject();
            t_temp.p_Update2();
            // Emitters that finished their flight during this update are removed at once.
            if (t_temp.m_active == 0) {
                m_emiters.p_Remove9(t_temp);
            }
        }
        return 0;
    }

}
