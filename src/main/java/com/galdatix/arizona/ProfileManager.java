package com.galdatix.arizona;

class ProfileManager
{
    /**
     * The active profile. saveStatus does nothing while it is null.
     */
    Profile profile = null;
    ProfileList list = new ProfileList().init(); // lista profili

    int firstRun = 1;
    int gameWasRated = 0;
    int rateScreenShowCount = 0;
    
    int newsletterDontShow = 0;
    int newsletterSinged = 0;
    
    int newsletterTimestamp = -1;
    int newsletterDisplayCount = 0;
    int lastGlobalPlayTime = 0;
    
    public ProfileManager init()
    {
        return this;
    }

    /**
     * Rewrites the whole state file from memory. Profiles go into slots 1..count in list order, so
     * slot numbers need not equal profile ids after a removal.
     */
    public int saveStatus()
    {
        RcmFile status;
        ProfileEnumerator e;
        Profile temp;
        int id;

        if (profile != null)
        {
            // Picks up the current level state before it is written.
            profile.update();

            status = Basics.createRcmFile();
            
            GameMain.awardsManager.save(status, "state::awards");
            
            status.setFloat("state::profilesCount", list.count(), 0);
            status.setFloat("state::actProfileId", profile.id, 0);
            status.setFloat("state::firstRun", firstRun, 0);
            status.setFloat("state::gameWasRated", gameWasRated, 0);
            status.setFloat("state::rateScreenShowCount", rateScreenShowCount, 0);
            // Taken from control's running play time. loadStatus reads it back into
            // lastGlobalPlayTime.
            status.setFloat("state::lastGlobalPlayTime", GameMain.control.globalPlayTime, 0);
            status.setFloat("state::newsletterDontShow", newsletterDontShow, 0);
            status.setFloat("state::newsletterSinged", newsletterSinged, 0);
            status.setFloat("state::newsletterTimestamp", newsletterTimestamp, 0);
            status.setFloat("state::newsletterDisplayCount", newsletterDisplayCount, 0);

            id = 1;
            e = list.objectEnumerator();
            while (e.hasNext())
            {
                temp = e.nextObject();
                temp.save(status, id);
                id = id + 1;
            }

            App.saveState(status.save());
            Control.deltaTime.update();
        }
        return 0;
    }

    public int loadStatus()
    {
        int i;
        RcmFile rcm;
        Profile temp;

        // Clears everything first, so a state file with no profiles does not leave stale entries.
        profile = null;
        list.clear();

        rcm = Basics.createRcmFile();
        rcm.loadSpec(App.loadState());
        
        for (i = 1; i <= rcm.getFloat("state::profilesCount", 0, 0); i++)
        {
            temp = new Profile().init((int) rcm.getFloat("state::profile" + String.valueOf(i) + "::global::id", 0, 0));
            temp.load(rcm, i);
            
            // Selected by matching the stored id, not the slot number.
            if (temp.id == rcm.getFloat("state::actProfileId", 0, 0))
                profile = temp;
            list.addLast(temp);
        }
        
        GameMain.awardsManager.load(rcm, "state::awards");
        
        firstRun = (int) rcm.getFloat("state::firstRun", 0, 0);
        gameWasRated = (int) rcm.getFloat("state::gameWasRated", 0, 0);
        rateScreenShowCount = (int) rcm.getFloat("state::rateScreenShowCount", 0, 0);
        lastGlobalPlayTime = (int) rcm.getFloat("state::lastGlobalPlayTime", 0, 0);
        
        newsletterDontShow = (int) rcm.getFloat("state::newsletterDontShow", 0, 0);
        newsletterSinged = (int) rcm.getFloat("state::newsletterSinged", 0, 0);

        newsletterTimestamp = (int) rcm.getFloat("state::newsletterTimestamp", 0, 0);
        newsletterDisplayCount = (int) rcm.getFloat("state::newsletterDisplayCount", 0, 0);
        
        // With no stored profiles a default one with id 1 is made. It is not saved until
        // saveStatus runs.
        if (list.count() == 0)
        {
            profile = new Profile().init(1);
            list.addLast(profile);
        }
        else
        {
            // If no stored id matched, the last profile loaded becomes active.
            if (profile == null)
                profile = list.last();
        }

        Control.deltaTime.update();

        return 0;
    }

    /**
     * The parameter hides the field, so the active profile is set through GameMain's manager
     * before saving.
     */
    public int changeProfile(Profile profile)
    {
        GameMain.profileManager.profile = profile;
        saveStatus();
        return 0;
    }

    public int renameProfile(Profile profile, String newName)
    {
        profile.playerName = newName;
        saveStatus();
        return 0;
    }

    /**
     * Returns 0 for an empty list, so the next id starts at 1.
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

    /**
     * New ids are one above the current maximum, so they never collide with an existing profile.
     * The new profile becomes active and is saved at once.
     */
    public int createProfile(String name)
    {
        if (list.count() < 1)
            profile = new Profile().init(1);
        else
            profile = new Profile().init(maxId() + 1);
        profile.playerName = name;

        list.addLast(profile);
        saveStatus();
        return 0;
    }

    public int removeProfile(int id)
    {   
        ProfileEnumerator e;
        Profile temp;
        
        // With fewer than two profiles nothing is removed, so the list never becomes empty.
        if (list.count() >= 2)
        {
            e = list.objectEnumerator();
            while (e.hasNext())
            {
                temp = e.nextObject();
                if (temp.id == id)
                    list.remove(temp);
            }
    
            // If the active profile was removed, the first remaining one takes its place.
            if (profile.id == id)
                profile = list.first();
            saveStatus();
        }
        return 0;
    }
}
