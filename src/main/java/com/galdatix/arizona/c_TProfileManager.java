/*
 * Keeps the list of profiles, the active profile and app-wide flags, and persists all of them as
 * one saved state. p_SaveStatus writes the globals, the awards and each profile in list order, and
 * p_LoadStatus rebuilds the list from that state and picks the active profile. createProfile,
 * renameProfile, p_ChangeProfile and removeProfile change the list or the active profile and then
 * save right away.
 */
package com.galdatix.arizona;

class c_TProfileManager
{
    Profile m_profile = null;
    ProfileList list = new ProfileList().init(); // lista profili

    int m_firstRun = 1;
    int m_gameWasRated = 0;
    int m_rateScreenShowCount = 0;
    
    int newsletterDontShow = 0;
    int m_newsletterSinged = 0;
    
    int m_newsletterTimestamp = -1;
    int m_newsletterDisplayCount = 0;
    int lastGlobalPlayTime = 0;
    
    public c_TProfileManager m_TProfileManager_new()
    {
        return this;
    }

    public int p_SaveStatus()
    {
        c_TRCMFile status;
        ProfileEnumerator e;
        Profile temp;
        int id;

        // Nothing is saved while no profile is active, so a call made before p_LoadStatus or
        // createProfile does nothing.
        if (m_profile != null)
        {
            // Refreshes the active profile's level state before it is written.
            m_profile.update();

            status = bb_basics.createRcmFile();
            
            GameMain.g_awardsManager.p_Save2(status, "state::awards");
            
            status.p_setFloat("state::profilesCount", list.count(), 0);
            status.p_setFloat("state::actProfileId", m_profile.id, 0);
            status.p_setFloat("state::firstRun", m_firstRun, 0);
            status.p_setFloat("state::gameWasRated", m_gameWasRated, 0);
            status.p_setFloat("state::rateScreenShowCount", m_rateScreenShowCount, 0);
            status.p_setFloat("state::lastGlobalPlayTime", GameMain.g_control.m_globalPlayTime, 0);
            status.p_setFloat("state::newsletterDontShow", newsletterDontShow, 0);
            status.p_setFloat("state::newsletterSinged", m_newsletterSinged, 0);
            status.p_setFloat("state::newsletterTimestamp", m_newsletterTimestamp, 0);
            status.p_setFloat("state::newsletterDisplayCount", m_newsletterDisplayCount, 0);

            // Profiles are written to slots 1, 2, 3 in list order, so slot numbers can differ from
            // ids: profiles with ids 1 and 3 are saved as slots 1 and 2.
            id = 1;
            e = list.objectEnumerator();
            while (e.hasNext())
            {
                temp = e.nextObject();
                temp.save(status, id);
                id = id + 1;
            }

            bb_app.g_SaveState(status.p_save());
            bb_MControl.g_deltaTime.p_Update2();
        }
        return 0;
    }

    public int p_LoadStatus()
    {
        int i;
        c_TRCMFile rcm;
        Profile temp;

        // The list is cleared first, so loading twice does not duplicate profiles.
        m_profile = null;
        list.clear();

        rcm = bb_basics.createRcmFile();
        rcm.p_LoadSpec(bb_app.g_LoadState());
        
        for (i = 1; i <= rcm.p_getFloat("state::profilesCount", 0, 0); i++)
        {
            // The stored id of each slot is passed to init before load, because load does not read
            // id.
            temp = new Profile().init((int) rcm.p_getFloat("state::profile" + String.valueOf(i) + "::global::id", 0, 0));
            temp.load(rcm, i);
            
            // If several profiles share the active id, the last one loaded becomes active.
            if (temp.id == rcm.p_getFloat("state::actProfileId", 0, 0))
                m_profile = temp;
            list.addLast(temp);
        }
        
        GameMain.g_awardsManager.p_Load4(rcm, "state::awards");
        
        m_firstRun = (int) rcm.p_getFloat("state::firstRun", 0, 0);
        m_gameWasRated = (int) rcm.p_getFloat("state::gameWasRated", 0, 0);
        m_rateScreenShowCount = (int) rcm.p_getFloat("state::rateScreenShowCount", 0, 0);
        lastGlobalPlayTime = (int) rcm.p_getFloat("state::lastGlobalPlayTime", 0, 0);
        
        newsletterDontShow = (int) rcm.p_getFloat("state::newsletterDontShow", 0, 0);
        m_newsletterSinged = (int) rcm.p_getFloat("state::newsletterSinged", 0, 0);

        m_newsletterTimestamp = (int) rcm.p_getFloat("state::newsletterTimestamp", 0, 0);
        m_newsletterDisplayCount = (int) rcm.p_getFloat("state::newsletterDisplayCount", 0, 0);
        
        // When no profiles were saved, a single profile with id 1 is created. When no loaded id
        // matched actProfileId, the last profile becomes active.
        if (list.count() == 0)
        {
            m_profile = new Profile().init(1);
            list.addLast(m_profile);
        }
        else
        {
            if (m_profile == null)
                m_profile = list.last();
        }

        bb_MControl.g_deltaTime.p_Update2();

        return 0;
    }

    public int p_ChangeProfile(Profile profile)
    {
        GameMain.g_profileManager.m_profile = profile;
        p_SaveStatus();
        return 0;
    }

    public int renameProfile(Profile profile, String newName)
    {
        profile.playerName = newName;
        p_SaveStatus();
        return 0;
    }

    /**
     * Returns 0 for an empty list.
     */
    public int maxId()
    {
        ProfileEnumerator e;
        Profile temp;
        
        int m = 0;
        
        e = list.objectEnumerator();
        while (e.hasNext())
        {
            temp = e.nextObject();
            if (temp.id > m)
                m = temp.id;
        }
        return m;
    }

    public int createProfile(String name)
    {
        // A new id is one above the largest, so with ids 1 and 3 the next is 4, and the new
        // profile becomes active.
        if (list.count() < 1)
            m_profile = new Profile().init(1);
        else
            m_profile = new Profile().init(maxId() + 1);
        m_profile.playerName = name;

        list.addLast(m_profile);
        p_SaveStatus();
        return 0;
    }

    public int removeProfile(int id)
    {   
        ProfileEnumerator e;
        Profile temp;
        
        // With fewer than two profiles nothing is removed or saved. Otherwise every profile whose
        // id matches is dropped, and if the active one was removed the first remaining profile
        // takes its place.
        if (list.count() >= 2)
        {
            e = list.objectEnumerator();
            while (e.hasNext())
            {
                temp = e.nextObject();
                if (temp.id == id)
                    list.remove(temp);
            }
    
            if (m_profile.id == id)
                m_profile = list.first();
            p_SaveStatus();
        }
        return 0;
    }
}
