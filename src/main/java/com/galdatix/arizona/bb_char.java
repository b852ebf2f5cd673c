package com.galdatix.arizona;

// AngelFont char module globals; GameMain.bbInit sets them, nothing reads them.
class bb_char{
	static int g_gradient;
	static float g_scissorStep;
	static float g_gradientSteps;
}
