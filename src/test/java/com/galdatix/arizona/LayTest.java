package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The lay puzzle (flow level id 4, data/levels/lay-1.dat: one row of three triangles at 400,300,
 * orientations 0, 1, 0). Tiles sit at (400, 290.67), (416, 281.33) and (432, 290.67).
 */
class LayTest {
	// Seeds of the random generator that make the next three new blocks id 1 (one triangle) or
	// id 3 (three triangles in a row).
	static final int THREE_SINGLES = 2026, THREE_ROWS = 5026;

	static java.util.List<LayBlock> blocks() {
		java.util.List<LayBlock> l = new java.util.ArrayList<>();
		LayBlockEnumerator it = GameMain.g_layPuzzle.m_board.blocks.objectEnumerator();
		while (it.hasNext()) l.add(it.nextObject());
		return l;
	}

	/** Main menu, play, continue after a won level 3: the lay level starts; the seed fixes its next blocks. */
	static c_TLayPuzzle toLayLevel(int seed) {
		Play.toMainMenu();
		GameMain.g_profileManager.m_profile.m_actLevelId = 3;
		GameMain.g_profileManager.m_profile.actLevelState = 1;
		GameMain.g_profileManager.p_SaveStatus();
		Play.until(() -> GameMain.g_mainMenu.m_per[5] == 1.0f, 3000, "menu buttons in");
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		Play.click(512, 304);
		Play.until("LAY_PUZZLE");
		bb_random.g_Seed = seed;
		Play.until(() -> GameMain.g_layPuzzle.m_state == 2, 3000, "play");
		return GameMain.g_layPuzzle;
	}

	/** Waits until a block rests in tray cell i. */
	static LayBlock inCell(int i) {
		Play.until(() -> blocks().stream().anyMatch(b -> b.cell != null && b.cell.i == i && b.x == b.dx), 3000, "block in cell " + i);
		return blocks().stream().filter(b -> b.cell != null && b.cell.i == i).findFirst().get();
	}

	/** Picks the block up by its first triangle, optionally turns it (a second finger) and drops it so that triangle lands on x,y. */
	static void drop(LayBlock b, int turns, float x, float y) {
		bb_input.PointerMove(b.tileCoords[0][0].m_x, b.tileCoords[0][0].m_y);
		Play.frames(1);
		bb_input.PointerDown(0);
		Play.until(() -> GameMain.g_layPuzzle.m_board.dragedBlock == b, 10, "picked up");
		for (int k = 0; k < turns; k++) {
			bb_input.KeyDown(385);
			Play.frames(1);
			bb_input.KeyUp(385);
			Play.until(() -> b.rotating == 0, 300, "turned");
		}
		b.updateTilesCords();
		bb_input.PointerMove(x - (b.tileCoords[0][0].m_x - b.x) + 30, y - (b.tileCoords[0][0].m_y - b.y) + 30);
		Play.frames(2);
		bb_input.PointerUp(0);
		Play.frames(2);
	}

	@Test
	void aRowOfThreeFillsTheBoardAndTheLevelEndsWithItsStoryAndGoesOn() {
		c_TLayPuzzle lay = toLayLevel(THREE_ROWS);
		LayBlock b = inCell(0);
		assertEquals(3, b.id);
		drop(b, 0, 400, 290.67f);
		for (int j = 0; j < 3; j++) assertEquals(3, lay.m_board.grid[0][j].state);
		assertFalse(blocks().contains(b));
		Play.until(() -> lay.m_state == 7, 3000, "finish animation");
		Play.untilWindow(GameMain.g_miniStoryWindow);
		Play.click(512, 384);
		Play.until("PICROSS_GAME");
		assertEquals(5, GameMain.g_profileManager.m_profile.m_actLevelId);
	}

	@Test
	void aTriangleFillsOnlyTilesOfItsOrientationAndTurningFlipsIt() {
		c_TLayPuzzle lay = toLayLevel(THREE_SINGLES);
		c_TLayTile[] row = lay.m_board.grid[0];
		// Upright, dropped on the turned middle tile (a little to its left): it takes the upright neighbour.
		drop(inCell(0), 0, 412, 281.33f);
		assertArrayEquals(new int[] { 1, 0, 0 }, new int[] { row[0].state, row[1].state, row[2].state });
		// Turned by 60°, dropped on the upright right tile: it takes the middle one.
		drop(inCell(0), 1, 432, 290.67f);
		assertArrayEquals(new int[] { 1, 1, 0 }, new int[] { row[0].state, row[1].state, row[2].state });
		// Turned by 120° it is upright again; a filled tile refuses it and it falls back to the tray.
		LayBlock third = inCell(0);
		drop(third, 2, 400, 290.67f);
		assertEquals(0, row[2].state);
		assertTrue(blocks().contains(third));
		assertSame(third, inCell(0));
		// A turn whose steps land exactly on its 60° ends, and the next turn is taken.
		float angle = third.desiredAngle;
		third.rotate();
		bb_MControl.g_delta = 1.0f;
		for (int k = 0; k < 10; k++) third.updateRotation();
		assertEquals(0, third.rotating);
		third.rotate();
		assertEquals(angle + 120, third.desiredAngle);
	}

	@Test
	void theChargedHammerSmashesABlockOnTheAnvilAndARechargingOneSendsItBack() {
		c_TLayPuzzle lay = toLayLevel(THREE_SINGLES);
		LayBlock first = inCell(0);
		assertEquals(1.0f, lay.m_hammerPer);
		drop(first, 0, 840, 555);
		assertSame(first, lay.m_board.anvilBlock);
		Play.until(() -> lay.m_board.anvilBlock == null, 300, "hammer down");
		assertFalse(blocks().contains(first));
		assertTrue(lay.m_hammerPer < 1.0f);
		// The next block (falling meanwhile) goes back to the tray while the hammer recharges.
		Play.until(() -> !blocks().isEmpty(), 600, "next block");
		LayBlock next = blocks().get(0);
		drop(next, 0, 840, 555);
		assertTrue(lay.m_hammerPer < 1.0f);
		assertNull(lay.m_board.anvilBlock);
		assertSame(next, inCell(0));
	}

	@Test
	void theSkipButtonFinishesTheLevelOnlyAfter90Seconds() {
		c_TLayPuzzle lay = toLayLevel(THREE_ROWS);
		Play.click(952, 24);
		assertEquals(2, lay.m_state);
		lay.m_hintTimer -= 90000; // 90 s of play pass
		Play.click(952, 24);
		assertEquals(3, lay.m_state);
	}

	@Test
	void aFullTrayLosesAndTheLoseWindowRestartsTheLevel() {
		c_TLayPuzzle lay = toLayLevel(THREE_ROWS);
		lay.m_newBlockFrequency = 100; // as the cheat key L does: a new block every 100 ms
		Play.until(() -> Play.window() == GameMain.g_loseWindow2 && GameMain.g_loseWindow2.m_alpha >= 1.0f, 6000, "lose window");
		assertEquals(5, lay.m_state);
		for (int i = 0; i < 15; i++) assertEquals(0, lay.m_board.cell[i].free);
		Play.click(512, 364);
		Play.until(() -> Play.screen().equals("LAY_PUZZLE") && GameMain.g_control.m_fade == 0.0f && lay.m_state != 5, 3000, "restarted");
		assertEquals(4000, lay.m_newBlockFrequency);
		for (int i = 0; i < 15; i++) assertEquals(1, lay.m_board.cell[i].free);
		assertTrue(blocks().stream().allMatch(b -> b.cell == null));
	}

	@Test
	void leavingMidLevelSavesTheBoardAndTheTrayAndContinueRestoresThem() {
		c_TLayPuzzle lay = toLayLevel(THREE_SINGLES);
		drop(inCell(0), 0, 400, 290.67f);
		LayBlock waiting = inCell(0);
		Play.click(92, 31);
		Play.untilWindow(GameMain.g_inGameMenuWindow2);
		Play.click(512, 550);
		Play.until("MAIN_MENU");
		assertEquals(4, GameMain.g_profileManager.m_profile.actLevelState);

		Play.until(() -> GameMain.g_mainMenu.m_per[5] == 1.0f, 3000, "menu buttons in");
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		Play.click(512, 304);
		Play.until("LAY_PUZZLE");
		c_TLayTile[] row = lay.m_board.grid[0];
		assertArrayEquals(new int[] { 1, 0, 0 }, new int[] { row[0].state, row[1].state, row[2].state });
		LayBlock restored = inCell(0);
		assertEquals(waiting.id, restored.id);
		assertEquals(waiting.x, restored.x);
		assertEquals(700, restored.y);
	}
}
