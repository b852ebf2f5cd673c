/*
 * A plain LinkedList of StageMusic; init just returns the same list.
 */
package com.galdatix.arizona;

class StageMusicList extends java.util.LinkedList<StageMusic> {
	public final StageMusicList init() {
		return this;
	}
}
