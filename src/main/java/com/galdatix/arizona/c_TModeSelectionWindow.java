package com.galdatix.arizona;

class c_TModeSelectionWindow extends c_TWindow
{
	public final c_TModeSelectionWindow m_TModeSelectionWindow_new()
	{
		super.m_TWindow_new();
		return this;
	}
	
	@Override
	public final int p_Setup()
	{
		c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/pickFlow.txt");
		
		gui = new c_TSimpleGui().m_TSimpleGui_new();
		gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(22, 512, 304, bb_MGui.g_readTxtData(txt, 1), null, -1, 0, 0.3f, 0.1f, new c_TColor().m_TColor_new(247, 222, 113), 5, 0f, 0f, 3));
		gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(21, 512, 415, bb_MGui.g_readTxtData(txt, 3), null, -1, 0, 0.3f, 0.1f, new c_TColor().m_TColor_new(247, 222, 113), 5, 0f, 0f, 3));

		gui.p_Add(new c_TSimpleText().m_TSimpleText_new(512, 342, bb_MGui.g_readTxtData(txt, 2), new c_TColor().m_TColor_new(247, 222, 113), 2));
		gui.p_Add(new c_TSimpleText().m_TSimpleText_new(512, 454, bb_MGui.g_readTxtData(txt, 4), new c_TColor().m_TColor_new(247, 222, 113), 2));

		m_aSpeed = 0.03f;
		
		return 0;
	}
	
	@Override
	public final int p_Draw2()
	{
		bb_graphics.g_PushMatrix();
		
		// slide the panel horizontally while fading in or out
		if (m_dAlpha == 1)
			bb_graphics.g_Translate(-1024.0f * bb_functions.g_Sin90(1 - m_alpha), 0);
		else
			bb_graphics.g_Translate(1024.0f * bb_functions.g_Sin90(1 - m_alpha), 0);
		
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel, 512, 384, 0);
		
		gui.p_Draw2();
		
		bb_graphics.g_PopMatrix();
		return 0;
	}
	
	@Override
	public final int p_Update2()
	{
		if (p_UpdateFade() == 0)
		{
			gui.p_Update2();

			// Each button also logs a named event; after any non-zero click id the GUI is cleared,
			// as p_Prepare also does each time the window is shown.
			if (gui.m_clickedId == 21)
			{
				GameMain.g_flowControl.p_NewQuest(1);
				BBMonkeyGame.FlurryLogEvent("mode select window - hard tapped");
			}
			
			if (gui.m_clickedId == 22)
			{
				GameMain.g_flowControl.p_NewQuest(0);
				BBMonkeyGame.FlurryLogEvent("mode select window - casual tapped");
			}
			
			if (gui.m_clickedId != 0)
				gui.p_Clear();
		}
		
		return 0;
	}
	
	@Override
	public final int p_Prepare()
	{
		super.p_Prepare();
		gui.p_Clear();
		return 0;
	}
	
	c_TSimpleGui gui = new c_TSimpleGui().m_TSimpleGui_new();
};
