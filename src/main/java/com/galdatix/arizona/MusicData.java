package com.galdatix.arizona;

// stores music object
class MusicData
{
	public final MusicData init()
	{
		return this;
	}
	
	/**
	 * Defaults are pinch 1, loop 0 and empty url and id.
	 */
	float pinch = 1;
	int fromExpansionFile = 0;
	String url = "";
	String id = "";
	int loop = 0;
};
