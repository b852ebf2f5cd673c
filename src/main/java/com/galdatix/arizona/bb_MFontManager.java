/*
 * Holds one static c_RFont reference shared across the package.
 */
package com.galdatix.arizona;

class bb_MFontManager{
	static c_RFont g_rFont;
	

}
