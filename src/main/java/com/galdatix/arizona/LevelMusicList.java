/*
 * A plain LinkedList of c_TLevelMusic; init just returns the same list.
 */
package com.galdatix.arizona;

class LevelMusicList extends java.util.LinkedList<c_TLevelMusic> {
	public final LevelMusicList init() {
		return this;
	}
}
