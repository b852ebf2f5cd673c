// Stand-in for the Android glue BBMonkeyGame (Flurry analytics, Chartboost ads, device id): log lines only.
package com.galdatix.arizona;

class BBMonkeyGame {
	static void FlurryLogEvent(String event) {
		System.out.println("[flurry] " + event);
	}

	static void FlurryLogEventWithParam(String event, String key, String value) {
		System.out.println("[flurry] " + event + " " + key + "=" + value);
	}

	static void ChartboostInit(String appId, String appSignature) {
		System.out.println("[ads] ChartboostInit " + appId);
	}

	static void ChartboostCacheInterstitial() {
		System.out.println("[ads] ChartboostCacheInterstitial");
	}

	static void ChartboostCacheMoreApps() {
		System.out.println("[ads] ChartboostCacheMoreApps");
	}

	static void ChartboostShowInterstitial() {
		System.out.println("[ads] ChartboostShowInterstitial");
	}

	static void ChartboostShowMoreApps() {
		System.out.println("[ads] ChartboostShowMoreApps");
	}

	// Stable across runs: system property arizona.device.id.
	static String GetAndroidId() {
		return System.getProperty("arizona.device.id", "arizona-dev-0001");
	}
}
