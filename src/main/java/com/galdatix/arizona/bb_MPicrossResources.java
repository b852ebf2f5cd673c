/*
 * Keeps one static c_RPicross reference, null until something assigns it.
 */
package com.galdatix.arizona;

class bb_MPicrossResources{
	static c_RPicross g_rPicross;
}
