package com.galdatix.arizona;

/**
 * The frame-stepping helper the tests share: it starts the game headless as the launcher does,
 * feeds the pointer and keys to the engine stand-in's input, and runs frames until a screen shows.
 */
final class Play {
	static java.io.File stateDir;

	/** Starts the game with a new, empty state folder. */
	static void start() {
		try {
			stateDir = java.nio.file.Files.createTempDirectory("arizona-test").toFile();
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		restart();
	}

	/** Starts the game again on the same state folder, as a player's next start does. */
	static void restart() {
		System.setProperty("arizona.state.dir", stateDir.getPath());
		bb_app.g__app = null;
		bb_app.g_ended = false;
		Launcher.Start();
	}

	static String screen() {
		return GameMain.g_control.m_screen == null ? "" : GameMain.g_control.m_screen.m_id;
	}

	/** The window on top of the current screen, or null. */
	static c_TWindow window() {
		c_TScreen s = GameMain.g_control.m_screen;
		return s == null || s.p_WindowsCount() == 0 ? null : s.m_windowsStack.p_Top();
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			Launcher.Frame();
			try {
				Thread.sleep(4);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs frames until the condition holds; fails after max frames. */
	static void until(java.util.function.BooleanSupplier done, int max, String what) {
		for (int i = 0; i < max; i++) {
			if (done.getAsBoolean()) return;
			frames(1);
		}
		throw new AssertionError("not reached: " + what + " (screen " + screen() + ")");
	}

	static void until(String screenId) {
		until(() -> screen().equals(screenId), 3000, screenId);
	}

	/** Runs frames until the given window is on top and fully faded in. */
	static void untilWindow(c_TWindow w) {
		until(() -> window() == w && w.m_alpha >= 1.0f, 3000, w.getClass().getSimpleName());
	}

	static void move(float x, float y) {
		bb_input.PointerMove(x, y);
		frames(1);
	}

	/** A press held for a few frames: the game's buttons act on a hold, which starts the frame after the press. */
	static void click(float x, float y) {
		bb_input.PointerMove(x, y);
		frames(1);
		bb_input.PointerDown(0);
		frames(3);
		bb_input.PointerUp(0);
		frames(2);
	}

	static void drag(float x1, float y1, float x2, float y2) {
		bb_input.PointerMove(x1, y1);
		frames(1);
		bb_input.PointerDown(0);
		frames(2);
		for (int i = 1; i <= 10; i++) {
			bb_input.PointerMove(x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frames(1);
		}
		bb_input.PointerUp(0);
		frames(2);
	}

	static void key(int key) {
		bb_input.KeyDown(key);
		frames(1);
		bb_input.KeyUp(key);
		frames(1);
	}

	static void type(String text) {
		for (char c : text.toCharArray()) {
			bb_input.PutChar(c);
			frames(1);
		}
	}

	/** A new game from an empty state, through loading and the intro (a click skips it), to the main menu. */
	static void toMainMenu() {
		start();
		until("INTRO");
		until(() -> {
			click(512, 384);
			return screen().equals("MAIN_MENU");
		}, 300, "MAIN_MENU");
		until(() -> GameMain.g_control.m_fade == 0.0f, 600, "main menu faded in");
	}
}
