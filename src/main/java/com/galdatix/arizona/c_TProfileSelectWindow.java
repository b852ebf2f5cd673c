/*
 * Shows the player profiles as a window where clicking a name selects it, and four buttons act on
 * the selection. p_Prepare clears the GUI and preselects the current profile. p_Draw2 enables or
 * disables two buttons from the profile count on every frame. p_Update2 handles clicks only once
 * p_UpdateFade returns 0, and sends button ids 23, 25, 24 and 19 to the text-entry window, the
 * delete window or a profile change. The name hit boxes in p_Update2 repeat the text layout
 * formula in p_Draw2, so the two must change together.
 */
package com.galdatix.arizona;

class c_TProfileSelectWindow extends c_TWindow
{
	c_TSimpleGui m_gui=null;
	Profile m_selectedProfile=null;
	float m_per=.0f;
	public final c_TProfileSelectWindow m_TProfileSelectWindow_new(){
		super.m_TWindow_new();
		return this;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile t_txt=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/profileManager.txt");
		this.m_gui=(new c_TSimpleGui().m_TSimpleGui_new());
		this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(23,512,430,bb_MGui.g_readTxtData(t_txt,1),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3));
		this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(25,512,490,bb_MGui.g_readTxtData(t_txt,2),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3));
		this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(24,512,550,bb_MGui.g_readTxtData(t_txt,3),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,new c_TColor().m_TColor_new(60,38,7),2,0.0f,0.0f,3));
		this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(19,613,621,"",bb_MGlobalResources.g_rGlobal,0,1,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		this.m_gui.p_Add(new c_TSimpleText().m_TSimpleText_new(512.0f,157.0f,bb_MGui.g_readTxtData(t_txt,8),new c_TColor().m_TColor_new(247,222,113),2));
		this.m_aSpeed=0.03f;
		return 0;
	}
	@Override
	public final int p_Draw2(){
		// Button 23 is set to state (1,1) only while fewer than 5 profiles exist. With 4 profiles
		// it is (1,1); with 5 or more it is (0,0).
		if(GameMain.g_profileManager.list.count()<5){
			this.m_gui.p_GetItem(23).p_SetState(1,1);
		}else{
			this.m_gui.p_GetItem(23).p_SetState(0,0);
		}
		// Button 24 is set to state (0,0) while the list holds 0 or 1 profiles.
		if(GameMain.g_profileManager.list.count()<2){
			this.m_gui.p_GetItem(24).p_SetState(0,0);
		}else{
			this.m_gui.p_GetItem(24).p_SetState(1,1);
		}
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_PushMatrix();
		// The whole window slides sideways by 1024*Sin90(1-m_alpha). It moves left when m_dAlpha
		// is 1 and right otherwise.
		if(m_dAlpha==1.0f){
			bb_graphics.g_Translate(-1024.0f*bb_functions.g_Sin90(1.0f-m_alpha),0.0f);
		}else{
			bb_graphics.g_Translate(1024.0f*bb_functions.g_Sin90(1.0f-m_alpha),0.0f);
		}
		int t_i=0;
		ProfileEnumerator t_enumerator=GameMain.g_profileManager.list.objectEnumerator();
		while(t_enumerator.hasNext()){
			Profile t_temp=t_enumerator.nextObject();
			if(t_temp==this.m_selectedProfile){
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}else{
				bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
			}
			// Each name is centred at x 512. Row i is centred at y 215 + i*(20 + height of "A").
			// For example, if "A" is 30 px high, row 2 sits at 215 + 2*50 = 315.
			bb_functions.g__DrawText(t_temp.playerName,(int)(512.0f-bb_functions.g__TextWidth(t_temp.playerName)/2.0f),(int)(215.0f-bb_functions.g__TextHeight(t_temp.playerName)/2.0f+(20.0f+bb_functions.g__TextHeight("A"))*(float)(t_i)),1);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			t_i+=1;
		}
		this.m_gui.p_Draw2();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_UpdateFade(){
		int t_rValue=super.p_UpdateFade();
		this.m_per=bb_functions.g_Sin90(this.m_alpha);
		return t_rValue;
	}
	@Override
	public final int p_Update2(){
		if(p_UpdateFade()==0){
			this.m_gui.p_Update2();
			int t_i=0;
			ProfileEnumerator t_enumerator=GameMain.g_profileManager.list.objectEnumerator();
			while(t_enumerator.hasNext()){
				Profile t_temp=t_enumerator.nextObject();
				// A name is selected while the left button is held over it. Its box is the text
				// bounds padded by 5 px on every side, so it is 10 px wider and taller than the
				// text.
				if(GameMain.g_mouse.m_leftHolded!=0){
					if(GameMain.g_mouse.p_inRect((int)(512.0f-bb_functions.g__TextWidth(t_temp.playerName)/2.0f-5.0f),(int)(215.0f-bb_functions.g__TextHeight(t_temp.playerName)/2.0f+(20.0f+bb_functions.g__TextHeight("A"))*(float)(t_i)-5.0f),(int)(bb_functions.g__TextWidth(t_temp.playerName)+10.0f),(int)(bb_functions.g__TextHeight(t_temp.playerName)+10.0f))!=0){
						this.m_selectedProfile=t_temp;
					}
				}
				t_i+=1;
			}
			if(this.m_gui.m_clickedId==23){
				GameMain.g_mainMenu.p_AddWindow(GameMain.g_enterTextWindow);
				GameMain.g_enterTextWindow.p_Init6(23,"");
			}
			if(this.m_gui.m_clickedId==25){
				GameMain.g_mainMenu.p_AddWindow(GameMain.g_enterTextWindow);
				// The text-entry window receives the selected profile's name as its starting text,
				// and 23 on the line above receives an empty string.
				GameMain.g_enterTextWindow.p_Init6(25,this.m_selectedProfile.playerName);
			}
			if(this.m_gui.m_clickedId==24){
				GameMain.g_mainMenu.p_AddWindow(GameMain.g_deleteProfileWindow);
				// The delete window receives the selected profile's id, and this window closes.
				GameMain.g_deleteProfileWindow.m_profileId=this.m_selectedProfile.id;
				p_Close();
			}
			if(this.m_gui.m_clickedId==19){
				GameMain.g_profileManager.p_ChangeProfile(this.m_selectedProfile);
				p_Close();
			}
			// The GUI is reset after any nonzero click so the same id is not handled again on the
			// next update.
			if(this.m_gui.m_clickedId!=0){
				this.m_gui.p_Clear();
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		// m_per is reset here and afterwards follows Sin90(m_alpha) in p_UpdateFade.
		this.m_per=0.0f;
		this.m_gui.p_Clear();
		// Preselecting the active profile makes p_Draw2 highlight it in white from the first
		// frame.
		this.m_selectedProfile=GameMain.g_profileManager.m_profile;
		return 0;
	}
	@Override
	public final int p_Free(){
		this.m_selectedProfile=null;
		return 0;
	}
}
