// Stand-in for monkey.math (bb_math).
package com.galdatix.arizona;

/**
 * Absolute value, maximum and sign helpers.
 */
class bb_math {
	static int g_Abs(int x) {
		return x >= 0 ? x : -x;
	}

	static float g_Abs2(float x) {
		return x >= 0 ? x : -x;
	}

	static int g_Max(int x, int y) {
		return x > y ? x : y;
	}

	static int g_Sgn(int x) {
		return x < 0 ? -1 : (x > 0 ? 1 : 0);
	}
}
