/*
 * Plays picross levels through clicks on the board and tool buttons, then checks board, chest,
 * profile and window state after each step. startLevel goes to the main menu, starts a quest in
 * the given mode and a level, and untilPlay taps opening windows away until m_state is 2. Tiles
 * are chosen with tapTile at their centre, and HAND (uncover) or HOOK (break) at y 282 applies the
 * tool to every selected tile. As seen here, a tile is -1 while covered and 1 once opened; the
 * game is 1 at start, 2 in play, 3 won and 5 lost.
 */
package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PicrossTest {

	static c_TPicrossGame game() {
		return GameMain.g_picrossGame;
	}

	/** Taps through the windows the level opens with (its mini story) until play starts. */
	static void untilPlay() {
		Play.until("PICROSS_GAME");
		Play.until(() -> {
			// Windows are tapped only once fully faded in, so a tap is not spent on one still
			// appearing.
			if (Play.window() != null && Play.window().m_alpha >= 1.0f) Play.click(512, 384);
			return game().m_state == 2;
		}, 3000, "play");
	}

	static void startLevel(int mode, int id) {
		Play.toMainMenu();
		// past the trial plays a buyer who has rated the game
		if (id > 22) {
			StoreTest.restoreBought();
			GameMain.g_profileManager.m_gameWasRated = 1;
		}
		GameMain.g_flowControl.p_NewQuest(mode);
		GameMain.g_flowControl.p_StartLevel(id, 0);
		untilPlay();
	}

	static void tapTile(int r, int c) {
		PicrossBoard b = game().m_board;
		// g_sizes gives the tile edge for the board size; with the 36 px tiles of level 5 the
		// click lands 18 px in from the tile corner.
		float half = bb_MPicrossGame.g_sizes[b.size] / 2.0f;
		Play.click(b.m_tile[r][c].m_dim.m_x + half, b.m_tile[r][c].m_dim.m_y + half);
	}

	/** Selects every covered tile that holds (filled) or lacks (!filled) a picture part, then applies the tool. */
	static void selectAndApply(boolean filled, float toolX) {
		PicrossBoard b = game().m_board;
		for (int r = 0; r < b.rows; r++)
			for (int c = 0; c < b.cols; c++)
				if ((b.m_tile[r][c].m_id != 0) == filled && b.m_tile[r][c].m_state == -1) tapTile(r, c);
		Play.click(toolX, 282);
	}

	/**
	 * Tool button x positions, both clicked at y 282.
	 */
	static final float HAND = 840, HOOK = 943;

	@Test
	void playsTheFirstLevelToItsWinThroughTheScreenAndCountsItInTheProfile() {
		Play.toMainMenu();
		Play.until(() -> GameMain.g_mainMenu.m_per[5] >= 1.0f, 600, "menu buttons in");
		Play.click(764, 405);
		Play.untilWindow(GameMain.g_modeSelectionWindow);
		Play.click(512, 304);
		Play.until("STORY_START");
		// Taps until the story gives way to PICROSS_GAME.
		Play.until(() -> {
			Play.click(512, 384);
			return Play.screen().equals("PICROSS_GAME");
		}, 300, "picross");
		untilPlay();
		// The story start is level 1, so the first picross board is level 2.
		assertEquals(2, game().m_levelId);
		selectAndApply(true, HAND);
		Play.untilWindow(GameMain.g_levelSummaryWindow);
		Profile p = GameMain.g_profileManager.m_profile;
		// The win scores 16 × 25 = 400, which is also added to the profile total.
		assertEquals(16 * 25, game().m_points);
		assertEquals(16 * 25, p.m_totalPoints);
		assertTrue(p.wonLevels.p_Contains(2));
		// (410, 571) switches the summary between modes 1 and 0; (600, 700) moves on to level 3, a
		// PUZZLE_EXPRESS level.
		Play.click(410, 571);
		assertEquals(1, GameMain.g_levelSummaryWindow.m_mode);
		Play.click(410, 571);
		assertEquals(0, GameMain.g_levelSummaryWindow.m_mode);
		Play.click(600, 700);
		Play.until("PUZZLE_EXPRESS");
		assertEquals(3, p.m_actLevelId);
	}

	@Test
	void theSecondLevelIsLargerCollectsItsTreasuresAndItsWinShowsTheStoryMapsBeforeTheNextLevel() {
		startLevel(0, 5);
		// Level 5 has ten rows with 36 px tiles.
		PicrossBoard b = game().m_board;
		assertEquals(10, b.rows);
		assertEquals(36.0f, bb_MPicrossGame.g_sizes[b.size]);
		selectAndApply(true, HAND);
		// Four treasures are collected on the way to the win, and the total reaches 40 × 25 =
		// 1000.
		Play.until(() -> game().m_state == 3 && game().m_chest.m_tresures.p_Count() == 4, 1000, "win with 4 treasures");
		Play.untilWindow(GameMain.g_levelSummaryWindow);
		assertEquals(40 * 25, GameMain.g_profileManager.m_profile.m_totalPoints);
		// After this win the story maps window comes before level 6, a HIDDEN_OBJECT screen.
		Play.click(600, 700);
		Play.untilWindow(GameMain.g_storyMapsWindow);
		Play.click(512, 384);
		Play.until("HIDDEN_OBJECT");
		assertEquals(6, GameMain.g_profileManager.m_profile.m_actLevelId);
	}

	/** The clues of one line, nearest the grid last as they are drawn: the runs in reading order. */
	static java.util.List<Integer> clues(int set) {
		java.util.List<Integer> r = new java.util.ArrayList<>();
		NumberEnumerator e = game().m_board.numberSet.enumerator();
		// Walks the sets up to index set and keeps only that one; its list holds the number
		// nearest the grid first, so inserting each at the front gives reading order, e.g. a list
		// stored as 2, 1 is returned as [1, 2].
		for (int i = 0; i <= set; i++) {
			PicrossNumberSet s = e.nextObject();
			if (i == set) {
				c_Enumerator28 n = s.list.p_ObjectEnumerator();
				while (n.p_HasNext()) r.add(0, n.p_NextObject().m_number);
			}
		}
		return r;
	}

	@Test
	void theRowAndColumnNumbersAreTheRunsOfTheTilesAndDimOnceARunIsSettled() {
		startLevel(1, 5);
		// Sets 0 to 9 are the rows and the columns follow from 10, so clues(14) is column 4.
		assertEquals(java.util.List.of(1, 1), clues(1));
		assertEquals(java.util.List.of(8), clues(4));
		assertEquals(java.util.List.of(1, 2, 1), clues(6));
		assertEquals(java.util.List.of(2), clues(10));
		assertEquals(java.util.List.of(1, 7), clues(10 + 4));
		// The first number of row 0.
		PicrossNumber run = game().m_board.numberSet.enumerator().nextObject().list.p_ObjectEnumerator().p_NextObject();
		tapTile(0, 4);
		tapTile(0, 5);
		Play.click(HAND, 282);
		Play.until(() -> game().m_board.m_tile[0][5].m_state == 1, 300, "uncovered");
		// Uncovering the run is not enough: m_discovered becomes 1 only once its empty neighbours
		// (0, 3) and (0, 6) are broken too, and the number then dims to alpha 0.6.
		assertEquals(0, run.m_discovered);
		tapTile(0, 3);
		tapTile(0, 6);
		Play.click(HOOK, 282);
		Play.until(() -> run.m_discovered == 1, 300, "run settled");
		assertEquals(0.6f, run.m_dAlpha);
	}

	@Test
	void aDragDownAColumnSelectsItsRunAndTheHandOpensItRipplingFromTheStartTile() {
		startLevel(1, 5);
		PicrossBoard b = game().m_board;
		float half = bb_MPicrossGame.g_sizes[b.size] / 2.0f;
		// Dragging from row 3 to row 9 of column 4 selects those seven tiles and numbers them 1 to
		// 7 in m_overNr, in drag order.
		Play.drag(b.m_tile[3][4].m_dim.m_x + half, b.m_tile[3][4].m_dim.m_y + half, b.m_tile[9][4].m_dim.m_x + half, b.m_tile[9][4].m_dim.m_y + half);
		for (int r = 0; r < 10; r++) assertEquals(r >= 3 ? 1 : 0, b.m_tile[r][4].m_selected);
		assertEquals(1, b.m_tile[3][4].m_overNr);
		assertEquals(7, b.m_tile[9][4].m_overNr);
		Play.click(HAND, 282);
		// The drag's start tile (3, 4) opens while (9, 4) is still covered; once all seven are
		// open, 100 − 7 = 93 remain covered.
		Play.until(() -> b.m_tile[3][4].m_state == 1 && b.m_tile[9][4].m_state != 1, 300, "the start tile first");
		Play.until(() -> covered() == 93, 300, "the run uncovered");
	}

	/** Breaks the given tiles (row, col pairs) with the hook and waits until their stones have landed. */
	static void breakTiles(int... rc) {
		for (int i = 0; i < rc.length; i += 2) tapTile(rc[i], rc[i + 1]);
		Play.click(HOOK, 282);
		// Done only when every given tile is open and no stone remains in c_TStone.list.
		Play.until(() -> {
			for (int i = 0; i < rc.length; i += 2) if (game().m_board.m_tile[rc[i]][rc[i + 1]].m_state != 1) return false;
			return c_TStone.list.p_Count() == 0;
		}, 600, "stones landed");
	}

	@Test
	void wrongMovesHitTheChestAndOneMoreThanItsLimitBreaksItToTheLoseWindowWhoseRestartReplays() {
		startLevel(1, 2);
		c_TChest chest = game().m_chest;
		// Breaking five picture tiles, each a wrong move, raises the chest state to 5 without
		// destroying the chest; the sixth breaks it, and the game goes to state 5 with the lose
		// window.
		breakTiles(1, 0, 1, 1, 1, 3, 1, 4, 2, 0);
		assertEquals(5, chest.m_state);
		assertEquals(0, chest.m_destroyed);
		assertEquals(2, game().m_state);
		tapTile(2, 4);
		Play.click(HOOK, 282);
		Play.untilWindow(GameMain.g_loseWindow);
		assertEquals(1, chest.m_destroyed);
		assertEquals(5, game().m_state);
		// (410, 364) restarts: the chest is back at 0 and the broken tile is covered again.
		Play.click(410, 364);
		Play.until(() -> game().m_state == 1, 600, "restarted");
		untilPlay();
		assertEquals(0, chest.m_state);
		assertEquals(-1, game().m_board.m_tile[1][0].m_state);
	}

	/** The tutorial tip fully shown, or 0. */
	static int tip() {
		c_TTutorialTip t = GameMain.g_tutorial.m_actTip;
		// A tip counts only once m_per reaches 1.
		return t == null || t.m_per < 1.0f ? 0 : t.m_id;
	}

	@Test
	void theBasicTutorialShowsItsTipsInTurnAndRefusesAWrongMoveWithTheBadMoveTip() {
		startLevel(0, 2);
		Play.until(() -> tip() == 1, 300, "tip 1");
		// A click at (60, 400) moves from tip 1 to tip 2 and records tip 1 in the profile.
		Play.click(60, 400);
		Play.until(() -> tip() == 2, 300, "tip 2");
		assertTrue(GameMain.g_profileManager.m_profile.tutorialTips.p_Contains(1));
		tapTile(0, 1);
		// In the tutorial, breaking a picture tile is refused: the tile stays covered, no stone
		// flies, the chest is untouched, and the bad move tip shows (m_dPer 1) with the matching
		// text.
		Play.click(HOOK, 282);
		Play.frames(30);
		assertEquals(-1, game().m_board.m_tile[0][1].m_state);
		assertEquals(0, c_TStone.list.p_Count() + game().m_chest.m_state);
		c_TBadMoveTip bad = GameMain.g_tutorial.m_badMoveTip;
		assertEquals(1.0f, bad.m_dPer);
		assertEquals("This tile belongs to the picture. Uncover it, do not break it.", c_TBadMoveTip.m_text[bad.m_mode]);
		// Using the right tool hides the bad move tip and leads on to tip 3.
		Play.click(HAND, 282);
		Play.until(() -> tip() == 3, 300, "tip 3");
		assertEquals(0.0f, bad.m_dPer);
		// Uncovering an empty tile is refused the same way, with the other text.
		tapTile(0, 0);
		Play.click(HAND, 282);
		Play.frames(30);
		assertEquals(-1, game().m_board.m_tile[0][0].m_state);
		assertEquals("This tile is empty. Break it, do not uncover it.", c_TBadMoveTip.m_text[bad.m_mode]);
	}

	static int covered() {
		PicrossBoard b = game().m_board;
		int n = 0;
		for (int r = 0; r < b.rows; r++)
			for (int c = 0; c < b.cols; c++)
				if (b.m_tile[r][c].m_state == -1) n++;
		return n;
	}

	/** Drags power-up button id onto tile (r, c): it acts half a tile and 25 px up-left of the pointer. */
	static void dropPowerUp(int id, int r, int c) {
		c_TPowerUpButton p = c_TPowerUpButton.m_tab[id];
		PicrossBoard b = game().m_board;
		// Example with 36 px tiles: the pointer lands 36 + 25 = 61 px past the corner, and acting
		// 25 px and half a tile back puts it at 61 − 25 − 18 = 18 px, the tile centre.
		float at = bb_MPicrossGame.g_sizes[b.size] + 25;
		Play.drag(p.m_dim.m_x, p.m_dim.m_y, b.m_tile[r][c].m_dim.m_x + at, b.m_tile[r][c].m_dim.m_y + at);
	}

	@Test
	void onTheTenthStageEveryPowerUpIsOutAndTheySolveARowAColumnAndABlockAndAHintCardRevealsTwoTiles() {
		// Level 73 is past 22, so startLevel restores the purchase and marks the game as rated
		// first.
		startLevel(1, 73);
		PicrossBoard b = game().m_board;
		for (c_TPowerUpButton p : c_TPowerUpButton.m_tab) assertEquals(1, p.m_available);
		// Button 4 on (4, 2) opens row 4: 100 − 10 = 90. Button 2 on (0, 0) opens column 0, nine
		// of its tiles still covered: 81. Button 3 on (8, 8) opens the 3 × 3 block around it: 72.
		dropPowerUp(4, 4, 2);
		for (int c = 0; c < 10; c++) assertNotEquals(-1, b.m_tile[4][c].m_state);
		assertEquals(90, covered());
		dropPowerUp(2, 0, 0);
		for (int r = 0; r < 10; r++) assertNotEquals(-1, b.m_tile[r][0].m_state);
		assertEquals(81, covered());
		dropPowerUp(3, 8, 8);
		for (int r = 7; r <= 9; r++) for (int c = 7; c <= 9; c++) assertNotEquals(-1, b.m_tile[r][c].m_state);
		assertEquals(72, covered());
		// None of these uses counts as a wrong move; each use counter is 1, and button 4 is
		// emptied.
		assertEquals(0, game().m_chest.m_state);
		assertArrayEquals(new int[] {1, 1, 1}, new int[] {game().m_skullUsage, game().m_eyeUsage, game().m_mapUsage});
		assertEquals(0.0f, c_TPowerUpButton.m_tab[4].m_capacity, 0.01f);
		// Once hint 0 is ready, (840, 650) uses it and two more tiles open: 70.
		Play.until(() -> game().m_hintSet.m_hint[0].m_state == 1, 300, "hint ready");
		Play.click(840, 650);
		Play.until(() -> covered() == 70, 600, "two tiles revealed");
		assertEquals(1, game().m_hintsUsage);
	}

	@Test
	void leavingMidLevelSavesTheBoardAndContinueAfterARestartRestoresIt() {
		startLevel(1, 5);
		breakTiles(0, 4, 0, 0);
		tapTile(4, 1);
		Play.click(HAND, 282);
		Play.until(() -> game().m_board.m_tile[4][1].m_state == 1 && game().m_chest.m_tresures.p_Count() == 1, 300, "uncovered");
		int points = game().m_points;
		// The menu button is located through gui item 12, not a fixed position.
		c_TSimpleButton menu = (c_TSimpleButton) game().m_gui.p_GetItem(12);
		Play.click(menu.x, menu.y);
		Play.untilWindow(GameMain.g_inGameMenuWindow);
		Play.click(512, 550);
		Play.until("MAIN_MENU");
		assertEquals(4, GameMain.g_profileManager.m_profile.actLevelState);

		// After the restart, continue rebuilds level 5 with the same open tiles, a neighbour still
		// covered, the same points, chest state 1 and one treasure.
		Play.restart();
		Play.until("INTRO");
		Play.until(() -> {
			Play.click(512, 384);
			return Play.screen().equals("MAIN_MENU");
		}, 300, "MAIN_MENU");
		Play.until(() -> GameMain.g_mainMenu.m_per[5] >= 1.0f, 600, "menu buttons in");
		Play.click(764, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		Play.click(512, 304);
		untilPlay();
		PicrossBoard b = game().m_board;
		assertEquals(5, game().m_levelId);
		assertEquals(1, b.m_tile[0][4].m_state);
		assertEquals(1, b.m_tile[0][0].m_state);
		assertEquals(1, b.m_tile[4][1].m_state);
		assertEquals(-1, b.m_tile[4][2].m_state);
		assertEquals(points, game().m_points);
		assertEquals(1, game().m_chest.m_state);
		assertEquals(1, game().m_chest.m_tresures.p_Count());
	}

	@Test
	void onTheSixthStageTheSwordBreaksOnlyEmptyTilesTheMedallionUncoversOnlyFilledOnesAndTheBagTakesThreeWrongMoves() {
		startLevel(1, 35);
		PicrossBoard b = game().m_board;
		// On level 35 power-ups 2 and 4 are not available yet.
		for (c_TPowerUpButton p : c_TPowerUpButton.m_tab) assertEquals(p.m_id == 2 || p.m_id == 4 ? 0 : 1, p.m_available);
		// A saved stone on its way to the chest is restored on that way and takes no bag use.
		c_List18 flying = new c_List18().m_List_new();
		flying.p_AddLast18(new int[] {500, 300, 600, 400, 0});
		c_TStone.m_Set(flying);
		assertEquals(0, c_TStone.list.last().goToWorek);
		assertEquals(3, c_TPowerUpButton.m_bagCapacity);
		// The restored stone is cleared before the power-ups are used, so it cannot affect the
		// counts below.
		c_TStone.m_DestroyAll();
		// (168, 739) breaks six empty tiles (94 covered) and (268, 739) uncovers six picture tiles
		// (88); six opened empty tiles and an untouched chest show each acted only on the right
		// kind.
		Play.click(168, 739);
		Play.until(() -> covered() == 94, 600, "six tiles broken");
		Play.click(268, 739);
		Play.until(() -> covered() == 88, 600, "six tiles uncovered");
		int empty = 0;
		for (int r = 0; r < 10; r++)
			for (int c = 0; c < 10; c++)
				if (b.m_tile[r][c].m_state != -1 && b.m_tile[r][c].m_id == 0) empty++;
		assertEquals(6, empty);
		assertEquals(0, game().m_chest.m_state);
		// Collects the first four covered picture tiles in reading order as row, col pairs;
		// breaking them is four wrong moves, of which the bag takes three (capacity 3 to 0) and
		// the fourth reaches the chest (state 1).
		int[] rc = new int[8];
		for (int i = 0, r = 0; i < 8; r++)
			for (int c = 0; c < 10 && i < 8; c++)
				if (b.m_tile[r][c].m_state == -1 && b.m_tile[r][c].m_id != 0) {
					rc[i++] = r;
					rc[i++] = c;
				}
		breakTiles(rc);
		assertEquals(0, c_TPowerUpButton.m_bagCapacity);
		assertEquals(1, game().m_chest.m_state);
	}

	@Test
	void creaturesLeavingTheirTilesAddMultiplierTreasuresPointsAndChestRoom() {
		startLevel(1, 5);
		PicrossBoard b = game().m_board;
		// p_AddLiving puts creatures 0 to 4 on row 4, columns 1 to 5, and uncovering those tiles
		// sends them off.
		for (int k = 0; k < 5; k++) b.m_tile[4][1 + k].p_AddLiving(k);
		for (int k = 0; k < 5; k++) tapTile(4, 1 + k);
		Play.click(HAND, 282);
		Play.until(() -> b.m_tile[4][5].m_state == 1 && c_TLiving.m_list.p_Count() == 0, 600, "creatures flown");
		// The creatures raise the multiplier to 2 and chest room to 6, and add five treasures to
		// the one found; points reach at least 1000 + 500 + 5 × 25 = 1625.
		assertEquals(2, game().m_multipler);
		assertEquals(6, game().m_chest.m_maxState);
		assertEquals(1 + 5, game().m_chest.m_tresures.p_Count());
		assertTrue(game().m_points >= 1000 + 500 + 5 * 25);
	}

	@Test
	void aWinThatReachesAwardThresholdsOpensAnAwardWindowForEachNewAward() {
		startLevel(1, 2);
		Profile p = GameMain.g_profileManager.m_profile;
		// Points 100 short of 40000 and m_finishWNM at 4 let this win cross two thresholds: awards
		// 1 and 4 open in turn before the summary, while award 5 stays at 0.
		p.m_totalPoints = 39900;
		p.m_finishWNM = 4;
		selectAndApply(true, HAND);
		Play.untilWindow(GameMain.g_awardsWindow);
		assertEquals(1, GameMain.g_awardsWindow.m_award.m_id);
		Play.click(512, 384);
		Play.until(() -> Play.window() == GameMain.g_awardsWindow && Play.window().m_alpha >= 1.0f && GameMain.g_awardsWindow.m_award.m_id == 4, 600, "award 4");
		Play.click(512, 384);
		Play.untilWindow(GameMain.g_levelSummaryWindow);
		assertEquals(1, GameMain.g_awardsManager.p_GetAward(1).m_count);
		assertEquals(1, GameMain.g_awardsManager.p_GetAward(4).m_count);
		assertEquals(0, GameMain.g_awardsManager.p_GetAward(5).m_count);
	}
}
