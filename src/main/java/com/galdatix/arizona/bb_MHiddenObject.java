/*
 * Keeps one static HiddenResources reference, null until something assigns it.
 */
package com.galdatix.arizona;

class bb_MHiddenObject{
	static HiddenResources g_rHidden;
}
