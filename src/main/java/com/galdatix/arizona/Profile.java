/*
 * Holds one player profile: name, volumes, current level and game mode, progress counters,
 * won-level and tutorial-tip lists, and a level-data object for each of four game screens. update
 * copies the running level's state into actLevelState by matching the active screen id. save
 * writes every field into a c_TRCMFile under keys prefixed with a slot number, and load reads the
 * same keys back. Each level-data object saves and loads itself under the same prefix, so a
 * profile round-trips only when save and load use the same slot number.
 */
package com.galdatix.arizona;

class Profile
{
    int id = 0;
    String playerName = "";
    float m_soundVolume = 0;
    float m_musicVolume = 0;

    int m_actLevelId = 0;
    /**
     * Set by update from the level data of the matching game screen; p_Clear sets it to 2.
     */
    int actLevelState = 0;
    int m_gameMode = 0;
    
    int m_questStatus = 0;
    int questFinish = 0;
    
    int m_totalPoints = 0;

    int hintsGlobalUsage = 0;    //globalnie widzianych podpowiedzi
    int m_livingsGlobalCollect = 0; //globalnie zebranych zycie
    int m_finishWNM = 0;           //ukonczony tryb without no mistakes
    int m_finish01M = 0;

    /**
     * Both lists are replaced by new lists in load and emptied in place by p_Clear.
     */
    c_IntList wonLevels = new c_IntList().m_IntList_new2();
    c_IntList tutorialTips = new c_IntList().m_IntList_new2();
    
    int showTutorial = 1;
    
    c_TPicrossLevelData picrossLevelData = new c_TPicrossLevelData().m_TPicrossLevelData_new();
    LayLevelData layLevelData = new LayLevelData().init();
    c_TExpressLevelData expressLevelData = new c_TExpressLevelData().m_TExpressLevelData_new();
    HiddenLevelData hiddenLevelData = new HiddenLevelData().initHiddenLevelData();

    public int update()
    {
        String screenId;

        // With no screen, or with an id other than the four below, actLevelState keeps its
        // previous value.
        if (GameMain.g_control.m_screen != null)
        {
            screenId = GameMain.g_control.m_screen.m_id;
            if (screenId.compareTo("PICROSS_GAME") == 0)
            {
                // gameState is read only after get has run on the same object.
                picrossLevelData.get();
                actLevelState = picrossLevelData.gameState;
            }
            else if (screenId.compareTo("LAY_PUZZLE") == 0)
            {
                layLevelData.get();
                actLevelState = layLevelData.gameState;
            }
            else if (screenId.compareTo("PUZZLE_EXPRESS") == 0)
            {
                expressLevelData.get();
                actLevelState = expressLevelData.gameState;
            }
            else if (screenId.compareTo("HIDDEN_OBJECT") == 0)
            {
                hiddenLevelData.get();
                actLevelState = hiddenLevelData.gameState;
            }
        }
        
        return 0;
    }

    public int save(c_TRCMFile status, int profileId)
    {
        // profileId is the slot number chosen by the caller and need not equal id; with slot 2
        // every key starts with state::profile2::global::. Integer fields go through p_setFloat
        // here and are cast back to int in load.
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::id", id, 0);
        
        status.setString("state::profile" + String.valueOf(profileId) + "::global::playerName", playerName, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::soundVolume", m_soundVolume, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::musicVolume", m_musicVolume, 0);
        
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::actLevelId", m_actLevelId, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::gameMode", m_gameMode, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::actLevelStatus", actLevelState, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::questStatus", m_questStatus, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::totalPoints", m_totalPoints, 0);
        
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::hintsGlobalUsage", hintsGlobalUsage, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::livingsGlobalCollect", m_livingsGlobalCollect, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::finishWNM", m_finishWNM, 0);
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::finish01M", m_finish01M, 0);

        // Lists are joined with commas here and split on commas by Factory.stringToList in load.
        status.setString("state::profile" + String.valueOf(profileId) + "::global::wonLevels", Factory.listToString(wonLevels, ","), 0);
 
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::showTutorial", showTutorial, 0);
        status.setString("state::profile" + String.valueOf(profileId) + "::global::tutorialTips", Factory.listToString(tutorialTips, ","), 0);
        
        status.p_setFloat("state::profile" + String.valueOf(profileId) + "::global::questFinish", questFinish, 0);

        // The four level-data objects get only the state::profileN prefix, without the ::global
        // part.
        picrossLevelData.save(status, "state::profile" + String.valueOf(profileId));
        hiddenLevelData.save(status, "state::profile" + String.valueOf(profileId));
        layLevelData.save(status, "state::profile" + String.valueOf(profileId));
        expressLevelData.save(status, "state::profile" + String.valueOf(profileId));
        return 0;
    }

    /**
     * Starting values for a new profile are full sound volume, half music volume and the name
     * Player; every other field keeps its declared default.
     */
    public Profile init(int pId)
    {
        id = pId;
        
        m_soundVolume = 1;
        m_musicVolume = 0.5f;
        playerName = "Player";

        return this;
    }
    
    public Profile init2()
    {
        return this;
    }

    /**
     * id is not read here, so it must be set through init before load, as the profile manager
     * does.
     */
    public int load(c_TRCMFile status, int profileId)
    {
        playerName = status.p_getString("state::profile" + String.valueOf(profileId) + "::global::playerName", 0);
        m_soundVolume = status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::soundVolume", 0, 0);
        m_musicVolume = status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::musicVolume", 0, 0);

        // The cast truncates the stored float, so 3.0 reads back as 3.
        m_gameMode = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::gameMode", 0, 0));
        m_actLevelId = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::actLevelId", 0, 0));
        actLevelState = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::actLevelStatus", 0, 0));
        m_questStatus = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::questStatus", 0, 0));
        m_totalPoints = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::totalPoints", 0, 0));

        hintsGlobalUsage = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::hintsGlobalUsage", 0, 0));
        m_livingsGlobalCollect = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::livingsGlobalCollect", 0, 0));

        m_finishWNM = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::finishWNM", 0, 0));
        m_finish01M = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::finish01M", 0, 0));

        wonLevels = Factory.stringToList(status.p_getString("state::profile" + String.valueOf(profileId) + "::global::wonLevels", 0), ",");
        
        showTutorial = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::showTutorial", 0, 0));
        tutorialTips = Factory.stringToList(status.p_getString("state::profile" + String.valueOf(profileId) + "::global::tutorialTips", 0), ",");
        
        questFinish = (int) (status.p_getFloat("state::profile" + String.valueOf(profileId) + "::global::questFinish", 0, 0));

        // Level data loads in the same order that save writes it: picross, hidden, lay, then
        // express.
        picrossLevelData.load(status, "state::profile" + String.valueOf(profileId));
        hiddenLevelData.load(status, "state::profile" + String.valueOf(profileId));
        layLevelData.load(status, "state::profile" + String.valueOf(profileId));
        expressLevelData.load(status, "state::profile" + String.valueOf(profileId));
        
        return 0;
    }
    
    /**
     * Resets progress and tutorial state. It leaves id, name, volumes, game mode, questFinish and
     * the four level-data objects unchanged.
     */
    public int p_Clear()
    {
        tutorialTips.p_Clear();
        wonLevels.p_Clear();
        
        actLevelState = 2;
        m_questStatus = 0;
        m_actLevelId = 0;
        m_totalPoints = 0;
        hintsGlobalUsage = 0;
        m_livingsGlobalCollect = 0;
        m_finishWNM = 0;
        m_finish01M = 0;
        showTutorial = 1;
        
        return 0;
    }
}
