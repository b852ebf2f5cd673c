/*
 * Holds one static c_RGlobal reference shared across the package.
 */
package com.galdatix.arizona;

class bb_MGlobalResources{
	static c_RGlobal g_rGlobal;
}
