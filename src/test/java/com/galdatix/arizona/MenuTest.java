/*
 * Drives the main menu and its windows with simulated clicks, drags and typing, then checks the
 * profile twice: live, and as reloaded from storage. Each test starts at the main menu through
 * toMenu. Progress is written through progress. saved() reads it back through a separate manager,
 * so an assertion on saved() sees only what was persisted, not the live GameMain.g_profileManager.
 * The last tests work on profile management and the state file format directly, mostly without
 * clicks.
 */
package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest {

	private static void toMenu() {
		Play.toMainMenu();
		// Waits until GameMain.g_mainMenu.m_per[5] reaches 1.0, which the tests treat as the menu
		// buttons being in place, before any click is made.
		Play.until(() -> GameMain.g_mainMenu.m_per[5] >= 1.0f, 600, "menu buttons in");
	}

	private static Profile profile() {
		return GameMain.g_profileManager.m_profile;
	}

	/** The saved state, read back by a manager of its own. */
	private static c_TProfileManager saved() {
		// A fresh manager rather than the shared one, so its profile holds only what p_LoadStatus
		// reads back; comparing it with profile() tells saved values from values set only in
		// memory.
		c_TProfileManager m = new c_TProfileManager().m_TProfileManager_new();
		m.p_LoadStatus();
		return m;
	}

	/** Progress saved as a player leaves it: level id, its state and the quest status. */
	private static void progress(int id, int state, int quest) {
		profile().m_actLevelId = id;
		profile().actLevelState = state;
		profile().m_questStatus = quest;
		// Only this save makes the three values visible to saved(); setting the fields alone
		// changes just the live profile.
		GameMain.g_profileManager.p_SaveStatus();
	}

	/** Starts a level as the flow does and waits until the game screen takes input (story windows tapped away). */
	private static void level(int id, String screen, java.util.function.BooleanSupplier playing) {
		// The quest is reset with mode 0 before the level starts, so each level test begins from
		// the same quest state.
		GameMain.g_flowControl.p_NewQuest(0);
		GameMain.g_flowControl.p_StartLevel(id, 0);
		Play.until(screen);
		// Each poll taps the screen centre while a window is open, so story windows close; the
		// wait ends only when no window remains and the caller's condition holds.
		Play.until(() -> {
			if (Play.window() != null) Play.click(512, 384);
			return Play.window() == null && playing.getAsBoolean();
		}, 3000, screen + " playing");
	}

	@Test
	void playWithoutProgressChoosesTheModeAndStartsItsFirstLevel() {
		toMenu();
		// With no saved progress this click opens the mode selection window; with progress the
		// same spot opens the continue window, as the later tests show.
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_modeSelectionWindow);
		// The mode picked here is saved as game mode 1, and the story start makes level 1 the
		// active level.
		Play.click(512, 415);
		Play.until("STORY_START");
		assertEquals(1, profile().m_actLevelId);
		assertEquals(1, saved().m_profile.m_gameMode);
	}

	@Test
	void continueResumesTheBoardLeftThroughTheInGameMenu() {
		toMenu();
		level(2, "PICROSS_GAME", () -> GameMain.g_picrossGame.m_state == 2);
		Play.until(() -> GameMain.g_picrossGame.m_time > 0, 3000, "level clock runs");
		int time = GameMain.g_picrossGame.m_time;
		// (72, 18) opens the picross in-game menu; (512, 550) in it leaves to the main menu, which
		// saves the level with state 4.
		Play.click(72, 18);
		Play.untilWindow(GameMain.g_inGameMenuWindow);
		Play.click(512, 550);
		Play.until("MAIN_MENU");
		assertEquals(4, saved().m_profile.actLevelState);
		// Leaving a level brings the menu in again, so the same wait is needed before the next
		// click.
		Play.until(() -> GameMain.g_mainMenu.m_per[5] >= 1.0f, 600, "menu buttons in");
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		// (512, 304) in the continue window resumes: same level id, state 4, and a clock not below
		// the value read before leaving.
		Play.click(512, 304);
		Play.until("PICROSS_GAME");
		assertEquals(2, profile().m_actLevelId);
		assertEquals(4, profile().actLevelState);
		assertTrue(GameMain.g_picrossGame.m_time >= time);
	}

	@Test
	void continueGoesByTheSavedLevelState() {
		toMenu();
		// Saved progress on level 82 with state 2 makes continue land on the MAP screen.
		progress(82, 2, 82);
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		Play.click(512, 304);
		Play.until("MAP");
		// Each case is {saved state, expected level id, expected state} after p_ContinueGame with
		// level 2 saved: state 1 moves on to level 3 with state 2; states 2 and 3 stay on level 2
		// with state 2; state 4 keeps level 2 with state 4.
		int[][] cases = {{1, 3, 2}, {2, 2, 2}, {3, 2, 2}, {4, 2, 4}};
		for (int[] c : cases) {
			progress(2, c[0], 2);
			GameMain.g_flowControl.p_ContinueGame();
			assertEquals(c[1], profile().m_actLevelId, "state " + c[0]);
			assertEquals(c[2], profile().actLevelState, "state " + c[0]);
		}
	}

	@Test
	void newGameAsksFirstThenClearsTheProgress() {
		toMenu();
		// Seeds progress that a new game must clear: a won level, game mode 1 and level 5.
		profile().wonLevels.p_AddLast9(2);
		profile().m_gameMode = 1;
		progress(5, 1, 5);
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		// (512, 382) is new game, which asks first: (357, 536) in the question backs out with
		// level 5 kept, while (670, 536) confirms and leads to mode selection.
		Play.click(512, 382);
		Play.untilWindow(GameMain.g_areYouSureWindow);
		Play.click(357, 536);
		Play.until(() -> Play.window() == null, 600, "are-you-sure closed");
		assertEquals(5, profile().m_actLevelId);
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		Play.click(512, 382);
		Play.untilWindow(GameMain.g_areYouSureWindow);
		Play.click(670, 536);
		Play.untilWindow(GameMain.g_modeSelectionWindow);
		// (512, 304) picks the mode saved as 0; the new quest has status 1 and no won levels.
		Play.click(512, 304);
		Play.until("STORY_START");
		assertEquals(1, profile().m_questStatus);
		assertEquals(0, profile().wonLevels.p_Count());
		assertEquals(0, saved().m_profile.m_gameMode);
	}

	@Test
	void optionsSetTheVolumesSavedOnOk() {
		toMenu();
		Play.click(750, 513);
		Play.untilWindow(GameMain.g_optionsWindow);
		// The first drag sets the sound volume to 0.2 and the second pushes music to 1.0; the
		// saved music volume is still 0.5, so nothing is stored before OK.
		Play.drag(600, 242, 423, 242);
		Play.drag(400, 314, 700, 314);
		assertEquals(0.2f, profile().m_soundVolume, 1e-3);
		assertEquals(1.0f, profile().m_musicVolume, 1e-6);
		assertEquals(0.5f, saved().m_profile.m_musicVolume, 1e-6);
		Play.frames(2);
		// Two frames later the audio music volume equals the profile value times
		// g_globalSound.m_pinch, so the change takes effect before it is saved.
		assertEquals(profile().m_musicVolume * GameMain.g_globalSound.m_pinch, bb_audio.musicVolume, 1e-6);
		// (625, 617) is OK; only after the window closes do both volumes appear in the saved
		// state.
		Play.click(625, 617);
		Play.until(() -> Play.window() == null, 600, "options closed");
		assertEquals(0.2f, saved().m_profile.m_soundVolume, 1e-3);
		assertEquals(1.0f, saved().m_profile.m_musicVolume, 1e-6);
	}

	@Test
	void creditsScrollTheCreditsFileAndReturnToTheMainMenu() {
		toMenu();
		Play.click(750, 513);
		Play.untilWindow(GameMain.g_optionsWindow);
		Play.click(512, 530);
		Play.until("CREDITS");
		// The first credits entry is the title text "Arizona" at size 3.
		c_TCreditsText first = GameMain.g_credits.m_list.p_ObjectEnumerator().p_NextObject();
		assertEquals("Arizona", first.m_text);
		assertEquals(3, first.m_size);
		// A scroll past 50 shows the list is moving; a tap at the centre then returns to the main
		// menu.
		Play.until(() -> GameMain.g_credits.m_scroll > 50, 600, "credits scroll");
		Play.click(512, 384);
		Play.until("MAIN_MENU");
	}

	@Test
	void picrossMenuShowsTheRulesResumesAndRestartsAndGoesToTheMap() {
		toMenu();
		level(2, "PICROSS_GAME", () -> GameMain.g_picrossGame.m_state == 2);
		Play.click(72, 18);
		Play.untilWindow(GameMain.g_inGameMenuWindow);
		// In the picross in-game menu, (512, 370) opens the rules, (625, 617) resumes with play
		// state 2 kept, (512, 430) restarts to state 1 and (512, 490) goes to the MAP.
		Play.click(512, 370);
		Play.untilWindow(GameMain.g_rulesWindow);
		Play.click(512, 384);
		Play.untilWindow(GameMain.g_inGameMenuWindow);
		Play.click(625, 617);
		Play.until(() -> Play.window() == null, 600, "menu closed");
		assertEquals(2, GameMain.g_picrossGame.m_state);
		Play.click(72, 18);
		Play.untilWindow(GameMain.g_inGameMenuWindow);
		Play.click(512, 430);
		Play.until(() -> GameMain.g_picrossGame.m_state == 1, 600, "level restarted");
		assertEquals(2, profile().m_actLevelId);
		// A restart replays the level's opening windows, so they are tapped away again before the
		// menu button can be used.
		Play.until(() -> {
			if (Play.window() != null) Play.click(512, 384);
			return Play.window() == null && GameMain.g_picrossGame.m_state == 2;
		}, 3000, "picross playing");
		Play.click(72, 18);
		Play.untilWindow(GameMain.g_inGameMenuWindow);
		Play.click(512, 490);
		Play.until("MAP");
	}

	@Test
	void otherModesMenuResumesRestartsAndGoesToTheMap() {
		toMenu();
		level(3, "PUZZLE_EXPRESS", () -> GameMain.g_puzzleExpress.m_state == 2);
		// Puzzle express has its own menu, g_inGameMenuWindow2, opened from (92, 31); resume,
		// restart and map sit at the same positions as in picross.
		Play.click(92, 31);
		Play.untilWindow(GameMain.g_inGameMenuWindow2);
		Play.click(625, 617);
		Play.until(() -> Play.window() == null, 600, "menu closed");
		Play.click(92, 31);
		Play.untilWindow(GameMain.g_inGameMenuWindow2);
		Play.click(512, 430);
		Play.until(() -> GameMain.g_puzzleExpress.m_state == 1, 600, "level restarted");
		Play.until(() -> {
			if (Play.window() != null) Play.click(512, 384);
			return Play.window() == null && GameMain.g_puzzleExpress.m_state == 2;
		}, 3000, "express playing");
		Play.click(92, 31);
		Play.untilWindow(GameMain.g_inGameMenuWindow2);
		Play.click(512, 490);
		Play.until("MAP");
	}

	@Test
	void trophiesShowTheAwardsAndATapOpensOne() {
		toMenu();
		// Award 1 gets a count while award 2 has none; the award window opens for both when
		// tapped.
		GameMain.g_awardsManager.p_GetAward(1).m_count = 1;
		Play.click(750, 612);
		Play.until("AWARDS_SCREEN");
		// Clicks wait until the fade is back at 0.
		Play.until(() -> GameMain.g_control.m_fade == 0.0f, 600, "awards faded in");
		// A tap at (832, 630) opens no window even after ten frames.
		Play.click(832, 630);
		Play.frames(10);
		assertNull(Play.window());
		Play.click(352, 150);
		Play.untilWindow(GameMain.g_awardsWindow);
		assertSame(GameMain.g_awardsManager.p_GetAward(2), GameMain.g_awardsWindow.m_award);
		Play.click(512, 384);
		Play.until(() -> Play.window() == null, 600, "award closed");
		Play.click(192, 150);
		Play.untilWindow(GameMain.g_awardsWindow);
		assertSame(GameMain.g_awardsManager.p_GetAward(1), GameMain.g_awardsWindow.m_award);
		Play.click(512, 384);
		Play.until(() -> Play.window() == null, 600, "award closed");
		Play.click(512, 745);
		Play.until("MAIN_MENU");
	}

	/** Screen y of the i-th name in the profile window (its own layout). */
	private static float nameY(int i) {
		// The font is set first because g__TextHeight measures the current image font. Example:
		// with a text height of 20, name 1 lies at 215 + (20 + 20) × 1 = 255.
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		return 215.0f + (20.0f + bb_functions.g__TextHeight("A")) * i;
	}

	private static void addProfile(String name) {
		// (512, 430) in the profile window opens text entry; the carriage return ends the name,
		// and two frames let the windows react.
		Play.click(512, 430);
		Play.untilWindow(GameMain.g_enterTextWindow);
		Play.type(name + "\r");
		Play.frames(2);
	}

	@Test
	void profilesOpenFromTheMainMenuToAddChooseAndDelete() {
		toMenu();
		// (179, 590) on the main menu opens the profile selection window.
		Play.click(179, 590);
		Play.untilWindow(GameMain.g_profileSelectWindow);
		addProfile("Anna");
		Play.untilWindow(GameMain.g_profileSelectWindow);
		// A new profile becomes the active one and is saved at once, next to the first profile:
		// two in the saved list.
		assertEquals("Anna", profile().playerName);
		assertEquals(2, saved().list.count());
		Play.click(512, 490);
		Play.untilWindow(GameMain.g_enterTextWindow);
		// (512, 490) renames the active profile; four backspaces clear "Anna" before "Bea" is
		// typed.
		Play.type("\b\b\b\bBea\r");
		Play.untilWindow(GameMain.g_profileSelectWindow);
		assertEquals("Bea", saved().m_profile.playerName);
		// Choosing the first name and pressing (613, 621) makes the first profile, named "Player",
		// active and saves that choice.
		Play.click(512, nameY(0));
		Play.click(613, 621);
		Play.until(() -> Play.window() == null, 600, "profiles closed");
		assertEquals("Player", profile().playerName);
		assertEquals("Player", saved().m_profile.playerName);
		Play.click(179, 590);
		Play.untilWindow(GameMain.g_profileSelectWindow);
		// The second name is selected and deleted through (512, 550) and the confirm window's
		// (670, 536), leaving only "Player".
		Play.click(512, nameY(1));
		Play.click(512, 550);
		Play.untilWindow(GameMain.g_deleteProfileWindow);
		Play.click(670, 536);
		Play.untilWindow(GameMain.g_profileSelectWindow);
		assertEquals(1, saved().list.count());
		assertEquals("Player", saved().list.first().playerName);
	}

	@Test
	void profileNamesAreShortAndUniqueAndTheirCountBounded() {
		toMenu();
		Play.click(179, 590);
		Play.untilWindow(GameMain.g_profileSelectWindow);
		c_TSimpleGui gui = GameMain.g_profileSelectWindow.m_gui;
		assertEquals(0, gui.p_GetItem(24).active);
		GameMain.g_profileManager.removeProfile(1);
		assertEquals(1, GameMain.g_profileManager.list.count());
		// A name that already exists keeps the text window open with m_matchFound set to 1; escape
		// then cancels the entry.
		addProfile("Player");
		assertSame(GameMain.g_enterTextWindow, Play.window());
		assertEquals(1, GameMain.g_enterTextWindow.m_matchFound);
		Play.type("\u001b");
		Play.untilWindow(GameMain.g_profileSelectWindow);
		// A 20-letter name is cut to its first 15 letters.
		addProfile("ABCDEFGHIJKLMNOPQRST");
		Play.untilWindow(GameMain.g_profileSelectWindow);
		assertEquals("ABCDEFGHIJKLMNO", profile().playerName);
		for (String n : new String[] {"C", "D", "E"}) {
			addProfile(n);
			Play.untilWindow(GameMain.g_profileSelectWindow);
		}
		// Three more profiles bring the count to five, at which item 23 is inactive and item 24
		// active.
		assertEquals(5, GameMain.g_profileManager.list.count());
		assertEquals(0, gui.p_GetItem(23).active);
		assertEquals(1, gui.p_GetItem(24).active);
	}

	@Test
	void theStateKeepsEveryProfileAndTheActiveOneByIdAcrossSaveAndLoad() {
		toMenu();
		c_TProfileManager pm = GameMain.g_profileManager;
		// Two profiles are created and one is removed, leaving two; the active one has id 3 while
		// only two profiles remain, so id and position differ after reload.
		pm.createProfile("Two");
		pm.createProfile("Three");
		pm.removeProfile(2);
		profile().m_gameMode = 1;
		profile().wonLevels.p_AddLast9(2);
		profile().wonLevels.p_AddLast9(5);
		progress(6, 4, 7);
		c_TProfileManager back = saved();
		assertEquals(2, back.list.count());
		assertEquals(3, back.m_profile.id);
		assertEquals("Three", back.m_profile.playerName);
		assertEquals(1, back.m_profile.m_gameMode);
		assertEquals(6, back.m_profile.m_actLevelId);
		assertEquals(4, back.m_profile.actLevelState);
		assertEquals(7, back.m_profile.m_questStatus);
		// Won levels come back in the order they were added, joined as "2,5".
		assertEquals("2,5", Factory.listToString(back.m_profile.wonLevels, ","));
		assertEquals("Player", back.list.first().playerName);
	}

	@Test
	void theStateFileKeepsEmptyTextsAndKeysAfterAGroupAndReadsOnPastAnEmptyValue() {
		c_TRCMFile f = new c_TRCMFile().m_TRCMFile_new();
		// An empty text must come back as the empty string after save and load, and saving twice
		// gives the same output.
		f.setString("profile::name", "", 0);
		String saved = f.p_save();
		assertEquals(saved, f.p_save());
		c_TRCMFile back = new c_TRCMFile().m_TRCMFile_new();
		back.p_LoadSpec(saved);
		assertEquals("", back.p_getString("profile::name", 0));
		c_TRCMFile g = new c_TRCMFile().m_TRCMFile_new();
		// Key x closes a nested group, y follows it in the outer group, and z has no value; the
		// reads check that a::y and a::w are still found with 2 and 3.
		g.p_LoadSpec("a {\n\tb {\n\t\tx = 1\n\t}\n\ty = 2\n\tz =\n\tw = 3\n}\n");
		assertEquals(1, g.p_getFloat("a::b::x", 0, 0));
		assertEquals(2, g.p_getFloat("a::y", 0, 0));
		assertEquals(3, g.p_getFloat("a::w", 0, 0));
	}
}
