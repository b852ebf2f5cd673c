/*
 * Purchase promotion screen that draws five text blocks from promo.txt and three buttons, opens
 * the store while shown, and leaves once the product counts as purchased. Button 26 starts a
 * purchase and 29 a restore, both passing this screen to the store code, and 7 returns to the main
 * menu.
 */
package com.galdatix.arizona;

class c_TBuyScreen extends c_TScreen{
	c_TSimpleGui m_gui=null;
	int m_initFromGame=0;
	String[] m_texts=bb_std_lang.stringArray(7);
	public final c_TBuyScreen m_TBuyScreen_new(){
		super.m_TScreen_new();
		m_id="BUY_SCREEN";
		m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
		return this;
	}
	@Override
	public final int p_Setup(){
		m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(26,528,537,"",bb_MMainMenu.g_rMainMenu,3,2,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(29,216,722,"",bb_MMainMenu.g_rMainMenu,6,2,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(7,876,720,"",bb_MMainMenu.g_rMainMenu,7,2,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		c_TTxtFile t_txtFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/promo.txt");
		m_texts[0]=bb_MGui.g_readTxtData(t_txtFile,2);
		m_texts[1]=bb_MGui.g_readTxtData(t_txtFile,3);
		m_texts[2]=bb_MGui.g_readTxtData(t_txtFile,4);
		m_texts[3]=bb_MGui.g_readTxtData(t_txtFile,5);
		m_texts[4]=bb_MGui.g_readTxtData(t_txtFile,6);
		m_texts[5]=bb_MGui.g_readTxtData(t_txtFile,25);
		return 0;
	}
	@Override
	public final int p_Draw(boolean t_fadeing){
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0.0f,0.0f,0);
		m_gui.p_Draw2();
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		// Each block starts below the previous one: y begins at 240 and grows by the value
		// drawSpecText returns plus 15.
		int t_y=240;
		for(int t_i=0;t_i<=4;t_i=t_i+1){
			t_y+=bb_functions.g_drawSpecText(m_texts[t_i],352,t_y,335.0f,"CENTER",-1.0f,null,5)+15;
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		p_DrawWindows();
		return 0;
	}
	@Override
	public final int p_Update(boolean t_fadeing){
		if(!t_fadeing){
			p_UpdateWindows();
			if(p_WindowsCount()!=0){
				m_gui.p_Clear();
			}else{
				// Checked every frame, so the store is opened again whenever it is not open.
				if(!bb_MCommerce.g_store.p_IsOpen()){
					bb_MCommerce.g_OpenStore(this);
				}
				if(bb_MCommerce.g_IsProductPurchased()!=0){
					if(m_initFromGame!=0){
						GameMain.g_flowControl.p_ContinueGame();
					}else{
						GameMain.g_control.p_SetScreen("MAIN_MENU");
					}
				}else{
					m_gui.p_Update2();
					int t_2=m_gui.m_clickedId;
					if(t_2==7){
						GameMain.g_control.p_SetScreen("MAIN_MENU");
						BBMonkeyGame.FlurryLogEvent("buy screen - back to menu tapped");
					}else{
						if(t_2==26){
							bb_MCommerce.g_BuyProduct(this,bb_MCommerce.g_iapProductId[0]);
						}else{
							if(t_2==29){
								bb_MCommerce.g_RestoreProduct(this);
							}
						}
					}
					// Any click clears the gui state before the next frame.
					if(m_gui.m_clickedId!=0){
						m_gui.p_Clear();
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		bb_MMainMenu.g_rMainMenu.p_Load2();
		c_TBackgroundManager.m_LoadBackground("gfx/backgrounds/promo.jpg");
		m_gui.p_Clear();
		p_RemoveAllWindows();
		// m_initFromGame only picks the logged event here and, after a purchase, whether Update
		// continues the game or goes to the main menu.
		if(m_initFromGame!=0){
			BBMonkeyGame.FlurryLogEvent("buy screen init from game");
		}else{
			BBMonkeyGame.FlurryLogEvent("buy screen init from main menu");
		}
		return 0;
	}
	@Override
	public final int p_Free(){
		bb_MCommerce.g_addsTime=-6000000;
		return 0;
	}
	@Override
	public final int back(){
		GameMain.g_control.p_SetScreen("MAIN_MENU");
		return 0;
	}
}
