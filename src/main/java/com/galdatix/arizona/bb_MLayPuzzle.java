/*
 * Keeps one static c_RLay reference, null until something assigns it.
 */
package com.galdatix.arizona;

class bb_MLayPuzzle{
	static c_RLay g_rLay;
}
