/*
 * Keeps one static MapResources reference, null until something assigns it.
 */
package com.galdatix.arizona;

class bb_MMap{
	static MapResources g_rMapa;
}
