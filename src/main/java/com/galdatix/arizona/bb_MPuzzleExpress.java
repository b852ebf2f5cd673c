/*
 * Keeps one static c_RExpress reference, null until something assigns it.
 */
package com.galdatix.arizona;

class bb_MPuzzleExpress{
	static c_RExpress g_rExpress;
}
