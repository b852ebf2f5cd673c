/*
 * Handles the single in-app unlock product, a local purchase record and the timing of the
 * newsletter prompt, all through static shared state. g_InitStore must run first, because the
 * open, buy and restore calls all use g_store. Each of those calls starts only when the store's
 * open and busy states allow it. It then hands GameMain.g_waitWindow to the async store call with
 * mode 1, 2 or 3 and shows that window on the given screen. g_SavePurchase records a purchase by
 * writing the encrypted device id to an internal file, and g_IsProductPurchased later looks for
 * that same string there.
 */
package com.galdatix.arizona;

class bb_MCommerce{

	static String[] g_iapProductId;
	static c_MonkeyStore g_store;
	static int g_addsTime;
	static int g_addsMinTime;
	static c_TCrypto g_crypto;
	private static final String _key = "PURCHASE_KEY_PLACEHOLDER";
	static int g_NEWSLETTER_FIRST_SHOW_TIME;
	static int g_NEWSLETTER_SECOND_SHOW_TIME;

	public static int g_InitStore() {
		g_iapProductId = bb_std_lang.stringArray(1);
		g_iapProductId[0] = "com.galdatix.arizona.unlock";
		g_store = new c_MonkeyStore().m_MonkeyStore_new();
		g_store.p_AddProducts(g_iapProductId, 2);
		return 0;
	}

	/**
	 * Returns 1 only if the internal purchase file exists and contains the device id encrypted
	 * with _key, as g_SavePurchase writes it; g_crypto must already be set.
	 */
	public static int g_IsProductPurchased() {
		
		String t_str = g_crypto.p_Encrypt(BBMonkeyGame.GetAndroidId(), _key);
		c_FileStream t_f = c_FileStream.m_Open("monkey://internal/.libvdtm_" + "00219","r");
		if (t_f != null) {
			String t_data = t_f.p_ReadString2("utf8");
			t_f.p_Close();
			// A substring search, so the marker text written around the id still matches.
			if (t_data.indexOf(t_str) != -1) {
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Returns 1 when the newsletter prompt should show, and on that path counts the showing and
	 * restarts the timer; every other path returns 0, and while t_debug is true each exit prints
	 * its own digit.
	 */
	public static int g_CheckNewsletter() {
		boolean t_debug = true;
		if (GameMain.g_profileManager.newsletterDontShow != 0) {
			if (t_debug)
				bb_std_lang.print("1");
			return 0;
		}

		if (GameMain.g_profileManager.m_newsletterSinged != 0) {
			if (t_debug)
				bb_std_lang.print("2");
			return 0;
		}

		int t_8 = bb_newsletterHelper.g_NewsletterHelper().p_GetSubscriptionStatus();
		if (t_8 == 0) {
			if (t_debug)
				bb_std_lang.print("3");
			return 0;
		} else if (t_8 == 3) {
			// Asks the helper to check the status again and skips showing this time.
			bb_newsletterHelper.g_NewsletterHelper().p_CheckSubscriptionStatus();
			if (t_debug)
				bb_std_lang.print("4");
			return 0; //uruchamiamy ponownie sprawdzanie
		} else if (t_8 == 1) {
			GameMain.g_profileManager.m_newsletterSinged = 1; //zasubskrybowany wiec nie pokazujemy
			if (t_debug)
				bb_std_lang.print("5");
			return 0;
		}

		// Integer division: play time 1250 with timestamp 50 gives 1200 / 60 = 20, so with a
		// display count of 0 and a first threshold of 30 the prompt still waits.
		int t_minutes = (GameMain.g_control.m_globalPlayTime - GameMain.g_profileManager.m_newsletterTimestamp) / 60;
		if ((GameMain.g_profileManager.m_newsletterDisplayCount == 0) && (t_minutes < g_NEWSLETTER_FIRST_SHOW_TIME)) {
			if (t_debug)
				bb_std_lang.print("6");
			return 0;
		} else if ((GameMain.g_profileManager.m_newsletterDisplayCount > 0) && (t_minutes < g_NEWSLETTER_SECOND_SHOW_TIME)) {
			if (t_debug)
				bb_std_lang.print("7");
			return 0;
		}

		GameMain.g_profileManager.m_newsletterDisplayCount += 1;
		GameMain.g_profileManager.m_newsletterTimestamp = GameMain.g_control.m_globalPlayTime;

		return 1;
	}

	public static int g_OpenStore(c_TScreen t_screen) {
		// Does nothing while the store is already open or busy.
		if (!g_store.p_IsOpen() && !g_store.p_IsBusy()) {
			GameMain.g_waitWindow.m_mode = 1;
			GameMain.g_waitWindow.m_screen = t_screen;
			g_store.p_OpenStoreAsync(GameMain.g_waitWindow);
			t_screen.p_AddWindow(GameMain.g_waitWindow);
		}
		return 0;
	}

	public static int g_BuyProduct(c_TScreen t_screen, String t_productId) {
		if (g_store.p_IsOpen() && !g_store.p_IsBusy()) {
			c_Product t_product = g_store.p_GetProduct(t_productId);
			if (t_product != null) {
				GameMain.g_waitWindow.m_mode = 2;
				GameMain.g_waitWindow.m_screen = t_screen;
				g_store.p_BuyProductAsync(t_product, GameMain.g_waitWindow);
				t_screen.p_AddWindow(GameMain.g_waitWindow);
			} else {
				// An unknown product id shows an info window instead of starting a purchase.
				GameMain.g_infoWindow.m_text = GameMain.g_waitWindow.m_txtIAP[6] + " " + GameMain.g_waitWindow.m_txtIAP[7];
				t_screen.p_AddWindow(GameMain.g_infoWindow);
			}
		}
		return 0;
	}

	
	public static int g_RestoreProduct(c_TScreen t_screen) {
		if (g_store.p_IsOpen() && !g_store.p_IsBusy()) {
			GameMain.g_waitWindow.m_mode = 3;
			GameMain.g_waitWindow.m_screen = t_screen;
			g_store.p_GetOwnedProductsAsync(GameMain.g_waitWindow);
			t_screen.p_AddWindow(GameMain.g_waitWindow);
		}
		return 0;
	}

	
	public static int g_SavePurchase() {
		String t_str = g_crypto.p_Encrypt(BBMonkeyGame.GetAndroidId(), _key);
		// Mode "w" replaces any earlier record in the file.
		c_FileStream t_f = c_FileStream.m_Open("monkey://internal/.libvdtm_" + "00219", "w");
		if (t_f == null) {
			bb_std_lang.error("Error 88002");
		}
		t_f.p_WriteString("bumper" + t_str + "bumper", "utf8");
		t_f.p_Close();
		return 0;
	}

	/**
	 * Ignores the id and always returns 0.
	 */
	public static int g_ResolveConsumable(String t_productId) {
		return 0;
	}

	
	
	
}
