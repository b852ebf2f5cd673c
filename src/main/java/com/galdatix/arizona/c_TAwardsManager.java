/*
 * Keeps the award definitions and how often each has been earned. p_Setup builds the list from
 * data/awards.dat and the language text. p_Load4 then restores earned counts from a save file by
 * matching ids, so it only affects awards that already exist, which means p_Setup must run first.
 * p_Save2 writes each award back as an "id count" string. p_CheckAwards queues the ids of unearned
 * awards whose conditions are met, and p_UpdateAwardStatus increments counts.
 */
package com.galdatix.arizona;

class c_TAwardsManager {
    /**
     * Award definitions in file order, each carrying its earned count.
     */
    c_List23 m_list = new c_List23().m_List_new();
    /**
     * Ids queued by p_CheckAwards; p_AwardsUnlocked counts them as unlocked.
     */
    c_IntList m_toShow = new c_IntList().m_IntList_new2();

    public final c_TAwardsManager m_TAwardsManager_new() {
        return this;
    }

    /**
     * Writes the list size under p + "::awards::count", then one entry per award numbered from 1,
     * including awards with count 0. Example: if the third award has id 7 and was earned twice,
     * award3 holds "7 2".
     */
    public final int p_Save2(c_TRCMFile file, String p) {
        int cnt = 1;
        file.p_setFloat(p + "::awards::count", (float) this.m_list.p_Count(), 0);
        c_Enumerator15 iterator = this.m_list.p_ObjectEnumerator();
        while (iterator.p_HasNext()) {
            c_TAward temp = iterator.p_NextObject();
            file.setString(p + "::awards::award" + String.valueOf(cnt), String.valueOf(temp.m_id) + " " + String.valueOf(temp.m_count), 0);
            cnt++;
        }
        return 0;
    }

    public final int p_Load4(c_TRCMFile file, String p) {
        // The stored count is a float and is truncated to an int. Each saved entry sets the count
        // on every award with a matching id; saved ids with no definition change nothing.
        for (int t_i = 1; t_i <= ((int) file.p_getFloat(p + "::awards::count", 0, 0)); t_i++) {
            String[] t_tab = bb_std_lang.split(file.p_getString(p + "::awards::award" + String.valueOf(t_i), 0), " ");
            c_Enumerator15 iterator = this.m_list.p_ObjectEnumerator();
            while (iterator.p_HasNext()) {
                c_TAward temp = iterator.p_NextObject();
                if (temp.m_id == Integer.parseInt(t_tab[0].trim())) {
                    temp.m_count = Integer.parseInt(t_tab[1].trim());
                }
            }
        }
        return 0;
    }

    /**
     * Reads the number of awards from "awards::i", then the fields of each award from 1 to n. The
     * "name" and "opis" values are indices into the language text. The image is found in the
     * awards texture by its img name, and m_imgUrl is a png path built from that same name. The
     * dim uses values 0 and 1 of one key.
     */
    public final int p_Setup() {
        c_TRCMFile file = bb_basics.g_loadRCMFile("data/awards.dat", 0);
        c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/awards.txt");
        for (int t_i = 1; t_i <= ((int) file.p_getFloat("awards::i", 0, 0)); t_i++) {
            c_TAward temp = new c_TAward().m_TAward_new();
            temp.m_id = (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::id", 0, 0);
            temp.m_type = (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::typ", 0, 0);
            temp.m_level = (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::level", 0, 0);
            temp.m_title = bb_MGui.g_readTxtData(txt, (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::name", 0, 0));
            temp.m_descryption = bb_MGui.g_readTxtData(txt, (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::opis", 0, 0));
            temp.m_condition = (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::otrzymanie", 0, 0);
            temp.m_image = bb_MGlobalResources.g_rGlobal.m_textureAwards.p_FindImage(file.p_getString("awards::award" + String.valueOf(t_i) + "::img", 0));
            bb_functions.g_MidHandleImage(temp.m_image);
            temp.m_imgUrl = "gfx/awards/" + file.p_getString("awards::award" + String.valueOf(t_i) + "::img", 0) + ".png";
            temp.m_dim = bb_MGui.g_createSimpleDim((int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::dim", 0, 0), (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::dim", 1, 0), 0);
            temp.m_reusable = (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::wielorazowy", 0, 0);
            temp.m_value = (int) file.p_getFloat("awards::award" + String.valueOf(t_i) + "::value", 0, 0);
            this.m_list.p_AddLast23(temp);
        }
        return 0;
    }

    /**
     * Linear search that returns the first award with this id, or null. p_CheckAwards uses the
     * result directly, so ids 1 to 25 must all be present in the list.
     */
    public final c_TAward p_GetAward(int id) {
        c_Enumerator15 iterator = this.m_list.p_ObjectEnumerator();
        while (iterator.p_HasNext()) {
            c_TAward award = iterator.p_NextObject();
            if (award.m_id == id) {
                return award;
            }
        }
        return null;
    }

    /**
     * Increments the count of every award with this id, but a non-reusable award only goes from 0
     * to 1. For example, a count of 1 with m_reusable 0 stays at 1.
     */
    public final int p_UpdateAwardStatus(int id) {
        c_Enumerator15 iterator = this.m_list.p_ObjectEnumerator();
        while (iterator.p_HasNext()) {
            c_TAward temp = iterator.p_NextObject();
            // Non-reusable awards can only be earned once
            if (temp.m_id == id && (temp.m_reusable != 0 || temp.m_count == 0)) {
                temp.m_count++;
            }
        }
        return 0;
    }

    /**
     * Adds the awards with a nonzero count to the length of the queue, so queued awards count as
     * unlocked before they are recorded. An id queued more than once is counted each time.
     */
    public final int p_AwardsUnlocked() {
        int t_count = 0;
        c_Enumerator15 iterator = this.m_list.p_ObjectEnumerator();
        while (iterator.p_HasNext()) {
            if (iterator.p_NextObject().m_count != 0) {
                t_count++;
            }
        }
        return this.m_toShow.p_Count() + t_count;
    }

    /**
     * Each test pairs a threshold on the profile or on the current game with the award's count
     * still being 0. A met test appends the id to m_toShow and does not change any count, so
     * calling again before the counts are updated queues the same ids again. For example, reaching
     * 10 WNM finishes in one check queues both 1 and 2.
     */
    public final int p_CheckAwards() {
        if (GameMain.g_profileManager.m_profile.m_finishWNM >= 5 && p_GetAward(1).m_count == 0) {
            this.m_toShow.p_AddLast9(1);
        }
        if (GameMain.g_profileManager.m_profile.m_finishWNM >= 10 && p_GetAward(2).m_count == 0) {
            this.m_toShow.p_AddLast9(2);
        }
        if (GameMain.g_profileManager.m_profile.m_finishWNM >= 40 && p_GetAward(3).m_count == 0) {
            this.m_toShow.p_AddLast9(3);
        }
        if (GameMain.g_profileManager.m_profile.m_totalPoints >= 40000 && p_GetAward(4).m_count == 0) {
            this.m_toShow.p_AddLast9(4);
        }
        if (GameMain.g_profileManager.m_profile.m_totalPoints >= 100000 && p_GetAward(5).m_count == 0) {
            this.m_toShow.p_AddLast9(5);
        }
        if (GameMain.g_profileManager.m_profile.m_totalPoints >= 200000 && p_GetAward(6).m_count == 0) {
            this.m_toShow.p_AddLast9(6);
        }
        // Uses how many times the current level id appears in the profile's won levels.
        if (Factory.m_Occurrence(GameMain.g_profileManager.m_profile.wonLevels, GameMain.g_picrossGame.m_levelId) >= 5 && p_GetAward(7).m_count == 0) {
            this.m_toShow.p_AddLast9(7);
        }
        if (GameMain.g_picrossGame.m_multipler >= 12 && p_GetAward(8).m_count == 0) {
            this.m_toShow.p_AddLast9(8);
        }
        if (GameMain.g_picrossGame.m_multipler >= 6 && p_GetAward(9).m_count == 0) {
            this.m_toShow.p_AddLast9(9);
        }
        // This test requires strictly more than 6 hints, unlike the >= tests elsewhere.
        if (GameMain.g_picrossGame.m_hintsUsage > 6 && p_GetAward(11).m_count == 0) {
            this.m_toShow.p_AddLast9(11);
        }
        if (GameMain.g_profileManager.m_profile.m_finish01M >= 5 && p_GetAward(12).m_count == 0) {
            this.m_toShow.p_AddLast9(12);
        }
        if (GameMain.g_profileManager.m_profile.m_finish01M >= 15 && p_GetAward(13).m_count == 0) {
            this.m_toShow.p_AddLast9(13);
        }
        if (GameMain.g_profileManager.m_profile.m_finish01M >= 25 && p_GetAward(14).m_count == 0) {
            this.m_toShow.p_AddLast9(14);
        }
        // The stage comes from the level whose id equals the profile's quest status; the looked-up
        // level is used directly.
        if (GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_questStatus).m_stage >= 2 && p_GetAward(15).m_count == 0) {
            this.m_toShow.p_AddLast9(15);
        }
        if (GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_questStatus).m_stage >= 5 && p_GetAward(16).m_count == 0) {
            this.m_toShow.p_AddLast9(16);
        }
        if (GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_questStatus).m_stage >= 10 && p_GetAward(17).m_count == 0) {
            this.m_toShow.p_AddLast9(17);
        }
        if (GameMain.g_picrossGame.m_skullUsage >= 5 && p_GetAward(18).m_count == 0) {
            this.m_toShow.p_AddLast9(18);
        }
        if (GameMain.g_picrossGame.m_swordUsage >= 5 && p_GetAward(19).m_count == 0) {
            this.m_toShow.p_AddLast9(19);
        }
        if (GameMain.g_picrossGame.m_medallionUsage >= 5 && p_GetAward(20).m_count == 0) {
            this.m_toShow.p_AddLast9(20);
        }
        if (GameMain.g_picrossGame.m_eyeUsage >= 5 && p_GetAward(21).m_count == 0) {
            this.m_toShow.p_AddLast9(21);
        }
        if (GameMain.g_picrossGame.m_mapUsage >= 5 && p_GetAward(22).m_count == 0) {
            this.m_toShow.p_AddLast9(22);
        }
        if (GameMain.g_profileManager.m_profile.m_livingsGlobalCollect >= 20 && p_GetAward(23).m_count == 0) {
            this.m_toShow.p_AddLast9(23);
        }
        if (GameMain.g_profileManager.m_profile.m_livingsGlobalCollect >= 50 && p_GetAward(24).m_count == 0) {
            this.m_toShow.p_AddLast9(24);
        }
        if (GameMain.g_profileManager.m_profile.m_livingsGlobalCollect >= 100 && p_GetAward(25).m_count == 0) {
            this.m_toShow.p_AddLast9(25);
        }
        // This test runs last so that ids queued earlier in this call count toward the 24; for
        // example, 20 earned awards plus 4 newly queued ones meet it.
        if (p_AwardsUnlocked() >= 24 && p_GetAward(10).m_count == 0) {
            this.m_toShow.p_AddLast9(10);
        }
        return 0;
    }
}
