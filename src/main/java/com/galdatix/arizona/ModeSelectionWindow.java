package com.galdatix.arizona;

class ModeSelectionWindow extends Window
{
	public final ModeSelectionWindow init()
	{
		super.init();
		return this;
	}
	
	@Override
	public final int setup()
	{
		TxtFile txt = GuiHelper.loadTxtFile("txt/" + Globals.langDir + "/pickFlow.txt");
		
		gui = new SimpleGui().init();
		gui.add(new SimpleButton().init(22, 512, 304, GuiHelper.readTxtData(txt, 1), null, -1, 0, 0.3f, 0.1f, new Color().init(247, 222, 113), 5, 0f, 0f, 3));
		gui.add(new SimpleButton().init(21, 512, 415, GuiHelper.readTxtData(txt, 3), null, -1, 0, 0.3f, 0.1f, new Color().init(247, 222, 113), 5, 0f, 0f, 3));

		gui.add(new SimpleText().init(512, 342, GuiHelper.readTxtData(txt, 2), new Color().init(247, 222, 113), 2));
		gui.add(new SimpleText().init(512, 454, GuiHelper.readTxtData(txt, 4), new Color().init(247, 222, 113), 2));

		aSpeed = 0.03f;
		
		return 0;
	}
	
	@Override
	public final int draw()
	{
		Graphics.pushMatrix();
		
		// slide the panel horizontally while fading in or out
		if (dAlpha == 1)
			Graphics.translate(-1024.0f * Functions.sin90(1 - alpha), 0);
		else
			Graphics.translate(1024.0f * Functions.sin90(1 - alpha), 0);
		
		Graphics.drawImage(GlobalResources.rGlobal.ministoryPanel, 512, 384, 0);
		
		gui.draw();
		
		Graphics.popMatrix();
		return 0;
	}
	
	@Override
	public final int update()
	{
		// Clicks are handled only on updates where updateFade() returns 0.
		if (updateFade() == 0)
		{
			gui.update();

			// Button ids 21 and 22 are the ones created in setup(). 21 starts quest 1 (logged as
			// hard) and 22 starts quest 0 (logged as casual).
			if (gui.clickedId == 21)
			{
				Globals.flowControl.newQuest(1);
				BBMonkeyGame.FlurryLogEvent("mode select window - hard tapped");
			}
			
			if (gui.clickedId == 22)
			{
				Globals.flowControl.newQuest(0);
				BBMonkeyGame.FlurryLogEvent("mode select window - casual tapped");
			}
			
			// Any handled click clears the gui. prepare() also clears it, so a reopened window
			// starts with no pending click.
			if (gui.clickedId != 0)
				gui.clear();
		}
		
		return 0;
	}
	
	@Override
	public final int prepare()
	{
		super.prepare();
		gui.clear();
		return 0;
	}
	
	SimpleGui gui = new SimpleGui().init();
};
