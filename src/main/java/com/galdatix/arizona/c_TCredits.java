/*
 * Scrolling credits screen. Setup reads the language's credits.txt into a list and gives each line
 * a size tier from its markers. Draw stacks the lines downward, starting from the bottom edge and
 * shifted up by m_scroll. Update advances the scroll. It returns to the main menu on a click, or
 * once the last line has passed above the top.
 */
package com.galdatix.arizona;

class c_TCredits extends c_TScreen{
	c_List44 m_list = new c_List44().m_List_new();
	float m_scroll = 0.0f;
	int m_finish = 0;
	
	public final c_TCredits m_TCredits_new(){
		super.m_TScreen_new();
		m_id = "CREDITS";
		return this;
	}
	
	@Override
	public final int p_Draw(boolean flow){
		//draw background
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0,0,0);
		c_Enumerator45 obj;
		float posy = 0.0f;
		obj = m_list.p_ObjectEnumerator();
		while(obj.p_HasNext()){
			c_TCreditsText dd = obj.p_NextObject();
			//set font
			if (dd.m_size==3){
				// Size 3 uses font 5, size 2 uses font 4 and size 1 uses font 2; any other size
				// keeps the previous font.
				bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[5]);
			}else{
				if (dd.m_size==2){
					bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[4]);
				}else{
					if (dd.m_size==1){
						bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
					}
				}
			}
			//draw text
			if (((768.0f-m_scroll+posy)<768.0f) && ((768.0f-m_scroll+posy)>-100.0f)){
				bb_graphics.g_SetAlpha(0.5f);
				bb_graphics.g_SetColor(0,0,0);
				// A half-alpha black shadow offset 3 pixels, then the gold text, both centered on
				// x 512.
				bb_functions.g__DrawTextFloat(dd.m_text,512.0f-bb_functions.g__TextWidth(dd.m_text)/2.0f + 3,(768.0f-m_scroll) + posy + 3,1);
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_SetColor(247,222,113);
				bb_functions.g__DrawTextFloat(dd.m_text,512.0f-bb_functions.g__TextWidth(dd.m_text)/2.0f,(768.0f-m_scroll) + posy,1);
			}

			// posy advances even for hidden lines, so spacing stays fixed.
			posy+=bb_functions.g__TextHeight(dd.m_text)*2;
		}
		// Finished once the bottom of the stack is above the top edge.
		if ((768.0f-m_scroll)+posy<0.0f){
			m_finish=1;
		}
		bb_graphics.g_SetColor(255,255,255);
		return 0;
	}
	@Override
	public final int p_Update(boolean flow){
		// Only outside a transition, so SetScreen is not requested again during the fade.
		if (flow==false){
			if (GameMain.g_mouse.m_leftPressed!=0 || m_finish!=0){
				GameMain.g_control.p_SetScreen("MAIN_MENU");
			}
			m_scroll+=(1.0f*bb_MControl.g_delta);
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		c_TBackgroundManager.m_LoadBackground("gfx/backgrounds/credits.jpg");
		// Reset so each visit starts from the bottom.
		m_scroll = 0.0f;
		m_finish=0;
		return 0;
	}
	@Override
	public final int p_Free(){
		return 0;
	}
	@Override
	public final int p_Setup(){
		c_TCreditsText tempText;
		int i;
		c_TTxtFile _file = bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/credits.txt");
		i = 1;
		while(!(i>_file.p_lines())){
			tempText = new c_TCreditsText().m_TCreditsText_new2();
			tempText.m_text = bb_MGui.g_readTxtData(_file,i);
			//check size
			if (tempText.m_text.indexOf("$",0)>-1){
				tempText.m_size = 3;
			}else{
				if (tempText.m_text.indexOf("#",0)>-1){
					tempText.m_size = 2;
				}else{
					tempText.m_size = 1;
				}
			}
			//remove stuff
			tempText.m_text = bb_std_lang.replace(tempText.m_text,"$","");
			tempText.m_text = bb_std_lang.replace(tempText.m_text,"#","");
			//add line to List
			m_list.p_AddLast44(tempText);
			i+=1;
		}
		return 0;
	}
}
