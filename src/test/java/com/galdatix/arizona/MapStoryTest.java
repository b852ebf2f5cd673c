/*
 * Plays the menu, the story screens, the map and the music through the running game. tap() clicks
 * a gui button at its own coordinates. untilShown() waits for a screen and for its fade to end.
 * music() names the playing track, or "" when none is set. The tests follow a new quest into its
 * first mini story, go from a map through the outro and credits back to the map, and check which
 * stages and levels the in-game map opens. They also check how a level's track is chosen and
 * crossfaded, and how mini stories are looked up.
 */
package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MapStoryTest {

	private static void tap(c_TSimpleGui gui, int id) {
		// The cast requires the id to name a button; an absent id gives null and then fails on
		// b.x.
		c_TSimpleButton b = (c_TSimpleButton) gui.p_GetItem(id);
		Play.click(b.x, b.y);
	}

	private static void untilShown(String screen) {
		Play.until(screen);
		Play.until(() -> GameMain.g_control.m_fade == 0.0f, 600, screen + " faded in");
	}

	private static String music() {
		c_TMusicData m = GameMain.g_globalSound.m_actMusicData;
		// Returning "" instead of null lets callers compare with equals directly.
		return m == null ? "" : m.m_id;
	}

	private static Profile profile() {
		return GameMain.g_profileManager.m_profile;
	}

	@Test
	void aNewQuestPlaysTheStartStoryThenTheFirstLevelOpensWithItsMiniStoryStepByStep() {
		Play.toMainMenu();
		// m_per[5] at 1 means the menu buttons have finished moving in; clicks before that are not
		// relied on.
		Play.until(() -> GameMain.g_mainMenu.m_per[5] >= 1.0f, 600, "menu buttons in");
		Play.click(764, 405);
		Play.untilWindow(GameMain.g_modeSelectionWindow);
		Play.click(512, 304);
		untilShown("STORY_START");
		assertEquals("intro-2", music());
		Play.click(512, 384);
		Play.until("PICROSS_GAME");
		assertEquals(2, profile().m_actLevelId);
		c_TMiniStoryWindow w = GameMain.g_miniStoryWindow;
		Play.untilWindow(w);
		c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/en/dialogs.txt");
		assertEquals(0, w.m_actText);
		assertEquals(1, w.m_data.m_textsCount);
		c_TTextData step = w.m_data.p_GetText(w.m_actText);
		assertEquals(bb_MGui.g_readTxtData(txt, 1), step.m_text);
		assertEquals(0, step.m_time);
		assertEquals(0, step.img);
		// One click advances to the next step; the second click closes the window, and then play
		// starts with game-1.
		Play.click(512, 384);
		assertEquals(1, w.m_actText);
		step = w.m_data.p_GetText(w.m_actText);
		assertEquals(bb_MGui.g_readTxtData(txt, 2), step.m_text);
		assertEquals(1, step.m_time);
		assertEquals(1, step.img);
		Play.click(512, 384);
		Play.until(() -> Play.window() == null, 600, "mini story closed");
		Play.until(() -> GameMain.g_picrossGame.m_state == 2, 600, "play");
		assertEquals("game-1", music());
	}

	@Test
	void theMapaEntryShowsTheMapWhoseContinueGoesThroughThePlazaAndTheOutroGoesToTheCreditsAndBackToTheWholeMap() {
		Play.toMainMenu();
		StoreTest.restoreBought();
		GameMain.g_flowControl.p_NewQuest(0);
		GameMain.g_flowControl.p_StartLevel(7, 0);
		untilShown("MAP");
		c_TMapa map = GameMain.g_mapa;
		assertEquals(1, map.p_GetStage(2).m_active);
		assertEquals(0, map.p_GetStage(3).m_active);
		assertEquals("Skull Island", map.p_GetStageName(2));
		// the arrow points at the stage of the current level
		assertEquals(649.0f, map.m_arrow.m_x);
		assertEquals(205.0f, map.m_arrow.m_y);
		// Button 8 on the map continues the quest, which opens level id 9 as a picross game.
		Play.frames(60);
		tap(map.m_gui, 8);
		untilShown("PICROSS_GAME");
		assertEquals(9, profile().m_actLevelId);
		// a buyer who won the level before the outro continues into it
		GameMain.g_control.p_SetScreen("MAIN_MENU");
		untilShown("MAIN_MENU");
		GameMain.g_profileManager.m_gameWasRated = 1;
		StoreTest.continueAfterWinning(81);
		untilShown("STORY_OUTRO");
		assertEquals("end", music());
		Play.click(512, 384);
		untilShown("CREDITS");
		// After the outro and credits, the profile's actLevelState is 2.
		assertEquals(2, profile().actLevelState);
		Play.click(512, 384);
		untilShown("MAIN_MENU");
		Play.until(() -> GameMain.g_mainMenu.m_per[5] >= 1.0f, 600, "menu buttons in");
		Play.click(764, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		// Button 17 of the continue window leads back to the map.
		tap(GameMain.g_continueWindow.m_gui, 17);
		untilShown("MAP");
		// the end of the quest: every stage open, the arrow at the last
		assertEquals(1, map.p_GetStage(10).m_active);
		assertEquals(95.0f, map.m_arrow.m_y);
		// Map button 4 returns to the main menu, which switches the track to title-screen.
		tap(map.m_gui, 4);
		untilShown("MAIN_MENU");
		assertEquals("title-screen", music());
	}

	@Test
	void theInGameMenuOpensTheMapWhereOnlyStagesAndLevelsUpToTheQuestOpen() {
		Play.toMainMenu();
		GameMain.g_flowControl.p_NewQuest(0);
		GameMain.g_flowControl.p_StartLevel(2, 0);
		Play.until("PICROSS_GAME");
		Play.until(() -> {
			// Clicks a window away only once it is fully shown, until level 2 is in play.
			if (Play.window() != null && Play.window().m_alpha >= 1.0f) Play.click(512, 384);
			return GameMain.g_picrossGame.m_state == 2;
		}, 3000, "play");
		// Button 12 opens the in-game menu, whose button 3 shows the map.
		tap(GameMain.g_picrossGame.m_gui, 12);
		Play.untilWindow(GameMain.g_inGameMenuWindow);
		tap(GameMain.g_inGameMenuWindow.m_gui, 3);
		untilShown("MAP");
		c_TMapa map = GameMain.g_mapa;
		assertEquals(1, map.p_GetStage(1).m_active);
		assertEquals(0, map.p_GetStage(2).m_active);
		c_TMapStage second = map.p_GetStage(2);
		Play.click(second.m_x, second.m_y);
		// Stage 2 is inactive, so clicking it opens no window.
		assertNull(Play.window());
		c_TMapStage first = map.p_GetStage(1);
		Play.click(first.m_x, first.m_y);
		c_TMapWindow w = GameMain.g_mapWindow;
		Play.untilWindow(w);
		// the buttons are the level ids of stage 1 (2..5); the hidden level 6 is in stage 2
		for (int id = 2; id <= 5; id++) assertNotNull(w.m_gui2.p_GetItem(id));
		assertNull(w.m_gui2.p_GetItem(6));
		c_TSimpleButton level2 = (c_TSimpleButton) w.m_gui2.p_GetItem(2);
		c_TSimpleButton level3 = (c_TSimpleButton) w.m_gui2.p_GetItem(3);
		assertEquals(1, level2.active);
		assertEquals(0, level3.active);
		Play.click(level3.x, level3.y);
		// An inactive level button starts nothing: m_newScreenId stays empty.
		assertEquals("", GameMain.g_control.m_newScreenId);
		tap(w.m_gui, 3);
		Play.until(() -> Play.window() == null, 600, "window closed");
		Play.click(first.m_x, first.m_y);
		Play.untilWindow(w);
		Play.click(level2.x, level2.y);
		Play.until("PICROSS_GAME");
		assertEquals(2, profile().m_actLevelId);
	}

	private static c_TLevel level(int number, int stage) {
		// A bare level with only a number and a stage lets the music lookup be tested away from
		// the flow's level list.
		c_TLevel l = new c_TLevel().m_TLevel_new();
		l.m_number = number;
		l.m_stage = stage;
		return l;
	}

	@Test
	void aLevelGetsItsSpecialMusicElseItsStagesAndTheNewTrackFadesInAfterTheOld() {
		Play.toMainMenu();
		c_TMusicManager mm = GameMain.g_musicManager;
		c_TFlowControl flow = GameMain.g_flowControl;
		// Level 5 has its own track (game-2), while level 2 of the same stage gets the stage track
		// game-1. Number 4 in stage 2 takes stage 2's game-3, and stage 11 gives "".
		assertEquals("game-2", mm.p_GetLevelMusic(flow.p_GetLevelById(5)));
		assertEquals("game-1", mm.p_GetLevelMusic(flow.p_GetLevelById(2)));
		assertEquals("game-3", mm.p_GetLevelMusic(flow.p_GetLevelById(6)));
		assertEquals("game-3", mm.p_GetLevelMusic(level(4, 2)));
		assertEquals("", mm.p_GetLevelMusic(level(1, 11)));

		c_TGlobalSound snd = GameMain.g_globalSound;
		assertEquals("title-screen", music());
		flow.p_NewQuest(0);
		flow.p_StartLevel(6, 0);
		Play.until("HIDDEN_OBJECT");
		// The new track waits in m_newMusicData while the old one plays until it has faded out.
		assertEquals("game-3", snd.m_newMusicData.m_id);
		assertEquals("title-screen", music());
		Play.until(() -> music().equals("game-3"), 600, "the old track faded out");
		assertTrue(snd.m_nMusicV < 1.0f);
		// Once the new track is playing, m_nMusicV rises to 1, and afterwards m_pinch is 0.8.
		Play.until(() -> snd.m_nMusicV == 1.0f, 600, "the new track faded in");
		assertEquals(0.8f, snd.m_pinch);
		// asked for again while fading out to another track, the playing track stays at full volume
		snd.p_PlayMyMusic("title-screen");
		Play.frames(3);
		snd.p_PlayMyMusic("game-3");
		Play.frames(60);
		assertEquals("game-3", music());
		assertEquals(1, bb_audio.g_MusicState());
		// The mixer volume is the profile's music volume times the 0.8 pinch.
		assertEquals(GameMain.g_profileManager.m_profile.m_musicVolume * 0.8f, bb_audio.musicVolume, 1e-6);
	}

	@Test
	void aMiniStoryMatchesTheLevelsNumberStageAndBeginOrEnd() {
		Play.toMainMenu();
		c_TMiniStoryManager stories = GameMain.g_miniStoryManager;
		c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/en/dialogs.txt");
		// The first argument is a level id and the second picks begin (0) or end (1); level 2 has
		// only a begin story and level 3 only an end story.
		assertNotNull(stories.p_GetStory(2, 0));
		assertNull(stories.p_GetStory(2, 1));
		assertNull(stories.p_GetStory(3, 0));
		c_TTextData end = stories.p_GetStory(3, 1).p_GetText(0);
		assertEquals(bb_MGui.g_readTxtData(txt, 4), end.m_text);
		assertEquals(1, end.img);
		assertEquals(bb_MGui.g_readTxtData(txt, 3), stories.p_GetStory(6, 1).p_GetText(0).m_text);
		// the story start, the two maps and the outro have number 0: no story
		for (int id : new int[] { 1, 7, 16, 82 }) assertNull(stories.p_GetStory(id, 0));
		// a step may hold several texts: the step's first one gives the avatar
		c_TMiniStoryData steps = new c_TMiniStoryData().m_TMiniStoryData_new();
		steps.m_texts.p_AddLast48(new c_TTextData().m_TTextData_new("a", 0, 0));
		steps.m_texts.p_AddLast48(new c_TTextData().m_TTextData_new("b", 0, 0));
		steps.m_texts.p_AddLast48(new c_TTextData().m_TTextData_new("c", 2, 1));
		// p_GetText takes a step matched against m_time rather than a list index: step 1 is "c",
		// the first text with time 1.
		assertEquals("c", steps.p_GetText(1).m_text);
	}
}
