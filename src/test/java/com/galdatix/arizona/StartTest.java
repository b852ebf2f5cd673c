package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startsThroughLoadingAndIntroToTheMainMenuAndReadsTheSavedStateBack() {
		Play.toMainMenu();
		assertEquals("MAIN_MENU", Play.screen());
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
