package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Puzzle express (flow level id 3, data/levels/express-1.dat): a 2x3 field at (455,302), tiles of 38,
 * and two L blocks of three (block6) that start a half turn round, their centres at (338,538) and
 * (688,538), the cell under (357,557) and (707,557) 19 px right and below each centre.
 */
class ExpressTest {
	static c_TPuzzleExpress screen() {
		return GameMain.g_puzzleExpress;
	}

	static c_TExpressBoard board() {
		return GameMain.g_puzzleExpress.m_board;
	}

	/** Takes a block with the first finger; turns times with a touch of a second finger. */
	static void grab(float x, float y, int turns) {
		bb_input.PointerMove(x, y);
		Play.frames(1);
		bb_input.PointerDown(0);
		Play.frames(2);
		for (int t = 0; t < turns; t++) {
			bb_input.KeyDown(385);
			Play.frames(2);
			bb_input.KeyUp(385);
			Play.until(() -> board().m_dragedBlock.m_rotating == 0, 600, "turned");
		}
	}

	/** Moves the held block in steps and lets it go in the frame after the last step, as a quick drag ends. */
	static void drop(float x1, float y1, float x2, float y2) {
		for (int i = 1; i <= 8; i++) {
			bb_input.PointerMove(x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
			Play.frames(1);
		}
		bb_input.PointerUp(0);
		Play.frames(2);
	}

	static void drag(float x1, float y1, float x2, float y2, int turns) {
		grab(x1, y1, turns);
		drop(x1, y1, x2, y2);
	}

	/** From the main menu, Play and Continue (the state: level 2 won) start level 3, the express level. */
	static void continueGame() {
		c_TSimpleButton play = (c_TSimpleButton) GameMain.g_mainMenu.m_gui.p_GetItem(8);
		Play.until(() -> play.x == 750f, 600, "menu buttons in");
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		Play.click(512, 304);
		Play.until("PUZZLE_EXPRESS");
		Play.until(() -> screen().m_state == 2, 2000, "express play");
	}

	static void toExpressLevel() {
		Play.toMainMenu();
		GameMain.g_profileManager.m_profile.m_actLevelId = 2;
		GameMain.g_profileManager.m_profile.actLevelState = 1;
		GameMain.g_profileManager.p_SaveStatus();
		continueGame();
	}

	static c_TExpressBlock block(int id) {
		c_Enumerator11 e = board().m_blocks.p_ObjectEnumerator();
		while (e.p_HasNext()) {
			c_TExpressBlock b = e.p_NextObject();
			if (b.m_id == id) return b;
		}
		return board().m_dragedBlock;
	}

	static String field() {
		return java.util.Arrays.toString(board().m_grid[0]).substring(0, 8) + java.util.Arrays.toString(board().m_grid[1]).substring(0, 8);
	}

	/** The block's cells as offsets from its centre, sorted. */
	static java.util.List<String> cells(c_TExpressBlock b) {
		java.util.List<String> l = new java.util.ArrayList<>();
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				if (b.m_data.m_grid[i][j] != 0)
					l.add(Math.round(b.m_tilesCords[i][j].m_x - b.m_x) + "," + Math.round(b.m_tilesCords[i][j].m_y - b.m_y));
		java.util.Collections.sort(l);
		return l;
	}

	@Test
	void playsTheLevelToItsEndThroughTheChestAndTheEndStoryToTheNextLevel() {
		toExpressLevel();
		drag(357, 557, 550, 359, 0);
		assertEquals(1, block(1).m_placed);
		assertEquals(2, screen().m_state);
		drag(707, 557, 512, 359, 2);
		assertEquals(1, block(2).m_placed);
		assertTrue(screen().m_state >= 3);
		Play.untilWindow(GameMain.g_miniStoryWindow);
		assertEquals(7, screen().m_state);
		Play.click(512, 384);
		Play.until("LAY_PUZZLE");
		assertEquals(4, GameMain.g_profileManager.m_profile.m_actLevelId);
	}

	@Test
	void aBlockIsPlacedOnlyWhereAllItsCellsFindFreeTiles() {
		toExpressLevel();
		drag(357, 557, 474, 359, 0); // one cell left of the field
		assertEquals(0, block(1).m_placed);
		assertEquals(455f, block(1).m_x);
		assertEquals("[1, 1, 1[1, 1, 1", field());
		drag(474, 359, 550, 359, 0); // onto the right two columns
		assertEquals(1, block(1).m_placed);
		assertEquals("[1, 1, 2[1, 2, 2", field());
		drag(707, 557, 512, 359, 0); // one cell on a covered tile
		assertEquals(0, block(2).m_placed);
		assertEquals("[1, 1, 2[1, 2, 2", field());
		drag(550, 321, 300, 650, 0); // a placed block taken off frees its tiles
		assertEquals(0, block(1).m_placed);
		assertEquals("[1, 1, 1[1, 1, 1", field());
	}

	@Test
	void aSecondFingerTurnsTheHeldBlockAQuarterAtATimeAndAFullTurnBringsItBack() {
		toExpressLevel();
		c_TExpressBlock b = block(1);
		java.util.List<String> start = cells(b);
		assertEquals(java.util.List.of("-19,19", "19,-19", "19,19"), start);
		grab(357, 557, 1);
		assertEquals(0.75f, b.m_deltaAngle);
		assertEquals(java.util.List.of("-19,-19", "-19,19", "19,19"), cells(b));
		grab(357, 557, 3);
		assertEquals(0.5f, b.m_deltaAngle);
		assertEquals(start, cells(b));
		bb_input.PointerUp(0);
		Play.frames(2);
	}

	@Test
	void theFieldIsFinishedWhenNoTileIsLeftFree() {
		c_TExpressBoard b = new c_TExpressBoard().m_TExpressBoard_new();
		assertEquals(1, b.p_CheckFinish());
		b.m_grid[0][1] = 2;
		b.m_grid[9][9] = 1;
		assertEquals(0, b.p_CheckFinish());
		b.m_grid[9][9] = 2;
		assertEquals(1, b.p_CheckFinish());
	}

	@Test
	void theSkipButtonFinishesOnlyOnceTheBarIsFull() {
		toExpressLevel();
		Play.click(952, 24);
		assertEquals(2, screen().m_state);
		screen().m_hintTimer = bb_app.g_Millisecs() - 90000;
		Play.until(() -> screen().m_hintPer == 1.0f, 10, "bar full");
		Play.click(952, 24);
		assertEquals(3, screen().m_state);
	}

	@Test
	void leavingThroughTheMenuSavesTheBlocksAndContinueRestoresThem() {
		toExpressLevel();
		drag(357, 557, 550, 359, 0);
		drag(707, 557, 600, 600, 1);
		screen().m_hintTimer = bb_app.g_Millisecs() - 45000;
		Play.click(92, 31);
		Play.untilWindow(GameMain.g_inGameMenuWindow2);
		Play.click(512, 550);
		Play.until("MAIN_MENU");
		assertEquals(4, GameMain.g_profileManager.m_profile.actLevelState);
		continueGame();
		assertEquals("[1, 1, 2[1, 2, 2", field());
		assertEquals(1, block(1).m_placed);
		assertEquals(531f, block(1).m_x);
		assertEquals(0, block(2).m_placed);
		assertEquals(581f, block(2).m_x);
		assertEquals(581f, block(2).m_y);
		assertEquals(0.75f, block(2).m_deltaAngle);
		assertEquals(0.5f, screen().m_hintPer, 0.03f);
	}
}
