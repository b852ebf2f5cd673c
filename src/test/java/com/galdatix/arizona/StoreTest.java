/*
 * Tests the buy screen, the store, the level-22 trial gate, the rate screen and the ad timing, all
 * driven by clicks at screen coordinates against the store stub. Each test starts from
 * Play.toMainMenu on a new temporary state folder. Before each test the stub's static bought set
 * is cleared, and everything printed is copied into a buffer that count searches for ad and URL
 * lines. The helpers wait for a screen and its fade, open and close the info window, and build the
 * restore and continue flows that several tests reuse.
 */
package com.galdatix.arizona;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StoreTest {
	static final String UNLOCK = "com.galdatix.arizona.unlock";
	/**
	 * Captured once when the class loads, before any test swaps System.out, so each test's tee
	 * echoes to the real console instead of stacking on the previous test's tee.
	 */
	static final java.io.PrintStream console = System.out;
	/**
	 * JUnit makes a new instance for each test method by default, so this buffer, and every count
	 * read from it, starts empty in each test.
	 */
	java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();

	// Each test starts unpaid, and keeps what the game prints (the ads and URL stand-ins print their calls).
	@BeforeEach
	void unpaidAndListening() {
		BBMonkeyStore.bought.clear();
		System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
			public void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true));
	}

	int count(String line) {
		// Splitting with limit -1 keeps trailing empty pieces, so a match at the very end still
		// counts: "a-x" split on "x" gives two pieces, a count of 1. Pattern.quote makes the
		// brackets in "[ads]" and the dots in a URL match literally.
		return printed.toString().split(java.util.regex.Pattern.quote(line), -1).length - 1;
	}

	// The screens take no input while they fade in.
	static void until(String screen) {
		Play.until(screen);
		Play.until(() -> GameMain.g_control.m_fade == 0.0f, 600, screen + " faded in");
	}

	static void untilStoreOpen() {
		// Also waits for the wait window to leave, so no window is on top when the next click
		// comes.
		Play.until(() -> bb_MCommerce.g_store.p_IsOpen() && Play.window() == null, 600, "store open");
	}

	static String pressAndReadInfo(float x, float y) {
		Play.click(x, y);
		// The text is read once the window has fully faded in; the click at (512, 482) then closes
		// it, and the helper waits for an empty window stack before returning.
		Play.untilWindow(GameMain.g_infoWindow);
		String text = GameMain.g_infoWindow.m_text;
		Play.click(512, 482);
		Play.until(() -> Play.window() == null, 600, "info closed");
		return text;
	}

	// The player buys elsewhere: the store answers that the product is owned, and restore saves the record.
	static String restoreBought() {
		Play.click(179, 672);
		until("BUY_SCREEN");
		untilStoreOpen();
		// Set after the store opened and before restore is pressed; the stub's
		// GetOwnedProductsAsync reads the bought set only when restore runs.
		BBMonkeyStore.TestSetBought(UNLOCK);
		String text = pressAndReadInfo(216, 722);
		until("MAIN_MENU");
		return text;
	}

	static void startLevel(int id) {
		GameMain.g_flowControl.p_StartLevel(id, 0);
	}

	/** The player's way on: a saved state with level id won, then Play and Continue in the main menu. */
	static void continueAfterWinning(int id) {
		Profile p = GameMain.g_profileManager.m_profile;
		p.m_actLevelId = id;
		p.actLevelState = 1;
		p.m_questStatus = id;
		// Saved before Play is pressed; with level id won, continuing goes on to id + 1, as the
		// tests check for 22, 40 and 80.
		GameMain.g_profileManager.p_SaveStatus();
		// Clicks wait until m_per[5] reaches 1, which the test takes as the menu buttons having
		// moved in; (750, 405) is then Play and (512, 304) Continue.
		Play.until(() -> GameMain.g_mainMenu.m_per[5] >= 1.0f, 600, "menu buttons in");
		Play.click(750, 405);
		Play.untilWindow(GameMain.g_continueWindow);
		Play.click(512, 304);
	}

	@Test
	void buyScreenFromTheMainMenuFailsUnpaidFindsNothingToRestoreAndGoesBack() {
		Play.toMainMenu();
		Play.click(179, 672);
		Play.until("BUY_SCREEN");
		// 0 when the screen is reached from the menu, against 1 when the trial gate opens it.
		assertEquals(0, GameMain.g_buyScreen.m_initFromGame);
		Play.until(() -> Play.window() == GameMain.g_waitWindow, 600, "wait window while the store opens");
		untilStoreOpen();

		// With nothing bought, the stub's purchase ends with result 1 and shows text 11; restore
		// finds nothing owned and shows text 9.
		assertEquals(GameMain.g_waitWindow.m_txtIAP[11], pressAndReadInfo(528, 537));
		assertEquals(GameMain.g_waitWindow.m_txtIAP[9], pressAndReadInfo(216, 722));
		assertEquals(0, bb_MCommerce.g_IsProductPurchased());
		Play.click(876, 720);
		until("MAIN_MENU");
	}

	@Test
	void whenTheStoreFailsToOpenTheRefreshWindowGoesBackOrRetries() {
		Play.toMainMenu();
		// This store's open always ends with result 1 and never marks the products valid, so the
		// refresh window comes up instead of the store.
		bb_MCommerce.g_store.m__store = new BBMonkeyStore() {
			@Override
			void OpenStoreAsync(BBProduct[] products) {
				start(1);
			}
		};
		Play.click(179, 672);
		until("BUY_SCREEN");
		Play.untilWindow(GameMain.g_refreshWindow);
		Play.click(363, 482);
		until("MAIN_MENU");

		Play.click(179, 672);
		until("BUY_SCREEN");
		Play.untilWindow(GameMain.g_refreshWindow);
		// The working store is put back before Retry at (657, 482) is pressed, so that the retry's
		// open succeeds; (363, 482) above went back instead.
		bb_MCommerce.g_store.m__store = new BBMonkeyStore();
		Play.click(657, 482);
		Play.until(() -> Play.window() == GameMain.g_waitWindow, 600, "retry opens the store");
		untilStoreOpen();
	}

	// A player who won level 22 continues into level 23: the gate sends an unpaid player to the buy screen.
	@Test
	void theTrialGateOpensTheBuyScreenAfterLevel22AndTheRecordBoughtThereStartsTheLevel() {
		Play.toMainMenu();
		continueAfterWinning(22);
		until("BUY_SCREEN");
		assertEquals(1, GameMain.g_buyScreen.m_initFromGame);
		assertEquals(1, count("buy screen init from game"));
		untilStoreOpen();

		// Marked bought only after the store opened, so the purchase at (528, 537) now returns 0
		// and shows texts 0 and 1 joined by a space.
		BBMonkeyStore.TestSetBought(UNLOCK);
		assertEquals(GameMain.g_waitWindow.m_txtIAP[0] + " " + GameMain.g_waitWindow.m_txtIAP[1], pressAndReadInfo(528, 537));
		assertEquals(1, bb_MCommerce.g_IsProductPurchased());
		until("PICROSS_GAME");
		assertEquals(23, GameMain.g_profileManager.m_profile.m_actLevelId);

		GameMain.g_control.p_SetScreen("MAIN_MENU");
		until("MAIN_MENU");
		Play.frames(5);
		// After five frames on the menu, a buyer's menu has item 26 hidden, and this return shows
		// no interstitial either.
		assertEquals(0, GameMain.g_mainMenu.m_gui.p_GetItem(26).visible);
		assertEquals(0, count("[ads] ChartboostShowInterstitial"));
	}

	@Test
	void theRecordARestoreWritesHoldsOnlyForThisDeviceAndAcrossAStart() {
		Play.toMainMenu();
		assertEquals(GameMain.g_waitWindow.m_txtIAP[3] + " " + GameMain.g_waitWindow.m_txtIAP[4], restoreBought());
		assertEquals(1, bb_MCommerce.g_IsProductPurchased());

		String device = BBMonkeyGame.GetAndroidId();
		// Another device id makes the saved record not count; the finally block puts the id back
		// for the rest of this test and for later tests.
		System.setProperty("arizona.device.id", device + "-other");
		try {
			assertEquals(0, bb_MCommerce.g_IsProductPurchased());
		} finally {
			System.setProperty("arizona.device.id", device);
		}
		// With the stub's set empty, the purchased check after the restart can only come from the
		// saved state.
		BBMonkeyStore.bought.clear();
		Play.restart();
		Play.until("INTRO");
		assertEquals(1, bb_MCommerce.g_IsProductPurchased());
	}

	// A buyer who won level 40 meets the rate screen, and "later" plays level 41; past 80 it comes once more.
	@Test
	void aBuyerSeesTheRateScreenOnceAbove40AndOnceAbove80() {
		Play.toMainMenu();
		restoreBought();
		continueAfterWinning(40);
		until("RATE_SCREEN");
		// (521, 720) is "later": level 41 starts and the game stays unrated, so the screen comes
		// again past 80, where (497, 496) rates and opens the market URL once.
		Play.click(521, 720);
		until("PICROSS_GAME");
		assertEquals(41, GameMain.g_profileManager.m_profile.m_actLevelId);

		GameMain.g_control.p_SetScreen("MAIN_MENU");
		until("MAIN_MENU");
		continueAfterWinning(80);
		until("RATE_SCREEN");
		Play.click(497, 496);
		until("PICROSS_GAME");
		assertEquals(81, GameMain.g_profileManager.m_profile.m_actLevelId);
		assertEquals(1, GameMain.g_profileManager.m_gameWasRated);
		assertEquals(1, count("market://details?id=com.example.arizona"));
	}

	@Test
	void theMenuShowsAnInterstitialNotOnTheFirstRunAndAtLeast180SecondsApartAndMoreGames() {
		Play.toMainMenu();
		// firstRun 0 makes the next return count as a first run, which shows no ad and sets
		// firstRun to 1. Moving g_addsTime back 180000 puts the last ad 180 seconds in the past,
		// so the timer does not hold back the second return.
		GameMain.g_profileManager.m_firstRun = 0;
		bb_MCommerce.g_addsTime -= 180000;
		awardsAndBack();
		assertEquals(0, count("[ads] ChartboostShowInterstitial"));
		assertEquals(1, GameMain.g_profileManager.m_firstRun);
		awardsAndBack();
		assertEquals(1, count("[ads] ChartboostShowInterstitial"));
		// Just after the second ad, this third return is under 180 seconds later and shows none.
		awardsAndBack();
		assertEquals(1, count("[ads] ChartboostShowInterstitial"));
		Play.click(179, 672);
		until("BUY_SCREEN");
		Play.click(876, 720);
		until("MAIN_MENU");
		assertEquals(2, count("[ads] ChartboostShowInterstitial"));

		// Waits until item 28 sits at x 750, the spot the click at (750, 708) aims at.
		Play.until(() -> ((c_TSimpleButton) GameMain.g_mainMenu.m_gui.p_GetItem(28)).x == 750, 600, "more games in place");
		Play.click(750, 708);
		assertEquals(1, count("[ads] ChartboostShowMoreApps"));
	}

	// The map checks only at quest entry 16, the flow's second map; its first is entry 7.
	@Test
	void theMapShowsTheInterstitialOnlyAtQuestEntry16() {
		Play.toMainMenu();
		// The ad timer is cleared first, so only the quest entry decides whether the map shows an
		// ad.
		bb_MCommerce.g_addsTime -= 180000;
		startLevel(7);
		until("MAP");
		assertEquals(0, count("[ads] ChartboostShowInterstitial"));
		startLevel(16);
		Play.until(() -> count("[ads] ChartboostShowInterstitial") == 1, 600, "interstitial on the map");
	}

	/**
	 * Waits for item 10 to reach x 750, opens awards at (750, 612), goes back with (512, 745) and
	 * ends with the main menu faded in.
	 */
	static void awardsAndBack() {
		Play.until(() -> ((c_TSimpleButton) GameMain.g_mainMenu.m_gui.p_GetItem(10)).x == 750, 600, "awards in place");
		Play.click(750, 612);
		until("AWARDS_SCREEN");
		Play.click(512, 745);
		until("MAIN_MENU");
	}
}
