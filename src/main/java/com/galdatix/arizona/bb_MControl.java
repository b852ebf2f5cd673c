/*
 * Holds shared frame-timing values and the screen list; g_ResetDraw restores white, fully opaque
 * drawing so later draws start untinted.
 */
package com.galdatix.arizona;

class bb_MControl{
	static int g_loadingTime;
	
	static float g_delta;
	static float g_deltaRender;
	static c_TDeltaTime g_deltaTime;
	static c_TDeltaTime g_deltaTimeRender;
	static c_TDeltaTime g_fpsCounter;
	static c_List3 g_screens;
	
	public static int g_ResetDraw() {
		bb_graphics.g_SetColor(255.0F, 255.0F, 255.0F);
		bb_graphics.g_SetAlpha(1.0F);
		return 0;
	}

	
	
}
