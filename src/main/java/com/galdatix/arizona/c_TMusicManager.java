/*
 * Picks the music id for a level from lists read out of data/musicQ.txt. p_Load2 must run before
 * p_GetLevelMusic. That method tries an exact level-and-stage entry first, then a random id from
 * the level's stage.
 */
package com.galdatix.arizona;

// musicManager class
class c_TMusicManager extends c_Resources
{
	LevelMusicList levelMusics = new LevelMusicList().init();
	StageMusicList stageMusics = new StageMusicList().init();
	
	public final c_TMusicManager m_TMusicManager_new()
	{
		super.m_Resources_new();
		return this;
	}
	
	public final String p_GetLevelMusic(c_TLevel level)
	{
		for (c_TLevelMusic temp : levelMusics)
			if (temp.m_number == level.m_number && temp.m_stage == level.m_stage)
				return temp.id;
		
		// Used only when no special-level entry matches; the first stage entry with the level's
		// stage wins.
		for (StageMusic temp : stageMusics)
		{
			if (temp.stage == level.m_stage)
			{
				int c = bb_basics.g_RandInt(0, temp.ids.p_Count() - 1);
				return temp.ids.p_ToArray()[c];
			}
		}
		
		// Reached when neither list covers the level; the empty id is returned.
		bb_std_lang.print("Can't find music for level " + String.valueOf(level.m_id));
		
		return "";
	}

	@Override
	public final int p_Load2()
	{
		c_TRCMFile file = bb_basics.g_loadRCMFile("data/musicQ.txt", 0);
		
		
		for (int i = 1; i <= file.p_getFloat("musics::specialLevels::i", 0, 0); i++)
		{
			c_TLevelMusic temp = new c_TLevelMusic().m_TLevelMusic_new();
				
			temp.m_number = (int) file.p_getFloat("musics::specialLevels::lvl" + String.valueOf(i) + "::level", 0, 0);
			temp.m_stage = (int) file.p_getFloat("musics::specialLevels::lvl" + String.valueOf(i) + "::stage", 0, 0);
			temp.id = file.p_getString("musics::specialLevels::lvl" + String.valueOf(i) + "::music", 0);
			
			levelMusics.addLast(temp);
		}
		
		// Stages are numbered from 1 in file order, so stage 2's ids come from the keys
		// musics::stage2::music1, music2 and so on, up to the count in musics::stage2::i.
		for (int i = 1; i <= file.p_getFloat("musics::stages", 0, 0); i++)
		{
			StageMusic temp = new StageMusic().init();
			
			temp.stage = i;
			
			for (int j = 1; j <= file.p_getFloat("musics::stage" + String.valueOf(i) + "::i", 0, 0); j++)
			{
				temp.ids.p_AddLast24(file.p_getString("musics::stage" + String.valueOf(i) + "::music" + String.valueOf(j), 0));
			}
			
			stageMusics.addLast(temp);
		}		
		
		return 0;
	}
	
	@Override
	public final int p_Free()
	{
		return 0;
	}
};
