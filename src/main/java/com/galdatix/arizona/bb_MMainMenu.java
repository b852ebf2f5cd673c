/*
 * Keeps one static MainMenuResources reference, null until something assigns it.
 */
package com.galdatix.arizona;

class bb_MMainMenu{
	static MainMenuResources g_rMainMenu;
}
