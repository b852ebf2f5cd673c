/*
 * Drives one hint button: p_Update2 runs a timed state machine over m_per and m_state, derives the
 * sprite frame and target scale, and accepts a press-and-release inside the 80 by 54 box. p_Draw2
 * updates m_scale from m_dScale and renders the frame. p_Activate reads the shared
 * GameMain.g_picrossGame board and queues emitters on its hint set. State 0 counts down into the
 * clickable state 1, and activation sets state 2, which counts up into state 3; state -1 counts
 * down and then restarts at state 0.
 */
package com.galdatix.arizona;

class c_TPicrossHint {
    c_TDim m_dim;
    int m_state;
    int m_frame;
    float m_per;
    float m_scale;
    float m_dScale;
    int m_over;

    /**
     * m_frame starts at 7, but the first p_Update2 recomputes it from m_per.
     */
    public final c_TPicrossHint m_TPicrossHint_new(int t_x, int t_y) {
        m_dim = new c_TDim().m_TDim_new();
        m_dim.m_x = t_x;
        m_dim.m_y = t_y;
        m_dim.m_w = 80.0f;
        m_dim.m_h = 54.0f;
        m_state = 0;
        m_frame = 7;
        m_per = 1.0f;
        m_scale = 1.0f;
        m_dScale = 1.0f;
        return this;
    }

    public final c_TPicrossHint m_TPicrossHint_new2() {

        return this;
    }

    /**
     * Back to state 0 with m_per 1, so later updates replay the countdown into the clickable
     * state.
     */
    public final int p_Clear() {
        m_state = 0;
        m_per = 1.0f;
        m_frame = 0;
        m_scale = 1.0f;
        m_dScale = 1.0f;
        return 0;
    }

    public final int p_Draw2() {
        // p_Update2 advances a used button only while m_scale equals exactly 1.0f, so it relies on
        // this update settling the scale there.
        m_scale = bb_functions.g_UpdatePer(m_scale, m_dScale, 0.01f, bb_MControl.g_deltaRender);
        bb_graphics.g_PushMatrix();
        // 40 and 27 are half of 80 and 54, so drawing at (-40, -27) centres the image and the
        // scale grows it about its centre; frame 3 reads source pixels 240 to 319.
        bb_graphics.g_Translate(m_dim.m_x + 40.0f, m_dim.m_y + 27.0f);
        bb_graphics.g_Scale(m_scale, m_scale);
        bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_hint, -40.0f, -27.0f, m_frame * 80, 0, 80, 54, 0);
        bb_graphics.g_PopMatrix();
        return 0;
    }

    public final int p_Activate() {
        int t_count = 0;
        // The event is logged before counting, so it is logged even when no tile is hidden; in
        // that case m_state is left unchanged.
        BBMonkeyGame.FlurryLogEvent("use hint");
        for (int t_i = 0; t_i <= GameMain.g_picrossGame.m_board.rows - 1; t_i++) {
            for (int t_j = 0; t_j <= GameMain.g_picrossGame.m_board.cols - 1; t_j++) {
                if (GameMain.g_picrossGame.m_board.m_tile[t_i][t_j].m_state == -1) {
                    t_count++;
                }
            }
        }
        if (t_count != 0) {
            m_state = 2;
            GameMain.g_globalSound.p_PlayMySound(17, 0, 1);
            GameMain.g_picrossGame.m_hintsUsage++;
            // With one or two hidden tiles, each of them gets an emitter; from three upward, only
            // the two picked ranks do.
            if (t_count < 3) {
                for (int t_i = 0; t_i <= GameMain.g_picrossGame.m_board.rows - 1; t_i++) {
                    for (int t_j = 0; t_j <= GameMain.g_picrossGame.m_board.cols - 1; t_j++) {
                        if (GameMain.g_picrossGame.m_board.m_tile[t_i][t_j].m_state == -1) {
                            // The emitter flies from the button centre to the tile centre, for
                            // example tile x 300 with size 40 gives target x 320; the final 0
                            // means no start delay.
                            GameMain.g_picrossGame.m_hintSet.m_emiters.p_AddLast20(
                                    new c_TPicrossHintEmiter().m_TPicrossHintEmiter_new(m_dim.m_x + m_dim.m_w / 2.0f, m_dim.m_y + m_dim.m_h / 2.0f, GameMain.g_picrossGame.m_board.m_tile[t_i][t_j].m_dim.m_x + bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f, GameMain.g_picrossGame.m_board.m_tile[t_i][t_j].m_dim.m_y + bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f, t_i, t_j, 0));
                        }
                    }
                }
            } else {
                // pick two distinct hidden tiles at random
                int t_n1 = bb_basics.g_RandInt(1, t_count);
                int t_n2;
                do {
                    t_n2 = bb_basics.g_RandInt(1, t_count);
                } while (!(t_n1 != t_n2));
                // t_count becomes a running rank in row-major order, so with n1 = 2 and n2 = 5 the
                // second and fifth hidden tiles get emitters.
                t_count = 0;
                for (int t_i = 0; t_i <= GameMain.g_picrossGame.m_board.rows - 1; t_i++) {
                    for (int t_j = 0; t_j <= GameMain.g_picrossGame.m_board.cols - 1; t_j++) {
                        if (GameMain.g_picrossGame.m_board.m_tile[t_i][t_j].m_state == -1) {
                            t_count += 1;
                            if (t_count == t_n1 || t_count == t_n2) {
                                GameMain.g_picrossGame.m_hintSet.m_emiters.p_AddLast20(
                                        new c_TPicrossHintEmiter().m_TPicrossHintEmiter_new(m_dim.m_x + m_dim.m_w / 2.0f, m_dim.m_y + m_dim.m_h / 2.0f, GameMain.g_picrossGame.m_board.m_tile[t_i][t_j].m_dim.m_x + bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f, GameMain.g_picrossGame.m_board.m_tile[t_i][t_j].m_dim.m_y + bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f, t_i, t_j, 0));
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    public final int p_Update2() {
        if (m_state == -1) {
            m_per -= 0.01f * bb_MControl.g_delta;
            if (m_per < 0.0f) {
                m_per = 1.0f;
                m_state = 0;
            }
        } else {
            if (m_state == 0) {
                // Counts down four times faster than state -1; below 0 the button becomes
                // clickable with m_per 0, which is frame 7.
                m_per -= 0.04f * bb_MControl.g_delta;
                if (m_per < 0.0f) {
                    m_per = 0.0f;
                    m_state = 1;
                }
            }
            if (m_state == 2) {
                // Nothing advances until m_scale is back at exactly 1; past m_per 1 the button
                // settles in state 3.
                if (m_scale == 1.0f) {
                    m_per += 0.05f * bb_MControl.g_delta;
                }
                if (m_per > 1.0f) {
                    m_per = 1.0f;
                    m_state = 3;
                }
            }
            // m_per 1 gives frame 0, 0.5 gives int(3.5) = 3, and 0 gives 7.
            m_frame = (int) (7.0f - m_per * 7.0f);
            if (m_frame < 0) {
                m_frame = 0;
            }
            if (m_over != 0) {
                m_dScale = 1.1f;
            } else {
                m_dScale = 1.0f;
            }
            // Only the clickable state may enlarge to 1.1 on hover.
            if (m_state != 1) {
                m_dScale = 1.0f;
            }
            if (GameMain.g_picrossGame.m_guiLock == 0) {
                if (m_state == 1) {
                    // While held, m_over tracks whether the pointer is inside the box, edges
                    // included; the first update without the hold fires p_Activate if the pointer
                    // was last inside, so sliding out cancels.
                    if (GameMain.g_mouse.m_leftHolded != 0 && GameMain.g_tutorial.p_IsBasicTutorial() == 0) {
                        m_over = 0;
                        if (GameMain.g_mouse.m_x >= m_dim.m_x && GameMain.g_mouse.m_x <= m_dim.m_x + m_dim.m_w && GameMain.g_mouse.m_y >= m_dim.m_y && GameMain.g_mouse.m_y <= m_dim.m_y + m_dim.m_h) {
                            m_over = 1;
                        }
                    } else {
                        if (m_over != 0) {
                            p_Activate();
                        }
                        m_over = 0;
                    }
                }
            }
        }
        return 0;
    }
}
