// Stand-in for the custom realMillisecs native: wall-clock milliseconds truncated to int.
package com.galdatix.arizona;

class bb_realMillisecs {
	static int g_RealMillisecs() {
		return (int) System.currentTimeMillis();
	}
}
