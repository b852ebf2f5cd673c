package com.galdatix.arizona;

class NewsletterScreen extends Screen
{
	public final NewsletterScreen init()
	{
		super.init();
		id = "NEWSLETTER_SCREEN";
		return this;
	}
	
	@Override
	public final int setup()
	{
		TxtFile file = GuiHelper.loadTxtFile("txt/" + Globals.langDir + "/newsletter.txt");
		
		for (int i = 0; i <= 9; i++)
			text[i] = GuiHelper.readTxtData(file, i + 1);
		
		// text[4] is appended to the header line once per setup().
		text[1] += " " + text[4];
			
		gui = new SimpleGui().init();
		
		gui.add(new SimpleButton().init(34, 644, 332, GuiHelper.readTxtData(file, 7), GlobalResources.rGlobal, 2, 0, 0.3f, 0.1f, new Color().init(60, 38, 7), 2, 0f, 0f, 3));
		// Buttons 35 and 36 share one position, and prepare() enables only one of them.
		gui.add(new SimpleButton().init(35, 393, 332, GuiHelper.readTxtData(file, 6), GlobalResources.rGlobal, 2, 0, 0.3f, 0.1f, new Color().init(60, 38, 7), 2, 0f, 0f, 3));
		gui.add(new SimpleButton().init(36, 393, 332, GuiHelper.readTxtData(file, 8), GlobalResources.rGlobal, 2, 0, 0.3f, 0.1f, new Color().init(60, 38, 7), 1, 0f, 0f, 3));
		
		return 0;
	}
	
	@Override
	public final int draw(boolean fadeing)
	{
		Graphics.drawImage(BackgroundManager.background, 0, 0, 0);
		
		Graphics.drawImage(GlobalResources.rGlobal.ministoryPanel, 512, 230, 0);

		Graphics.setColor(0f, 0f, 0f);
		Graphics.setAlpha(.2f);
		Graphics.drawRect(425, 194, 275, 34);
		Graphics.drawRect(425, 245, 275, 34);
		
		Graphics.setColor(255f, 255f, 255f);
		Graphics.setAlpha(1f);

		Graphics.setColor(247f, 222f, 113f);
		Functions.setImageFont(FontManager.rFont.font[2]);
		Functions.drawSpecText(text[1], 301, 120, 424.0f, "CENTER", -1, null, 10);

		Functions._drawText(text[2], (int) (420 - Functions._textWidth(text[2])), 201, 1);
		Functions._drawText(text[3], (int) (420 - Functions._textWidth(text[3])), 253, 1);
		
		float t = 0;
		
		// The clip spans x 437 to 737, which hides the text scrolled off to the left.
		Autofit._setScissor(437, 0, 300, 768);

		// scroll long input left so its end stays visible
		t = 0;
		// For example, a width of 300 gives t=50. The text then starts at 387 and ends at 687,
		// inside the clip.
		if (Functions._textWidth(name) > 250)
			t = Functions._textWidth(name) - 250;
		Functions._drawText(name, (int) (437.0f - t), 202, 1);
		// The caret is drawn 2 pixels past the end of the shifted text.
		if (activeField == 1 && cursor != 0)
			Graphics.drawLine(437 - t + Functions._textWidth(name) + 2, 199, 437 - t + Functions._textWidth(name) + 2, 224);

		t = 0;
		if (Functions._textWidth(email) > 250)
			t = Functions._textWidth(email) - 250;
		Functions._drawText(email, (int) (437.0f - t), 253, 1);
		if (activeField == 2 && cursor != 0)
			Graphics.drawLine(437 - t + Functions._textWidth(email) + 2, 250, 437 - t + Functions._textWidth(email) + 2, 275);
		
		Autofit._resetScissor();
		
		Graphics.setColor(0xff, 0xff, 0xff);
		Graphics.setAlpha(1f);
		gui.draw();
		
		drawWindows();
		
		return 0;
	}
	
	@Override
	public final int back()
	{
		if (initFromGame != 0)
			Globals.control.setScreen("FLOW_NEXT");
		else
			Globals.control.setScreen("MAIN_MENU");
		return 0;
	}
	
	// returns 1 when Enter is pressed on the e-mail field
	public final int updateKeyboard()
	{
		int q = Input.getChar();
		
		if (q != 0)
		{
			if (q == 27)
			{
				Input.disableKeyboard();
			}
			else if (q == 13)
			{
				if (activeField == 1)
					activeField = 2;
				else if (activeField == 2)
				{
					Input.disableKeyboard();
					return 1;
				}
			}
			else if (q == 8)
			{
				if (activeField == 1)
					name = StdLang.slice(name, 0, name.length() - 1);
				else if (activeField == 2)
					email = StdLang.slice(email, 0, email.length() - 1);
			}
			else
			{
				if (activeField == 1)
				{
					// Characters beyond 255 are ignored.
					if (name.length() < nameMaxLength)
						name = name + (char) q;
				}
				else if (activeField == 2)
				{
					if (email.length() < emailMaxLength)
						email = email + (char) q;
				}
			}
		}
		
		return 0;
	}
	
	public final int singUp()
	{
		// The wait window is set up as the sign-up callback before the request is sent.
		Globals.waitWindow.mode = 4;
		Globals.waitWindow.screen = this;
		NewsletterHelperModule.newsletterHelper().singUp(name, email, "h", Globals.waitWindow);
		addWindow(Globals.waitWindow);

		return 0;
	}
	
	@Override
	public final int update(boolean fadeing)
	{
		if (fadeing == false)
		{
			// Once sended is nonzero, the screen leaves on the next non-fading update.
			if (sended != 0)
				back();
			
			// blink the text cursor
			per = Functions.updatePer(per, 1, Functions.timeToPerStep(500), -1);
			if (per == 1)
			{
				per = 0;
				
				if (cursor != 0)
					cursor = 0;
				else
					cursor = 1;
			}
			
			updateWindows();
			
			// While any window is open, typing and buttons are ignored and gui clicks are
			// discarded.
			if (windowsCount() != 0)
			{
				gui.clear();
			}
			else
			{
				if (updateKeyboard() != 0)
				{
					singUp();
				}
				else
				{
					if (Globals.mouse.leftPressed != 0)
					{
						// Both boxes include y=247, and the email check runs second, so a click
						// there selects email.
						if (Globals.mouse.inRect2(416, 197, 664, 247) != 0)
						{
							activeField = 1;
							Input.enableKeyboard();
						}
						
						if (Globals.mouse.inRect2(416, 247, 664, 294) != 0)
						{
							activeField = 2;
							Input.enableKeyboard();
						}
					}
					
					gui.update();
					
					if (gui.clickedId == 34)
					{
						singUp();
					}
					else if (gui.clickedId == 35)
					{
						Input.disableKeyboard();
						back();
					}
					else if (gui.clickedId == 36)
					{
						Input.disableKeyboard();
						// Button 36 also sets newsletterDontShow before leaving.
						Globals.profileManager.newsletterDontShow = 1;
						back();
					}
					
					if (gui.clickedId != 0)
						gui.clear();
				}
			}
		}
		return 0;
	}
	
	@Override
	public final int prepare()
	{
		BackgroundManager.loadBackground("gfx/backgrounds/background-4.jpg");
		
		activeField = 1;
		
		name = "";
		email = "";
		cursor = 1;
		sended = 0;
		
		// For fewer than 3 displays button 35 is active. From then on button 36 replaces it.
		if (Globals.profileManager.newsletterDisplayCount < 3)
		{
			gui.getItem(36).setState(0, 0);
			gui.getItem(35).setState(1, 1);
		}
		else
		{
			gui.getItem(36).setState(1, 1);
			gui.getItem(35).setState(0, 0);
		}
		
		Input.enableKeyboard();
		
		return 0;
	}

	@Override
	public final int free()
	{
		return 0;
	}
	
	int initFromGame = 0;
	String[] text = StdLang.stringArray(10);
	SimpleGui gui = null;
	String name = "";
	int activeField = 0;
	int cursor = 0;
	String email = "";
	int sended = 0;
	float per = 0;
	int nameMaxLength = 255;
	int emailMaxLength = 255;
};
