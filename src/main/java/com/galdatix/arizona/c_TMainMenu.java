/*
 * Runs the title menu: it loads menu art, animates a dropping and bouncing logo, three flickering
 * light beams and four buttons sliding in, then routes button clicks to windows or other screens.
 * p_Setup builds the buttons once, and p_Prepare resets every animation value each time the menu
 * is entered. After that, p_Update advances the animations and handles input, and p_Draw renders
 * the result. One slot of the shared m_per array drives each animation step, so the slot indices
 * used in p_Prepare, p_UpdateEffects and p_Draw must stay in step.
 */
package com.galdatix.arizona;

class c_TMainMenu extends c_TScreen{
	c_TSimpleGui m_gui=null;
	int m_firstRun=1;
	/**
	 * Slot 0 is the logo drop offset and slot 1 the bounce angle in degrees. Slots 2 to 5 hold the
	 * slide-in progress of the first four buttons, and slots 6 to 8 the beam phases.
	 */
	float[] m_per=new float[9];
	float m_ly=.0f;
	int m_addsChecked=0;
	
	public final c_TMainMenu m_TMainMenu_new(){
		super.m_TScreen_new();
		m_id="MAIN_MENU";
		m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
		return this;
	}
	
	/**
	 * Runs only on the first p_Draw. It draws each shared texture once at the origin, and the
	 * background drawn next covers the same spot.
	 */
	public final int p_PrerenderTextures(){
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_textureWindows.m_textureImage,0.0f,0.0f,0);//windows
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_textureAwards.m_textureImage,0.0f,0.0f,0);//awards
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_texturePopups.m_textureImage,0.0f,0.0f,0);//popup
		bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_texture.m_textureImage,0.0f,0.0f,0);//picross
		bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_texture2.m_textureImage,0.0f,0.0f,0);//picross
		bb_graphics.g_DrawImage(bb_MFontManager.g_rFont.m_texture.m_textureImage,0.0f,0.0f,0);//font
		return 0;
	}
	
	@Override
	public final int p_Draw(boolean fadeing){
		if(m_firstRun!=0){
			p_PrerenderTextures();
			m_firstRun=0;
		}
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0,0,0);
		bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
		// Alpha is |sin(phase*90°)|, so it repeats every 2 phase units: phase 1 gives 1.0 and
		// phase 2 gives 0.
		bb_graphics.g_SetAlpha(bb_math.g_Abs2((float)(Math.sin(m_per[6]*90.0f*bb_std_lang.D2R))));
		bb_graphics.g_DrawImage2(bb_MMainMenu.g_rMainMenu.m_beam[0],233.0f,0.0f,-60.0f,2.0f,2.0f,0);
		bb_graphics.g_SetAlpha(bb_math.g_Abs2((float)(Math.sin(m_per[7]*90.0f*bb_std_lang.D2R))));
		bb_graphics.g_DrawImage2(bb_MMainMenu.g_rMainMenu.m_beam[1],403.0f,0.0f,-60.0f,2.0f,2.0f,0);
		bb_graphics.g_SetAlpha(bb_math.g_Abs2((float)(Math.sin(m_per[8]*90.0f*bb_std_lang.D2R))));
		bb_graphics.g_DrawImage2(bb_MMainMenu.g_rMainMenu.m_beam[2],419.0f,-100.0f,-60.0f,2.0f,2.0f,0);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
		bb_graphics.g_DrawImage(bb_MMainMenu.g_rMainMenu.logo,750.0f,m_ly,0);
		m_gui.p_Draw2();
		p_DrawWindows();
		return 0;
	}
	
	/**
	 * Runs at most once per p_Prepare, because m_addsChecked is reset only there. The profile
	 * manager's m_firstRun is a separate flag from this class's m_firstRun.
	 */
	public final int p_CheckAdds(){
		if(m_addsChecked==0){
			m_addsChecked=1;
			if(bb_MCommerce.g_IsProductPurchased()==0){
				if(GameMain.g_profileManager.m_firstRun==0){
					GameMain.g_profileManager.m_firstRun=1;
					bb_std_lang.print("Can't show Adds on first run");
				}else{
					// Shows an interstitial ad only when at least g_addsMinTime milliseconds have
					// passed since the last one, then stamps the time.
					if(bb_app.g_Millisecs()-bb_MCommerce.g_addsTime<bb_MCommerce.g_addsMinTime){
						bb_std_lang.print("Too erly to show Adds");
					}else{						
						BBMonkeyGame.ChartboostShowInterstitial();
						bb_MCommerce.g_addsTime=bb_app.g_Millisecs();
					}
				}
			}
		}
		return 0;
	}
	
	public final int p_UpdateEffects(){
		//logo
		if(m_per[2]>0.7f){
			if(m_per[0]>0.0f){
				m_per[0]-=35.0f*bb_MControl.g_delta;
				if(m_per[0]<0.0f){
					m_per[0]=0.0f;
				}
				// The offset falls from 500 to 0, so the logo moves from y=-320 down to 180.
				m_ly=180.0f-m_per[0];
			}else{
				if(m_per[1]<540.0f){
					// (int)m_per[1]/180 is integer division: 0, 1 or 2 for each half-turn. The
					// angle speeds up and the bounce height drops through 150, 90 and 30, giving
					// three shrinking bounces.
					m_per[1]+=7.0f*bb_MControl.g_delta+(int)m_per[1]/180*2;
					if(m_per[1]>540.0f){
						m_per[1]=540.0f;
					}
					m_ly=180.0f-bb_math.g_Abs2((float)(Math.sin(m_per[1]*bb_std_lang.D2R)))*(150-(int)m_per[1]/180*60);
				}
			}
		}
		//guibtn1
		m_per[2]+=(0.03f)*bb_MControl.g_delta;
		// Each button starts moving once the one before it is halfway in, which staggers the
		// slide. Each progress value is then clamped to 1.
		if(m_per[2]>0.5f){
			m_per[3]+=(0.03f)*bb_MControl.g_delta;
		}
		if(m_per[3]>0.5f){
			m_per[4]+=(0.03f)*bb_MControl.g_delta;
		}
		if(m_per[4]>0.5f){
			m_per[5]+=(0.03f)*bb_MControl.g_delta;
		}
		
		if(m_per[2]>1.0f){
			m_per[2]=1.0f;
		}
		if(m_per[3]>1.0f){
			m_per[3]=1.0f;
		}
		if(m_per[4]>1.0f){
			m_per[4]=1.0f;
		}
		if(m_per[5]>1.0f){
			m_per[5]=1.0f;
		}
		//beam
		for(int i=6;i<=8;i=i+1){
			m_per[i]+=(bb_random.g_Rnd2(0.01f,0.013f))*bb_MControl.g_delta;
			// Wrapping at 10 keeps the alpha smooth, because |sin(900°)| and |sin(0°)| are both 0.
			if(m_per[i]>10.0f){
				m_per[i]=0.0f;
			}
		}
		//btns
		int i2=0;
		GuiObjectEnumerator it=m_gui.list.p_ObjectEnumerator();
		while(it.p_HasNext()){
			Class<c_TSimpleButton> btnClass=c_TSimpleButton.class;
			c_TUiObject temp=it.p_NextObject();
			// Places the first four enumerated GUI objects at 750 plus 600 times g_Sin90 of the
			// remaining fraction. The cast assumes they are c_TSimpleButton instances.
			bb_std_lang.as(btnClass, temp).x=750.0f+(600.0f)*bb_functions.g_Sin90(1.0f-m_per[i2+2]);
			i2=i2+1;
			if(i2>3){
				break;
			}
		}
		return 0;
	}
	
	@Override
	public final int p_Update(boolean fadeing){
		if(fadeing==false){
			p_CheckAdds();
			// Windows update before the menu GUI, so an open window takes the input. While any
			// window is open, the GUI is cleared instead of updated.
			p_UpdateWindows();
			p_UpdateEffects();
			if(p_WindowsCount()!=0){
				m_gui.p_Clear();
			}else{
				m_gui.p_Update2();
			}
			int clickedId=m_gui.m_clickedId;
			if(clickedId==8){		
				BBMonkeyGame.FlurryLogEvent("main menu - play tapped");
				// A nonzero current level id opens the continue window; otherwise the mode
				// selection window opens.
				if(GameMain.g_profileManager.m_profile.m_actLevelId!=0){
					p_AddWindow(GameMain.g_continueWindow);
				}else{
					p_AddWindow(GameMain.g_modeSelectionWindow);
				}
			}else{
				if(clickedId==9){
					BBMonkeyGame.FlurryLogEvent("main menu - options tapped");
					p_AddWindow(GameMain.g_optionsWindow);
				}else{
					if(clickedId==10){
						BBMonkeyGame.FlurryLogEvent("main menu - awards tapped");
						GameMain.g_control.p_SetScreen("AWARDS_SCREEN");
					}else{
						if(clickedId==26){
							BBMonkeyGame.FlurryLogEvent("main menu - buy now tapped");
							GameMain.g_buyScreen.m_initFromGame=0;
							GameMain.g_control.p_SetScreen("BUY_SCREEN");
						}else{
							if(clickedId==28){
								BBMonkeyGame.FlurryLogEvent("main menu - more games tapped");	
								BBMonkeyGame.ChartboostShowMoreApps();
							}
						}
					}
				}
			}
			// Checked in a separate if, outside the chain above; no other id in the chain is 11.
			if(clickedId==11){
				p_AddWindow(GameMain.g_profileSelectWindow);
			}
			// Clearing after any click makes each click act only once.
			if(m_gui.m_clickedId!=0){
				m_gui.p_Clear();
			}
			// Debug shortcuts: holding the left button in the bottom-right corner sets quest
			// status to 185, and holding it in the top-right corner jumps to the outro. Key code
			// 32 opens the newsletter screen.
			if(GameMain.g_cheatsMode!=0){
				if(GameMain.g_mouse.m_x>900){
					if(GameMain.g_mouse.m_y>648){
						if(GameMain.g_mouse.m_leftHolded!=0){
							GameMain.g_profileManager.m_profile.m_questStatus=185;
						}
					}
				}
				if(GameMain.g_mouse.m_x>900){
					if(GameMain.g_mouse.m_y<50){
						if(GameMain.g_mouse.m_leftHolded!=0){
							GameMain.g_control.p_SetScreen("STORY_OUTRO");
						}
					}
				}
				if(bb_input.g_KeyHit(32)!=0){
					GameMain.g_control.p_SetScreen("NEWSLETTER_SCREEN");
					GameMain.g_profileManager.m_newsletterDisplayCount=2;
					GameMain.g_newsletterScreen.m_initFromGame=0;
				}				
			}
		}
		return 0;
	}
	
	@Override
	public final int p_Prepare(){
		c_TBackgroundManager.m_LoadBackground("gfx/backgrounds/mainMenu.jpg");
		bb_MMainMenu.g_rMainMenu.p_Load2();
		m_gui.p_Clear();
		p_RemoveAllWindows();
		// The starting beam phases 0.2, 0.5 and 1.0 keep the three beams out of sync.
		m_per[0]=500.0f;
		m_per[1]=0.0f;
		m_per[2]=0.0f;
		m_per[3]=0.0f;
		m_per[4]=0.0f;
		m_per[5]=0.0f;
		m_per[6]=0.2f;
		m_per[7]=0.5f;
		m_per[8]=1.0f;
		m_ly=-1000.0f;
		int i=0;
		GuiObjectEnumerator it=m_gui.list.p_ObjectEnumerator();
		while(it.p_HasNext()){
			Class<c_TSimpleButton> btnClass=c_TSimpleButton.class;
			c_TUiObject temp=it.p_NextObject();
			// Starts the first four objects at x=1250 so they slide in from the right.
			bb_std_lang.as(btnClass, temp).x=1250.0f;
			i=i+1;
			if(i==4){
				break;
			}			
		}
		// Drops the references to the loading screen and intro.
		GameMain.g_loadingScreen=null;
		GameMain.g_intro=null;
		m_addsChecked=0;
		if(bb_MCommerce.g_IsProductPurchased()!=0){
			// The buy button, id 26, gets state (0,0) once the product is purchased and (1,1)
			// otherwise.
			m_gui.p_GetItem(26).p_SetState(0,0);
		}else{
			m_gui.p_GetItem(26).p_SetState(1,1);
		}
		GameMain.g_globalSound.p_PlayMyMusic("title-screen");
		return 0;
	}
	
	@Override
	public final int p_Free(){
		// Releases the menu resources that p_Prepare loads.
		bb_MMainMenu.g_rMainMenu.p_Free();
		return 0;
	}
	
	@Override
	public final int p_Setup(){
		// Ids 8, 9, 10 and 28 are the sliding column near x=750, in the order p_UpdateEffects
		// moves them. Ids 26 and 11 stay fixed at x=179.
		m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(8,764,405,"",bb_MMainMenu.g_rMainMenu,0,2,0.3f,0.1f,null,-1,0.0f,0.0f,3)));
		m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(9,750,513,"",bb_MMainMenu.g_rMainMenu,1,2,0.3f,0.1f,null,-1,0.0f,0.0f,3)));
		m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(10,752,612,"",bb_MMainMenu.g_rMainMenu,2,2,0.3f,0.1f,null,-1,0.0f,0.0f,3)));
		m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(28,745,708,"",bb_MMainMenu.g_rMainMenu,5,2,0.3f,0.1f,null,-1,0.0f,0.0f,3)));
		m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(26,179,672,"",bb_MMainMenu.g_rMainMenu,3,2,0.3f,0.1f,null,-1,0.0f,0.0f,3)));
		// The profile button label is entry 8 of profileManager.txt, read from the current
		// language folder.
		m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(11,179,590,bb_MGui.g_readTxtData(bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/profileManager.txt"),8),bb_MGlobalResources.g_rGlobal,2,1,0.3f,0.1f,(new c_TColor()).m_TColor_new(60,38,7),2,0.0f,0.0f,3)));
		return 0;
	}
}
