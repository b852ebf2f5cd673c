/*
 * Carries one hint from the button to a board tile along a curve through a random control point,
 * spawning five particles per update at its current position, and on arrival reveals or breaks
 * that tile. The owning hint set calls p_Update2 each frame and drops the emitter once m_active is
 * 0.
 */
package com.galdatix.arizona;

class c_TPicrossHintEmiter {
    float m_ax;
    float m_ay;
    float m_bx;
    float m_by;
    float m_x;
    float m_y;
    float m_mx;
    float m_my;
    int m_r;
    int m_c;
    int m_active;
    float m_per;
    int m_waitTime;
    int m_timer;

    /**
     * Draws nothing itself; the visible trail comes from the particles that p_Generate spawns.
     */
    public int p_Draw2() {
        return 0;
    }

    public final c_TPicrossHintEmiter m_TPicrossHintEmiter_new(float t__ax, float t__ay, float t__bx, float t__by, int t__r, int t__c, int t__waitTime) {
        m_ax = t__ax;
        m_ay = t__ay;
        m_bx = t__bx;
        m_by = t__by;
        m_x = m_ax;
        m_y = m_ay;
        // The random control point gives each flight a different bend.
        m_mx = bb_random.g_Rnd2(0.0f, 1024.0f);
        m_my = bb_random.g_Rnd2(0.0f, 768.0f);
        m_r = t__r;
        m_c = t__c;
        m_active = 1;
        m_per = 0.0f;
        m_waitTime = t__waitTime;
        // m_waitTime is measured in g_Millisecs units from this stamp.
        m_timer = bb_app.g_Millisecs();
        return this;
    }

    public final c_TPicrossHintEmiter m_TPicrossHintEmiter_new2() {
        return this;
    }

    public int p_FinishFly() {
        m_active = 0;
        // Only a tile still hidden (state -1) is touched: a non-zero id is discovered and id 0 is
        // broken; a tile revealed meanwhile is left as is.
        if (GameMain.g_picrossGame.m_board.m_tile[m_r][m_c].m_id != 0 && GameMain.g_picrossGame.m_board.m_tile[m_r][m_c].m_state == -1) {
            GameMain.g_picrossGame.m_board.m_tile[m_r][m_c].p_Discover();
        }
        if (GameMain.g_picrossGame.m_board.m_tile[m_r][m_c].m_id == 0 && GameMain.g_picrossGame.m_board.m_tile[m_r][m_c].m_state == -1) {
            GameMain.g_picrossGame.m_board.m_tile[m_r][m_c].p_Break();
        }
        return 0;
    }

    public int p_Generate() {
        int t_i = 0;

        for (t_i = 0; t_i <= 4; t_i = t_i + 1) {
            bb_MParticleEngine.g_GenerateHintParticle(m_x, m_y);
        }
        return 0;
    }

    public int p_Update2() {
        // A locked board restarts the delay timer every frame and holds the flight still.
        if (GameMain.g_picrossGame.m_boardLock != 0) {
            m_timer = bb_app.g_Millisecs();
        } else {
            if (m_waitTime != 0) {
                if (bb_app.g_Millisecs() - m_timer < m_waitTime) {
                    return 0;
                } else {
                    m_waitTime = 0;
                }
            }
            m_per = m_per + 0.01f * bb_MControl.g_delta;
            if (m_per > 1.0f) {
                m_per = 1.0f;
                p_FinishFly();
            }
            // quadratic Bezier from the start point through the random control point to the target
            m_x = m_ax + m_per * 2.0f * (m_mx - m_ax) + m_per * m_per * (m_bx - m_mx * 2.0f + m_ax);
            m_y = m_ay + m_per * 2.0f * (m_my - m_ay) + m_per * m_per * (m_by - m_my * 2.0f + m_ay);
            p_Generate();
        }
        return 0;
    }

}
