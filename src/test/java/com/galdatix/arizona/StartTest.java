/*
 * Runs one start to the main menu and checks a font width rule. It then closes through the close
 * handler and restarts on the same state folder. The music volume and rated flag set before the
 * close must be back once the intro shows.
 */
package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startsThroughLoadingAndIntroToTheMainMenuAndReadsTheSavedStateBack() {
		Play.toMainMenu();
		assertEquals("MAIN_MENU", Play.screen());
		// a character past 255 that a font lacks adds nothing to a width
		c_TAngelFont font = bb_MFontManager.g_rFont.m_font[1];
		assertEquals(font.p_TextWidth("ab"), font.p_TextWidth("a\u2019b"));
		c_TProfileManager profiles = GameMain.g_profileManager;
		profiles.m_profile.m_musicVolume = 0.25f;
		profiles.m_gameWasRated = 1;
		GameMain.g_control.p_OnClose();
		assertTrue(bb_app.g_ended);
		assertTrue(new java.io.File(Play.stateDir, "state.txt").isFile());

		Play.restart();
		Play.until("INTRO");
		assertEquals(0.25f, GameMain.g_profileManager.m_profile.m_musicVolume, 1e-6);
		assertEquals(1, GameMain.g_profileManager.m_gameWasRated);
	}
}
