/*
 * Snapshots a picross level for writing to and reading from a c_TRCMFile. get copies live values
 * out of GameMain.g_picrossGame and its board, chest, hint set, stones and power-up buttons, then
 * maps the game state into the inherited gameState. save writes every field as floats under keys
 * built from the prefix t_p, and load reads such keys back into the fields. p_Set5 pushes the
 * fields into the live game, so saving needs get first and restoring needs load followed by
 * p_Set5.
 */
package com.galdatix.arizona;

class c_TPicrossLevelData extends c_TLevelData {
    int m_time;
    int m_points;
    int m_mistakes;
    int m_maxMistakes;
    int m_livingsCount;
    int m_multipler;
    /**
     * save and load always walk all 25 by 25 cells, whatever the board's real rows and columns, so
     * any array stored here must be at least that size.
     */
    int[][] m_board;
    /**
     * Stone records are int[5] and treasure records are int[3], matching the widths that save
     * writes and load rebuilds.
     */
    c_List18 m_stones;
    c_List18 m_tresures;
    /**
     * One flag per hint button, as the hint set's p_Get2 produces it, with 1 while the button is
     * still available.
     */
    int[] m_hints;
    int[] m_powerup;
    int m_hintsUsage;
    int m_skullUsage;
    int m_eyeUsage;
    int m_mapUsage;
    int m_swordUsage;
    int m_medallionUsage;

    public final c_TPicrossLevelData m_TPicrossLevelData_new() {
        super.m_TLevelData_new();
        return this;
    }

    public c_TPicrossLevelData() {
        m_time = 0;
        m_points = 0;
        m_mistakes = 0;
        m_maxMistakes = 0;
        m_livingsCount = 0;
        m_multipler = 0;
        m_board = Factory.array2D(25, 25);
        m_stones = new c_List18().m_List_new();
        m_tresures = new c_List18().m_List_new();
        m_hints = new int[4];
        m_powerup = new int[6];
        m_hintsUsage = 0;
        m_skullUsage = 0;
        m_eyeUsage = 0;
        m_mapUsage = 0;
        m_swordUsage = 0;
        m_medallionUsage = 0;
    }

    public final int p_GetState() {
        int t_state = GameMain.g_picrossGame.m_state;
        // Game states 7 and 8 map to 1, state 5 maps to 3, and any other state maps to 4; the
        // result goes into gameState, while the method itself returns 0.
        if (t_state == 7 || t_state == 8) {
            gameState = 1;
        } else {
            if (t_state == 5) {
                gameState = 3;
            } else {
                gameState = 4;
            }
        }
        return 0;
    }

    @Override
    public final int get() {
        m_time = GameMain.g_picrossGame.m_time;
        m_points = GameMain.g_picrossGame.m_points;
        m_mistakes = GameMain.g_picrossGame.m_chest.m_state;
        m_maxMistakes = GameMain.g_picrossGame.m_chest.m_maxState;
        m_livingsCount = GameMain.g_picrossGame.m_livingsCount;
        m_multipler = GameMain.g_picrossGame.m_multipler;
        // These fields take whatever arrays and lists the getters return, replacing the ones the
        // constructor made.
        m_board = GameMain.g_picrossGame.m_board.p_Get2();
        m_stones = c_TStone.m_Get();
        m_tresures = GameMain.g_picrossGame.m_chest.p_Get2();
        m_hints = GameMain.g_picrossGame.m_hintSet.p_Get2();
        m_powerup = c_TPowerUpButton.m_Get();
        m_hintsUsage = GameMain.g_picrossGame.m_hintsUsage;
        m_skullUsage = GameMain.g_picrossGame.m_skullUsage;
        m_eyeUsage = GameMain.g_picrossGame.m_eyeUsage;
        m_mapUsage = GameMain.g_picrossGame.m_mapUsage;
        m_swordUsage = GameMain.g_picrossGame.m_swordUsage;
        m_medallionUsage = GameMain.g_picrossGame.m_medallionUsage;
        p_GetState();
        return 0;
    }

    @Override
    public final int save(c_TRCMFile t_file, String t_p) {
        int t_i = 0;

        c_Enumerator18 t_ = null;
        int[] t_temp = new int[0];
        int t_j = 0;
        int[] t_tresure = new int[0];
        int t_k = 0;
        int t_r = 0;
        int t_c = 0;
        int t_h = 0;
        int t_q = 0;
        // Each int is widened to float; ints up to 16,777,216 in magnitude convert exactly, and
        // load truncates them back with an int cast.
        t_file.p_setFloat(t_p + "::picrossLevelData::time", (float) m_time, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::points", (float) m_points, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::mistakes", (float) m_mistakes, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::maxMistakes", (float) m_maxMistakes, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::multipler", (float) m_multipler, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::livingsCount", (float) m_livingsCount, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::hintsUsage", (float) m_hintsUsage, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::swordUsage", (float) m_swordUsage, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::medallionUsage", (float) m_medallionUsage, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::skullUsage", (float) m_skullUsage, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::mapUsage", (float) m_mapUsage, 0);
        t_file.p_setFloat(t_p + "::picrossLevelData::eyeUsage", (float) m_eyeUsage, 0);
        // Records are numbered from 1 (stone1, stone2, and so on); each key holds the record's
        // five values at indices 0 to 4, after a separate count entry.
        t_i = 1;
        t_file.p_setFloat(t_p + "::picrossLeveldata::stonesCount", (float) m_stones.p_Count(), 0);
        t_ = m_stones.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            t_temp = t_.p_NextObject();
            for (t_j = 0; t_j <= 4; t_j = t_j + 1) {
                t_file.p_setFloat(t_p + "::picrossLevelData::stone" + String.valueOf(t_i), (float) t_temp[t_j], t_j);
            }
            t_i += 1;
        }
        t_i = 1;
        t_file.p_setFloat(t_p + "::picrossLeveldata::tresuresCount", (float) m_tresures.p_Count(), 0);
        c_Enumerator18 t_tresureIt = m_tresures.p_ObjectEnumerator();
        while (t_tresureIt.p_HasNext()) {
            t_tresure = t_tresureIt.p_NextObject();
            for (t_k = 0; t_k <= 2; t_k = t_k + 1) {
                t_file.p_setFloat(t_p + "::picrossLevelData::tresure" + String.valueOf(t_i), (float) t_tresure[t_k], t_k);
            }
            t_i += 1;
        }
        // One key per row, board0 to board24, each holding 25 column values at indices 0 to 24.
        for (t_r = 0; t_r <= 24; t_r = t_r + 1) {
            for (t_c = 0; t_c <= 24; t_c = t_c + 1) {
                t_file.p_setFloat(t_p + "::picrossLevelData::board" + String.valueOf(t_r), (float) m_board[t_r][t_c], t_c);
            }
        }
        // The four hint flags share one key at indices 0 to 3, and the six power-ups share another
        // at 0 to 5.
        for (t_h = 0; t_h <= 3; t_h = t_h + 1) {
            t_file.p_setFloat(t_p + "::picrossLevelData::hint", (float) m_hints[t_h], t_h);
        }
        for (t_q = 0; t_q <= 5; t_q = t_q + 1) {
            t_file.p_setFloat(t_p + "::picrossLevelData::powerup", (float) m_powerup[t_q], t_q);
        }
        return 0;
    }

    @Override
    public final int p_Set5() {
        // The scalars are restored first; then the board, power-ups, stones, chest and hint set
        // rebuild themselves from the stored arrays and lists.
        GameMain.g_picrossGame.m_time = m_time;
        GameMain.g_picrossGame.m_points = m_points;
        GameMain.g_picrossGame.m_chest.m_state = m_mistakes;
        GameMain.g_picrossGame.m_chest.m_maxState = m_maxMistakes;
        GameMain.g_picrossGame.m_livingsCount = m_livingsCount;
        GameMain.g_picrossGame.m_multipler = m_multipler;
        GameMain.g_picrossGame.m_hintsUsage = m_hintsUsage;
        GameMain.g_picrossGame.m_swordUsage = m_swordUsage;
        GameMain.g_picrossGame.m_medallionUsage = m_medallionUsage;
        GameMain.g_picrossGame.m_skullUsage = m_skullUsage;
        GameMain.g_picrossGame.m_mapUsage = m_mapUsage;
        GameMain.g_picrossGame.m_eyeUsage = m_eyeUsage;
        GameMain.g_picrossGame.m_board.p_Set6(m_board);
        c_TPowerUpButton.m_Set(m_powerup);
        c_TStone.m_Set(m_stones);
        GameMain.g_picrossGame.m_chest.p_Set2(m_tresures);
        // Buttons flagged 0 are marked used, and the others keep their current state.
        GameMain.g_picrossGame.m_hintSet.p_Set7(m_hints);
        return 0;
    }

    @Override
    public final int load(c_TRCMFile t_file, String t_p) {
        int t_i = 0;

        int[] t_tab = new int[0];
        int t_j = 0;
        int t_r = 0;
        int t_c = 0;
        int t_h = 0;
        int t_q = 0;
        m_time = (int) t_file.p_getFloat(t_p + "::picrossLevelData::time", 0, 0);
        m_points = (int) t_file.p_getFloat(t_p + "::picrossLevelData::points", 0, 0);
        m_mistakes = (int) t_file.p_getFloat(t_p + "::picrossLevelData::mistakes", 0, 0);
        m_maxMistakes = (int) t_file.p_getFloat(t_p + "::picrossLevelData::maxMistakes", 0, 0);
        m_multipler = (int) t_file.p_getFloat(t_p + "::picrossLevelData::multipler", 0, 0);
        m_livingsCount = (int) t_file.p_getFloat(t_p + "::picrossLevelData::livingsCount", 0, 0);
        m_hintsUsage = (int) t_file.p_getFloat(t_p + "::picrossLevelData::hintsUsage", 0, 0);
        m_swordUsage = (int) t_file.p_getFloat(t_p + "::picrossLevelData::swordUsage", 0, 0);
        m_medallionUsage = (int) t_file.p_getFloat(t_p + "::picrossLevelData::medallionUsage", 0, 0);
        m_skullUsage = (int) t_file.p_getFloat(t_p + "::picrossLevelData::skullUsage", 0, 0);
        m_mapUsage = (int) t_file.p_getFloat(t_p + "::picrossLevelData::mapUsage", 0, 0);
        m_eyeUsage = (int) t_file.p_getFloat(t_p + "::picrossLevelData::eyeUsage", 0, 0);
        // Emptying the list first stops a reused object from appending to earlier records.
        m_stones.p_Clear();
        // The count is re-read on every loop test; record i fills a fresh int[5] from key stone
        // plus i, passing the index as the second argument, and a count of 0 leaves the list
        // empty.
        for (t_i = 1; t_i <= (int) t_file.p_getFloat(t_p + "::picrossLevelData::stonesCount", 0, 0); t_i += 1) {
            t_tab = new int[5];

            for (t_j = 0; t_j <= 4; t_j = t_j + 1) {
                t_tab[t_j] = (int) t_file.p_getFloat(t_p + "::picrossLevelData::stone" + String.valueOf(t_i), t_j, 0);
            }
            m_stones.p_AddLast18(t_tab);
        }
        m_tresures.p_Clear();
        for (t_i = 1; t_i <= (int) t_file.p_getFloat(t_p + "::picrossLevelData::tresuresCount", 0, 0); t_i += 1) {
            t_tab = new int[3];

            for (t_j = 0; t_j <= 2; t_j = t_j + 1) {
                t_tab[t_j] = (int) t_file.p_getFloat(t_p + "::picrossLevelData::tresure" + String.valueOf(t_i), t_j, 0);
            }
            m_tresures.p_AddLast18(t_tab);
        }
        // Cells are written into the existing 25 by 25 array in place, with the column passed as
        // the index.
        for (t_r = 0; t_r <= 24; t_r = t_r + 1) {
            for (t_c = 0; t_c <= 24; t_c = t_c + 1) {
                m_board[t_r][t_c] = (int) t_file.p_getFloat(t_p + "::picrossLevelData::board" + String.valueOf(t_r), t_c, 0);
            }
        }
        for (t_h = 0; t_h <= 3; t_h = t_h + 1) {
            m_hints[t_h] = (int) t_file.p_getFloat(t_p + "::picrossLevelData::hint", t_h, 0);
        }
        for (t_q = 0; t_q <= 5; t_q = t_q + 1) {
            m_powerup[t_q] = (int) t_file.p_getFloat(t_p + "::picrossLevelData::powerup", t_q, 0);
        }
        return 0;
    }
}
