/*
 * Shows a newsletter sign-up form with name and e-mail fields typed on the keyboard. p_Prepare
 * resets the form each time the screen is shown, and p_Update routes keys, field clicks and
 * buttons. singUp hands the entered values to the shared NewsletterHelper, with the wait window as
 * its callback. While any window is open, input is skipped and the GUI is cleared; leaving goes to
 * the game flow or the main menu depending on m_initFromGame.
 */
package com.galdatix.arizona;

class c_TNewsletterScreen extends c_TScreen
{
	public final c_TNewsletterScreen m_TNewsletterScreen_new()
	{
		super.m_TScreen_new();
		m_id = "NEWSLETTER_SCREEN";
		return this;
	}
	
	@Override
	public final int p_Setup()
	{
		c_TTxtFile file = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/newsletter.txt");
		
		for (int i = 0; i <= 9; i++)
			text[i] = bb_MGui.g_readTxtData(file, i + 1);
		
		text[1] += " " + text[4];
			
		gui = new c_TSimpleGui().m_TSimpleGui_new();
		
		// Buttons 35 and 36 share one position; p_Prepare sets which of the two is active.
		gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(34, 644, 332, bb_MGui.g_readTxtData(file, 7), bb_MGlobalResources.g_rGlobal, 2, 0, 0.3f, 0.1f, new c_TColor().m_TColor_new(60, 38, 7), 2, 0f, 0f, 3));
		gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(35, 393, 332, bb_MGui.g_readTxtData(file, 6), bb_MGlobalResources.g_rGlobal, 2, 0, 0.3f, 0.1f, new c_TColor().m_TColor_new(60, 38, 7), 2, 0f, 0f, 3));
		gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(36, 393, 332, bb_MGui.g_readTxtData(file, 8), bb_MGlobalResources.g_rGlobal, 2, 0, 0.3f, 0.1f, new c_TColor().m_TColor_new(60, 38, 7), 1, 0f, 0f, 3));
		
		return 0;
	}
	
	@Override
	public final int p_Draw(boolean fadeing)
	{
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background, 0, 0, 0);
		
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel, 512, 230, 0);

		bb_graphics.g_SetColor(0f, 0f, 0f);
		bb_graphics.g_SetAlpha(.2f);
		bb_graphics.g_DrawRect(425, 194, 275, 34);
		bb_graphics.g_DrawRect(425, 245, 275, 34);
		
		bb_graphics.g_SetColor(255f, 255f, 255f);
		bb_graphics.g_SetAlpha(1f);

		bb_graphics.g_SetColor(247f, 222f, 113f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_functions.g_drawSpecText(text[1], 301, 120, 424.0f, "CENTER", -1, null, 10);

		// Labels are right-aligned to end at x 420, left of the input boxes.
		bb_functions.g__DrawText(text[2], (int) (420 - bb_functions.g__TextWidth(text[2])), 201, 1);
		bb_functions.g__DrawText(text[3], (int) (420 - bb_functions.g__TextWidth(text[3])), 253, 1);
		
		float t = 0;
		
		bb_autofit.g__SetScissor(437, 0, 300, 768);

		// scroll long input left so its end stays visible
		t = 0;
		// Example: a 300-wide name gets t = 50 and starts at x 387, so its last 250 units show
		// from the scissor edge at 437 to 687.
		if (bb_functions.g__TextWidth(name) > 250)
			t = bb_functions.g__TextWidth(name) - 250;
		bb_functions.g__DrawText(name, (int) (437.0f - t), 202, 1);
		// The caret is drawn 2 units past the text end, only on the active field and only while
		// the blink flag is set.
		if (activeField == 1 && cursor != 0)
			bb_graphics.g_DrawLine(437 - t + bb_functions.g__TextWidth(name) + 2, 199, 437 - t + bb_functions.g__TextWidth(name) + 2, 224);

		t = 0;
		if (bb_functions.g__TextWidth(email) > 250)
			t = bb_functions.g__TextWidth(email) - 250;
		bb_functions.g__DrawText(email, (int) (437.0f - t), 253, 1);
		if (activeField == 2 && cursor != 0)
			bb_graphics.g_DrawLine(437 - t + bb_functions.g__TextWidth(email) + 2, 250, 437 - t + bb_functions.g__TextWidth(email) + 2, 275);
		
		bb_autofit.g__ResetScissor();
		
		bb_graphics.g_SetColor(0xff, 0xff, 0xff);
		bb_graphics.g_SetAlpha(1f);
		gui.p_Draw2();
		
		p_DrawWindows();
		
		return 0;
	}
	
	@Override
	public final int back()
	{
		if (m_initFromGame != 0)
			GameMain.g_control.p_SetScreen("FLOW_NEXT");
		else
			GameMain.g_control.p_SetScreen("MAIN_MENU");
		return 0;
	}
	
	// returns 1 when Enter is pressed on the e-mail field
	public final int updateKeyboard()
	{
		int q = bb_input.g_GetChar();
		
		if (q != 0)
		{
			// Escape only hides the keyboard, Enter on the name field moves to the e-mail field,
			// backspace drops the last character, and any other code is appended while the field
			// is under its length limit.
			if (q == 27)
			{
				bb_input.g_DisableKeyboard();
			}
			else if (q == 13)
			{
				if (activeField == 1)
					activeField = 2;
				else if (activeField == 2)
				{
					bb_input.g_DisableKeyboard();
					return 1;
				}
			}
			else if (q == 8)
			{
				if (activeField == 1)
					name = bb_std_lang.slice(name, 0, name.length() - 1);
				else if (activeField == 2)
					email = bb_std_lang.slice(email, 0, email.length() - 1);
			}
			else
			{
				if (activeField == 1)
				{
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
		// Mode 4 and this screen are set on the wait window before it becomes the sign-up
		// callback; adding it as a window then pauses this screen's input while it is open.
		GameMain.g_waitWindow.m_mode = 4;
		GameMain.g_waitWindow.m_screen = this;
		bb_newsletterHelper.g_NewsletterHelper().singUp(name, email, "h", GameMain.g_waitWindow);
		p_AddWindow(GameMain.g_waitWindow);

		return 0;
	}
	
	@Override
	public final int p_Update(boolean fadeing)
	{
		if (fadeing == false)
		{
			// Once sended becomes non-zero, the screen leaves on its next non-fading update.
			if (sended != 0)
				back();
			
			// blink the text cursor
			per = bb_functions.g_UpdatePer(per, 1, bb_functions.g_TimeToPerStep(500), -1);
			// per climbs toward 1 at a rate from g_TimeToPerStep(500); each time it reaches 1, the
			// caret flag flips and per restarts from 0.
			if (per == 1)
			{
				per = 0;
				
				if (cursor != 0)
					cursor = 0;
				else
					cursor = 1;
			}
			
			p_UpdateWindows();
			
			if (p_WindowsCount() != 0)
			{
				gui.p_Clear();
			}
			else
			{
				if (updateKeyboard() != 0)
				{
					singUp();
				}
				else
				{
					if (GameMain.g_mouse.m_leftPressed != 0)
					{
						// The two rectangles meet at y 247, so a press there matches both and
						// leaves the e-mail field active.
						if (GameMain.g_mouse.inRect2(416, 197, 664, 247) != 0)
						{
							activeField = 1;
							bb_input.g_EnableKeyboard();
						}
						
						if (GameMain.g_mouse.inRect2(416, 247, 664, 294) != 0)
						{
							activeField = 2;
							bb_input.g_EnableKeyboard();
						}
					}
					
					gui.p_Update2();
					
					if (gui.m_clickedId == 34)
					{
						singUp();
					}
					else if (gui.m_clickedId == 35)
					{
						bb_input.g_DisableKeyboard();
						back();
					}
					else if (gui.m_clickedId == 36)
					{
						bb_input.g_DisableKeyboard();
						// Button 36 also sets newsletterDontShow before leaving; button 35 just
						// leaves.
						GameMain.g_profileManager.newsletterDontShow = 1;
						back();
					}
					
					if (gui.m_clickedId != 0)
						gui.p_Clear();
				}
			}
		}
		return 0;
	}
	
	@Override
	public final int p_Prepare()
	{
		c_TBackgroundManager.m_LoadBackground("gfx/backgrounds/background-4.jpg");
		
		activeField = 1;
		
		name = "";
		email = "";
		cursor = 1;
		sended = 0;
		
		// The first three displays (count 0 to 2) give button 35 state (1,1) and button 36 state
		// (0,0); later displays swap the two.
		if (GameMain.g_profileManager.m_newsletterDisplayCount < 3)
		{
			gui.p_GetItem(36).p_SetState(0, 0);
			gui.p_GetItem(35).p_SetState(1, 1);
		}
		else
		{
			gui.p_GetItem(36).p_SetState(1, 1);
			gui.p_GetItem(35).p_SetState(0, 0);
		}
		
		bb_input.g_EnableKeyboard();
		
		return 0;
	}

	@Override
	public final int p_Free()
	{
		return 0;
	}
	
	int m_initFromGame = 0;
	String[] text = bb_std_lang.stringArray(10);
	c_TSimpleGui gui = null;
	String name = "";
	int activeField = 0;
	int cursor = 0;
	String email = "";
	int sended = 0;
	float per = 0;
	int nameMaxLength = 255;
	int emailMaxLength = 255;
};
