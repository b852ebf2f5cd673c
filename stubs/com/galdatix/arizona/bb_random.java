// Stand-in for monkey.random (bb_random): Monkey's LCG on the global seed.
package com.galdatix.arizona;

class bb_random {
	static int g_Seed;

	// Random float in [low,high).
	static float g_Rnd2(float low, float high) {
		g_Seed = g_Seed * 1664525 + 1013904223;
		return ((g_Seed >> 8) & 0xFFFFFF) / 16777216.0f * (high - low) + low;
	}
}
