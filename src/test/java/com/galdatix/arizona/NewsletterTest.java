/*
 * Tests the newsletter sign-up: the screen that follows a won picross level, the timing rules of
 * g_CheckNewsletter, and how server replies map to statuses and sign-up results. Before each test
 * NewsletterServer starts on a free port, and the http.proxyHost and http.proxyPort system
 * properties point at it, so the game's HTTP requests reach it; it stops after each test. As these
 * tests use them, status 0 is no answer yet, 1 registered, 2 not registered and 3 failed.
 */
package com.galdatix.arizona;

/** The newsletter: its screen after a won picross level, g_CheckNewsletter's rules, the server's answers. */
class NewsletterTest {
	com.sun.net.httpserver.HttpServer server;

	// The game's requests go to the replacement server (NewsletterServer) as their HTTP proxy.
	@org.junit.jupiter.api.BeforeEach
	void startServer() throws java.io.IOException {
		// Port 0 lets the system choose a free port, which is then read back from the server's
		// address.
		server = NewsletterServer.start(0);
		proxyPort(server.getAddress().getPort());
	}

	@org.junit.jupiter.api.AfterEach
	void stopServer() {
		server.stop(0);
	}

	static void proxyPort(int port) {
		// These are the standard java.net properties for a plain HTTP proxy, so requests go to the
		// given local port.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	static NewsletterHelper helper() {
		return bb_newsletterHelper.g_NewsletterHelper();
	}

	/** Main menu with the status check answered. */
	static void toMainMenu() {
		Play.toMainMenu();
		// Status 0 means no answer yet, so the wait ends once the start-up status check has
		// answered.
		Play.until(() -> helper().p_GetSubscriptionStatus() != 0, 1000, "status answered");
	}

	static String line(int n) {
		// Reads line n of the English newsletter text, so asserts compare against the message the
		// game shows.
		return bb_MGui.g_readTxtData(bb_MGui.g_loadTxtFile("txt/en/newsletter.txt"), n);
	}

	@org.junit.jupiter.api.Test
	void afterAWonPicrossLevelThePlayerSignsUpOnTheScreen() {
		toMainMenu();
		org.junit.jupiter.api.Assertions.assertEquals(2, helper().p_GetSubscriptionStatus());
		GameMain.g_control.m_globalPlayTime += 20 * 60; // 20 minutes played: the first showing is due
		GameMain.g_profileManager.m_profile.m_gameMode = 1; // hard mode: no tutorial on the level
		GameMain.g_flowControl.p_StartLevel(2, 0);
		Play.until("PICROSS_GAME");
		c_TPicrossGame game = GameMain.g_picrossGame;
		Play.until(() -> {
			// Windows are tapped only once fully faded in, at alpha 1.
			if (Play.window() != null && Play.window().m_alpha >= 1) Play.click(512, 700);
			return game.m_state == 2;
		}, 3000, "picross play");
		PicrossBoard board = game.m_board;
		// Every tile with a non-zero id is selected at its corner plus 25, and (840, 282) applies
		// the uncover tool, which wins the level.
		for (int i = 0; i < board.rows; i++)
			for (int j = 0; j < board.cols; j++)
				if (board.m_tile[i][j].m_id != 0) Play.click(board.m_tile[i][j].m_dim.m_x + 25, board.m_tile[i][j].m_dim.m_y + 25);
		Play.click(840, 282);
		Play.until(() -> {
			if (Play.window() != null && Play.window().m_alpha >= 1) Play.click(512, 700);
			return Play.screen().equals("NEWSLETTER_SCREEN");
		}, 6000, "newsletter screen");
		// Reaching the screen counts as one showing.
		org.junit.jupiter.api.Assertions.assertEquals(1, GameMain.g_profileManager.m_newsletterDisplayCount);
		Play.until(() -> GameMain.g_control.m_fade == 0.0f, 600, "faded in");

		Play.type("Ann\rann.example.org");
		Play.click(644, 332);
		Play.untilWindow(GameMain.g_infoWindow);
		org.junit.jupiter.api.Assertions.assertEquals(line(9), GameMain.g_infoWindow.m_text);
		Play.click(512, 482);
		Play.until(() -> Play.window() == null, 600, "info closed");
		for (int i = 0; i < 12; i++) Play.type("\b");
		Play.type("@example.org");
		Play.click(644, 332);
		Play.until("PUZZLE_EXPRESS");
		// A valid sign-up moves on to the next level's screen and sets m_newsletterSinged.
		org.junit.jupiter.api.Assertions.assertEquals(1, GameMain.g_profileManager.m_newsletterSinged);
		helper().p_CheckSubscriptionStatus();
		Play.until(() -> helper().p_GetSubscriptionStatus() == 1, 1000, "registered");
	}

	@org.junit.jupiter.api.Test
	void checkNewsletterAsksOnlyWhenDueNotSubscribedAndAllowed() {
		toMainMenu();
		c_TProfileManager profiles = GameMain.g_profileManager;
		c_TControl control = GameMain.g_control;
		// The first showing needs 20 minutes since m_newsletterTimestamp: 19 minutes gives 0.
		profiles.m_newsletterTimestamp = control.m_globalPlayTime - 19 * 60;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter(), "first time after 19 minutes");
		profiles.m_newsletterTimestamp = control.m_globalPlayTime - 20 * 60;
		profiles.newsletterDontShow = 1;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter(), "never again");
		profiles.newsletterDontShow = 0;
		profiles.m_newsletterSinged = 1;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter(), "signed up");
		profiles.m_newsletterSinged = 0;
		// Status 0 or 3 blocks the asking; after status 3 a new check is started, and the wait
		// below sees its answer of 2.
		helper().subscriptionStatus = 0;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter(), "no answer yet");
		helper().subscriptionStatus = 3;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter(), "failed check");
		Play.until(() -> helper().p_GetSubscriptionStatus() == 2, 1000, "checked again");
		// A showing counts once and moves the timestamp to the current play time.
		org.junit.jupiter.api.Assertions.assertEquals(1, bb_MCommerce.g_CheckNewsletter(), "first time after 20 minutes");
		org.junit.jupiter.api.Assertions.assertEquals(1, profiles.m_newsletterDisplayCount);
		org.junit.jupiter.api.Assertions.assertEquals(control.m_globalPlayTime, profiles.m_newsletterTimestamp);
		// After the first showing the gap is 10 minutes: 9 gives 0, 10 gives 1.
		profiles.m_newsletterTimestamp = control.m_globalPlayTime - 9 * 60;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter(), "again after 9 minutes");
		profiles.m_newsletterTimestamp = control.m_globalPlayTime - 10 * 60;
		org.junit.jupiter.api.Assertions.assertEquals(1, bb_MCommerce.g_CheckNewsletter(), "again after 10 minutes");
		// When the check reports 1, the profile is marked as signed up and nothing is asked.
		helper().subscriptionStatus = 1;
		profiles.m_newsletterTimestamp = control.m_globalPlayTime - 10 * 60;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter(), "registered elsewhere");
		org.junit.jupiter.api.Assertions.assertEquals(1, profiles.m_newsletterSinged);
	}

	@org.junit.jupiter.api.Test
	void playTimeCountsSecondsOfPlayAndIsKeptAcrossStarts() {
		toMainMenu();
		int start = GameMain.g_control.m_globalPlayTime;
		long millis = System.currentTimeMillis();
		// The counter must rise by 2 over more than one second of wall time, so it counts seconds,
		// not frames.
		Play.until(() -> GameMain.g_control.m_globalPlayTime >= start + 2, 2000, "two seconds of play");
		org.junit.jupiter.api.Assertions.assertTrue(System.currentTimeMillis() - millis > 1000);
		int played = GameMain.g_control.m_globalPlayTime;
		// p_OnClose runs as when the game closes; after the restart the counter is not below the
		// value before.
		GameMain.g_control.p_OnClose();
		Play.restart();
		Play.until("INTRO");
		org.junit.jupiter.api.Assertions.assertTrue(GameMain.g_control.m_globalPlayTime >= played);
	}

	@org.junit.jupiter.api.Test
	void laterLeavesAndNeverAgainFromTheThirdShowingStopsTheAsking() {
		toMainMenu();
		c_TProfileManager profiles = GameMain.g_profileManager;
		// count takes the values 1 and 3; the same click at (393, 332) leaves to the main menu,
		// and newsletterDontShow ends as count / 3: 0 after the first showing, 1 after the third.
		for (int count = 1; count <= 3; count += 2) {
			profiles.m_newsletterDisplayCount = count;
			// With m_initFromGame at 0, leaving the screen returns to MAIN_MENU.
			GameMain.g_newsletterScreen.m_initFromGame = 0;
			GameMain.g_control.p_SetScreen("NEWSLETTER_SCREEN");
			Play.until("NEWSLETTER_SCREEN");
			Play.until(() -> GameMain.g_control.m_fade == 0.0f, 600, "faded in");
			Play.click(393, 332);
			Play.until("MAIN_MENU");
			org.junit.jupiter.api.Assertions.assertEquals(count / 3, profiles.newsletterDontShow);
		}
		// An hour since the last showing would make it due, yet with newsletterDontShow set
		// nothing is asked.
		profiles.m_newsletterTimestamp = GameMain.g_control.m_globalPlayTime - 60 * 60;
		org.junit.jupiter.api.Assertions.assertEquals(0, bb_MCommerce.g_CheckNewsletter());
	}

	@org.junit.jupiter.api.Test
	void theServersAnswersMapToStatusesAndSignUpResults() throws java.io.IOException {
		toMainMenu();
		int[] result = {0};
		OnSingUpRequestComplete done = r -> result[0] = r;
		String[][] cases = {{"ann@example", "2"}, {"ann@example.org", "1"}, {"ann@example.org", "4"}};
		for (String[] c : cases) {
			result[0] = 0;
			helper().singUp("Ann", c[0], "h", done);
			Play.until(() -> result[0] != 0, 1000, "answer to " + c[0]);
			org.junit.jupiter.api.Assertions.assertEquals(Integer.parseInt(c[1]), result[0], c[0]);
		}
		helper().p_CheckSubscriptionStatus();
		Play.until(() -> helper().p_GetSubscriptionStatus() == 1, 1000, "registered");

		// A port that is taken and released at once has no listener, so requests through it fail:
		// the sign-up result and the status both become 3.
		java.net.ServerSocket closed = new java.net.ServerSocket(0);
		proxyPort(closed.getLocalPort());
		closed.close();
		result[0] = 0;
		helper().singUp("Ann", "bob@example.org", "h", done);
		helper().p_CheckSubscriptionStatus();
		Play.until(() -> result[0] != 0 && helper().p_GetSubscriptionStatus() == 3, 1000, "no server");
		org.junit.jupiter.api.Assertions.assertEquals(3, result[0]);
	}
}
