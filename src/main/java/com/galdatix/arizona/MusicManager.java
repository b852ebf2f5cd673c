package com.galdatix.arizona;

// musicManager class
class MusicManager extends Resources
{
	LevelMusicList levelMusics = new LevelMusicList().init();
	StageMusicList stageMusics = new StageMusicList().init();
	
	public final MusicManager init()
	{
		super.init();
		return this;
	}
	
	/**
	 * A per-level entry matching both number and stage wins. Otherwise a random track comes from
	 * the stage list, and "" is returned if neither exists.
	 */
	public final String getLevelMusic(Level level)
	{
		for (LevelMusic temp : levelMusics)
			if (temp.number == level.number && temp.stage == level.stage)
				return temp.id;
		
		for (StageMusic temp : stageMusics)
		{
			if (temp.stage == level.stage)
			{
				// This assumes the stage has at least one id, since c indexes into its list.
				int c = Basics.randInt(0, temp.ids.count() - 1);
				return temp.ids.toArray()[c];
			}
		}
		
		StdLang.print("Can't find music for level " + String.valueOf(level.id));
		
		return "";
	}

	@Override
	public final int load()
	{
		RcmFile file = Basics.loadRcmFile("data/musicQ.txt", 0);
		
		
		// Entries are numbered from 1, with the count stored under the "::i" key.
		for (int i = 1; i <= file.getFloat("musics::specialLevels::i", 0, 0); i++)
		{
			LevelMusic temp = new LevelMusic().init();
				
			temp.number = (int) file.getFloat("musics::specialLevels::lvl" + String.valueOf(i) + "::level", 0, 0);
			temp.stage = (int) file.getFloat("musics::specialLevels::lvl" + String.valueOf(i) + "::stage", 0, 0);
			temp.id = file.getString("musics::specialLevels::lvl" + String.valueOf(i) + "::music", 0);
			
			levelMusics.addLast(temp);
		}
		
		for (int i = 1; i <= file.getFloat("musics::stages", 0, 0); i++)
		{
			StageMusic temp = new StageMusic().init();
			
			// The stage number is the 1-based loop index.
			temp.stage = i;
			
			for (int j = 1; j <= file.getFloat("musics::stage" + String.valueOf(i) + "::i", 0, 0); j++)
			{
				temp.ids.addLast(file.getString("musics::stage" + String.valueOf(i) + "::music" + String.valueOf(j), 0));
			}
			
			stageMusics.addLast(temp);
		}		
		
		return 0;
	}
	
	@Override
	public final int free()
	{
		return 0;
	}
};
