package com.galdatix.arizona;

class bb_MPicrossGame{
	// Tile edge in pixels per board size index; bbInit allocates it and c_TPicrossGame fills it.
	static float[] g_sizes;
}
