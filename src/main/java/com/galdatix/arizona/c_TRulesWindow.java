/*
 * Shows a full-screen rules window whose text is read in p_Setup from the Rules.txt of the current
 * language folder. p_Prepare loads and centres the background and clears the press state. p_Draw2
 * draws the text over that background, and p_Free discards the image, so p_Free must come after
 * p_Prepare. Once the fade is done, a full press and release of the left button closes the window.
 */
package com.galdatix.arizona;

class c_TRulesWindow extends c_TWindow{
	String[] m_text=bb_std_lang.stringArray(4);
	c_Image m_image=null;
	int m_holded=0;
	public final c_TRulesWindow m_TRulesWindow_new(){
		super.m_TWindow_new();
		return this;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile t_txt=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/Rules.txt");
		// Text entries 0 to 2 come from items 1 to 3, and entry 3 comes from item 5; item 4 is not
		// read.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_text[t_i]=bb_MGui.g_readTxtData(t_txt,t_i+1);
		}
		m_text[3]=bb_MGui.g_readTxtData(t_txt,5);
		return 0;
	}
	@Override
	public final int p_Draw2(){
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawImage(m_image,512.0f,384.0f,0);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		// Subtracting half the text width and height centres the title on x 512 and y 33.
		bb_functions.g__DrawText(m_text[0],(int)(512.0f-bb_functions.g__TextWidth(m_text[0])/2.0f),(int)(33.0f-bb_functions.g__TextHeight(m_text[0])/2.0f),1);
		bb_graphics.g_SetColor(60.0f,38.0f,7.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[1]);
		bb_functions.g_drawSpecText(m_text[1],64,128,403.0f,"CENTER",-1.0f,null,10);
		bb_functions.g_drawSpecText(m_text[2],564,458,405.0f,"CENTER",-1.0f,null,10);
		bb_functions.g__DrawText(m_text[3],(int)(753.0f-bb_functions.g__TextWidth(m_text[3])/2.0f),685,1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	@Override
	public final int p_Update2(){
		// The mouse is only read when p_UpdateFade returns 0.
		if(p_UpdateFade()==0){
			if(GameMain.g_mouse.m_leftHolded!=0){
				m_holded=1;
			}else{
				// closes once the mouse button is released after being held
				if(m_holded!=0){
					p_Close();
				}
				m_holded=0;
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		m_image=bb_graphics.g_LoadImage("gfx/backgrounds/rulesWindow.jpg",1,c_Image.m_DefaultFlags);
		bb_functions.g_MidHandleImage(m_image);
		// Clearing m_holded drops a press left over from an earlier showing, so a release on its
		// own cannot close the window.
		m_holded=0;
		bb_MControl.g_delta=bb_MControl.g_deltaTime.p_Update2();
		return 0;
	}
	@Override
	public final int p_Free(){
		m_image.p_Discard();
		m_image=null;
		return 0;
	}
}
