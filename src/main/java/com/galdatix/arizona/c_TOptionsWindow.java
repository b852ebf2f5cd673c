/*
 * Builds and runs an in-game settings window. Setup loads localized strings and adds a credits
 * button, a close button and three headings. Drawing slides the window sideways as it fades, and
 * updating handles sliders and button clicks only while p_UpdateFade returns 0.
 */
package com.galdatix.arizona;

class c_TOptionsWindow extends c_TInGameMenuWindow
{
	public final c_TOptionsWindow m_TOptionsWindow_new()
	{
		super.m_TInGameMenuWindow_new();
		return this;
	}
	@Override
	public final int p_Setup()
	{
		c_TTxtFile t_txtFile = null;
		// Strings come from the language folder named by GameMain.g_langDir, and the numbers
		// passed to g_readTxtData pick entries of that file: 11 for the button label, and 14, 1
		// and 2 for the headings.
		t_txtFile = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/settings.txt");
		m_gui = new c_TSimpleGui().m_TSimpleGui_new();
		// Ids 1 and 7 given here are the values p_Update2 compares m_clickedId against.
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(1,512,530,bb_MGui.g_readTxtData(t_txtFile,11),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3));
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(7,625,617,"",bb_MGlobalResources.g_rGlobal,0,1,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		m_gui.p_Add(new c_TSimpleText().m_TSimpleText_new(512.0f,157.0f,bb_MGui.g_readTxtData(t_txtFile,14),new c_TColor().m_TColor_new(247,222,113),2));
		m_gui.p_Add(new c_TSimpleText().m_TSimpleText_new(512.0f,210.0f,bb_MGui.g_readTxtData(t_txtFile,1),new c_TColor().m_TColor_new(247,222,113),2));
		m_gui.p_Add(new c_TSimpleText().m_TSimpleText_new(512.0f,284.0f,bb_MGui.g_readTxtData(t_txtFile,2),new c_TColor().m_TColor_new(247,222,113),2));
		m_aSpeed = 0.03f;
		return 0;
	}
	@Override
	public final int p_Draw2()
	{
		float f_alpha=.0f;
		bb_graphics.g_PushMatrix();
		// Slide direction depends on m_dAlpha: leftward when it equals 1.0, rightward otherwise,
		// with the offset scaled by g_Sin90(1 - m_alpha) over a 1024-unit width.
		if(m_dAlpha==1.0f)
		{
			bb_graphics.g_Translate(-1024.0f*bb_functions.g_Sin90(1.0f-m_alpha),0.0f);
		}else
		{
			bb_graphics.g_Translate(1024.0f*bb_functions.g_Sin90(1.0f-m_alpha),0.0f);
		}
		f_alpha=m_alpha;
		// Forces full opacity for the inherited draw, then restores the real fade value so the
		// next frame's fade continues from where it was, and the fade shows only as movement.
		m_alpha=1.0f;
		super.p_Draw2();
		m_alpha=f_alpha;
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_Update2()
	{
		if(p_UpdateFade()==0)
		{
			p_UpdateSliders();
			m_gui.p_Update2();
			if(m_gui.m_clickedId==1)
			{
				GameMain.g_control.p_SetScreen("CREDITS");
				BBMonkeyGame.FlurryLogEvent("options - credits tapped");
			}
			if(m_gui.m_clickedId==7)
			{
				// Closing saves the profile status right after, while credits (id 1) switches
				// screen without saving.
				p_Close();
				GameMain.g_profileManager.p_SaveStatus();
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare()
	{
		super.p_Prepare();
		return 0;
	}
}
