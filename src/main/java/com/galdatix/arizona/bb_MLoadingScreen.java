/*
 * Keeps one static c_RLoading reference, null until something assigns it.
 */
package com.galdatix.arizona;

class bb_MLoadingScreen{
	static c_RLoading g_rLoading;
}
