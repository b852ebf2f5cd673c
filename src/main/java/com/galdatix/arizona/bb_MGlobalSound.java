/*
 * g_ExternMusicPlay always returns false, whatever state the game is in.
 */
package com.galdatix.arizona;

class bb_MGlobalSound{

	public static boolean g_ExternMusicPlay() {
		return false;
	}

	
}
