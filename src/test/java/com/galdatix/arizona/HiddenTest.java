/*
 * Plays the hidden-object level through the running game loop. level() starts flow level 6 and
 * clicks away any window until the screen reaches state 2 with no fade left. object() finds a
 * scene object by id, and collect() clicks it and waits until it reaches state 2 in its slot. The
 * tests cover the end of the level, the click margins, the hint timing, and how leaving through
 * the menu and then continuing restores the found objects.
 */
package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HiddenTest {
	/** Starts flow level id 6 (hidden-1.dat: key, compass and skull) and waits until it can be played. */
	private static HiddenObjectScreen level() {
		GameMain.g_flowControl.p_StartLevel(6, 0);
		Play.until("HIDDEN_OBJECT");
		HiddenObjectScreen h = GameMain.g_hiddenObject;
		// Each pass clicks the screen centre while any window is open, so an opening story is
		// dismissed; the wait ends only when state is 2 and m_fade is back to 0.
		Play.until(() -> {
			if (Play.window() != null) Play.click(512, 384);
			return h.state == 2 && GameMain.g_control.m_fade == 0.0f;
		}, 1000, "level playable");
		return h;
	}

	private static c_THObject object(HiddenObjectScreen h, int id) {
		c_Enumerator12 e = h.objects.p_ObjectEnumerator();
		while (e.p_HasNext()) {
			c_THObject o = e.p_NextObject();
			if (o.id == id) return o;
		}
		// Gives null for an unknown id, so collect() would then fail on o.dims.
		return null;
	}

	/** Clicks an object where it lies in the scene and waits until it has flown to its slot. */
	private static void collect(HiddenObjectScreen h, int id) {
		c_THObject o = object(h, id);
		Play.click(o.dims[0].m_x, o.dims[0].m_y);
		// The click must move the object off state 0 at once; state 2 comes only after its flight.
		assertNotEquals(0, o.state);
		Play.until(() -> o.state == 2, 600, "object " + id + " in its slot");
	}

	@Test
	void playsTheLevelToItsEndStoryAndTheNextLevel() {
		Play.toMainMenu();
		HiddenObjectScreen h = level();
		for (int id = 1; id <= 3; id++) collect(h, id);
		Play.untilWindow(GameMain.g_miniStoryWindow);
		assertEquals(7, h.state);
		Play.until(() -> {
			// Clicks only once the window's m_dAlpha has reached 1, and stops once the profile has
			// moved on to level id 7.
			if (Play.window() != null && Play.window().m_dAlpha == 1.0f) Play.click(512, 384);
			return GameMain.g_profileManager.m_profile.m_actLevelId == 7;
		}, 1000, "the next level");
		assertEquals("MAP", GameMain.g_control.m_newScreenId);
	}

	@Test
	void aClickCollectsAnObjectOnlyWithinItsImageWidenedByAddWAcrossAndAddHDown() {
		Play.toMainMenu();
		HiddenObjectScreen h = level();
		c_THObject key = object(h, 1); // a 40x40 image at 300,300, addW 10, addH 4
		// Both misses must leave the key at state 0: 26 px down and 31 px across lie past 20+4 and
		// 20+10.
		Play.click(300, 326);
		Play.click(331, 300);
		assertEquals(0, key.state);
		// 330 is the last hit across, 300 + 20 + 10; likewise 250 + 20 + 4 = 274 is the last hit
		// down for the compass.
		Play.click(330, 300);
		assertEquals(1, key.state);
		c_THObject compass = object(h, 2); // the same margins at 700,250
		Play.click(700, 275);
		assertEquals(0, compass.state);
		Play.click(700, 274);
		assertEquals(1, compass.state);
	}

	@Test
	void theLevelEndsOnlyOnceTheLastObjectHasLandedInItsSlot() {
		Play.toMainMenu();
		HiddenObjectScreen h = level();
		collect(h, 1);
		collect(h, 2);
		// With one object still missing, five frames pass and the level stays in state 2.
		Play.frames(5);
		assertEquals(2, h.state);
		c_THObject skull = object(h, 3);
		Play.click(skull.dims[0].m_x, skull.dims[0].m_y);
		Play.frames(5);
		assertEquals(1, skull.state);
		// The skull is flying (state 1), and the level still does not end before it lands.
		assertEquals(2, h.state);
		Play.until(() -> h.state == 7, 600, "finished");
	}

	@Test
	void theHintWaitsTwentySecondsAndThenPointsAtAnObjectNotYetFound() {
		Play.toMainMenu();
		HiddenObjectScreen h = level();
		collect(h, 2);
		Play.click(952, 24);
		// Right after the level starts, the hint timer has not run out, so the button gives no
		// hint.
		assertNull(h.hint);
		java.util.Set<String> pointed = new java.util.HashSet<>();
		for (int i = 0; i < 20; i++) {
			h.hintTimer -= 20000; // as if 20 s had gone by since the last hint
			Play.frames(1);
			Play.click(952, 24);
			assertNotNull(h.hint);
			// The compass (id 2) is already collected, so across 20 hints only the key and the
			// skull positions may appear, and both must.
			pointed.add((int) h.hint.x + "," + (int) h.hint.y);
			assertTrue(h.hintPer < 1.0f);
		}
		assertEquals(java.util.Set.of("300,300", "500,450"), pointed);
	}

	@Test
	void leavingThroughTheMenuSavesTheFoundObjectsAndContinueRestoresThem() {
		Play.toMainMenu();
		HiddenObjectScreen h = level();
		collect(h, 2);
		// Ten of the twenty seconds have passed, so the restored hintPer must be at least 0.5.
		h.hintTimer -= 10000; // half the hint's wait gone by
		Play.click(92, 31);
		Play.untilWindow(GameMain.g_inGameMenuWindow2);
		Play.click(512, 550);
		Play.until("MAIN_MENU");
		assertEquals(4, GameMain.g_profileManager.m_profile.actLevelState);

		Play.restart();
		Play.until("INTRO");
		Play.until(() -> {
			Play.click(512, 384);
			return Play.screen().equals("MAIN_MENU");
		}, 300, "MAIN_MENU");
		GameMain.g_flowControl.p_ContinueGame();
		Play.until("HIDDEN_OBJECT");
		HiddenObjectScreen again = GameMain.g_hiddenObject;
		// A new screen object proves that the states checked below come from the saved data.
		assertNotSame(h, again);
		Play.until(() -> again.state == 2, 600, "level playable");
		assertEquals(0, object(again, 1).state);
		assertEquals(2, object(again, 2).state);
		assertEquals(0, object(again, 3).state);
		assertTrue(again.hintPer >= 0.5f);
	}
}
