/*
 * Drives the game's screen lifecycle on a 1024x768 virtual display at 60 updates per second.
 * OnCreate registers the screens in the shared bb_MControl.g_screens list and requests the loading
 * screen. Each update advances timing, input and async events. While a change is pending it fades
 * to black, frees the old screen, prepares the new one, then fades back in. Rendering draws the
 * current screen, then the side pictures and the black overlay on top. After a switch,
 * m_updateDelayFrame holds back update logic for two rendered frames.
 */
package com.galdatix.arizona;

class c_TControl extends c_App{
	/**
	 * Opacity of the black overlay, from 0 (clear) to 1 (fully covered).
	 */
	float m_fade;
	/**
	 * Target screen id; non-empty means the fade-out phase, empty means the fade-in phase.
	 */
	String m_newScreenId;
	c_TScreen m_screen;
	/**
	 * Set by SetScreen and cleared only when the fade-in reaches 0; screens receive it as their
	 * flow flag.
	 */
	boolean m_changeScreen;
	/**
	 * Counted down once per rendered frame; while nonzero, OnUpdate skips screen changing and
	 * screen updates.
	 */
	int m_updateDelayFrame;
	/**
	 * Whole seconds of play; overwritten from the profile in AfterProfileLoad.
	 */
	int m_globalPlayTime;
	int m_suspendTime;
	/**
	 * Last clock second seen by UpdateSystem.
	 */
	int m_playSecond;
	
	
	public final c_TControl m_TControl_new(){
		super.m_App_new();
		m_fade = 1.0f;
		m_newScreenId="";
		m_screen=null;
		m_changeScreen=false;
		m_updateDelayFrame=0;
		
		m_globalPlayTime = 0;
		m_suspendTime = 0;
		return this;
	}
	
	/**
	 * Appends in call order; UpdateScreenChanging searches in this order and takes the first
	 * matching id.
	 */
	final public int p_AddScreen(c_TScreen screen){
		bb_MControl.g_screens.p_AddLast3(screen);
		return 0;
	}
	
	/**
	 * Only records the request; the switch happens in later updates, once m_fade reaches 1.
	 */
	final public int p_SetScreen(String screenId){
		m_newScreenId = screenId;
		m_changeScreen = true;
		return 0;		
	}
	
	@Override public final int p_OnCreate(){
		bb_autofit.g_SetVirtualDisplay(1024,768);
		bb_app.g_SetUpdateRate(60);
		bb_MControl.g_deltaTime.p_SetFPS(60.0f);
		bb_MControl.g_deltaTimeRender.p_SetFPS(60.0f);
		bb_MControl.g_fpsCounter.p_SetFPS(60.0f);

		bb_MCommerce.g_InitStore();
		bb_newsletterHelper.g_NewsletterHelper().p_Init3("android"+BBMonkeyGame.GetAndroidId(),"http://www.studio.example/newsletter/newsletterStatus.php","http://www.studio.example/newsletter/subscribe");
		
		//add screens
		p_AddScreen(GameMain.g_picrossGame);
		p_AddScreen(GameMain.g_puzzleExpress);
		p_AddScreen(GameMain.g_layPuzzle);
		p_AddScreen(GameMain.g_hiddenObject);
		p_AddScreen(GameMain.g_mainMenu);
		p_AddScreen(GameMain.g_credits);
		p_AddScreen(GameMain.g_mapa);		
		p_AddScreen(GameMain.g_intro);
		p_AddScreen(GameMain.g_awardsScreen);
		p_AddScreen(GameMain.g_loadingScreen);
		p_AddScreen(GameMain.g_storyStart);
		p_AddScreen(GameMain.g_storyOutro);
		p_AddScreen(GameMain.g_buyScreen);
		p_AddScreen(GameMain.g_rateScreen);
		p_AddScreen(GameMain.g_newsletterScreen);

		GameMain.g_loadingScreen.p_LoadResources();
		p_SetScreen("LOADING_SCREEN");
		
		BBMonkeyGame.ChartboostCacheInterstitial();
		BBMonkeyGame.ChartboostCacheMoreApps();
		
		return 0;
	}
	public final int p_UpdateSystem(){
		//update time
		bb_MControl.g_delta = bb_MControl.g_deltaTime.p_Update2();		
		//count seconds of play: one for each new second of the clock in which the game updates
		if (m_playSecond!=(m_playSecond=bb_app.g_Millisecs()/1000)) m_globalPlayTime+=1;
		//update mouse
		GameMain.g_mouse.update();
		if (GameMain.g_profileManager.m_profile!=null){
			//update global sound
			GameMain.g_globalSound.p_Update2();
		}
		//update async events
		bb_asyncevent.g_UpdateAsyncEvents();
		return 0;
	}
	public final int p_UpdateScreenChanging(){
		if (!(m_newScreenId.length()==0)){
			if (m_screen!=null){
				m_fade+=(m_screen.m_fadeSpeed*bb_MControl.g_delta);
			}else{
				m_fade+=(0.05f*bb_MControl.g_delta);
			}
			//no screen on start
			if (m_screen==null){
				// With no current screen there is nothing to fade out, so the first switch happens
				// on the first call.
				m_fade = 1.0f;
			}
			if (m_fade>=1){
				m_fade=1.0f;
				// Ids without "FLOW_" are looked up among the registered screens; the others go to
				// flow control.
				if (m_newScreenId.indexOf("FLOW_", 0)==-1){
					//find screen
					boolean find = false;
					c_Enumerator24 obj = bb_MControl.g_screens.p_ObjectEnumerator();
					while(obj.p_HasNext()){
						c_TScreen newScreen=obj.p_NextObject();
						if (newScreen.m_id.compareTo(m_newScreenId)==0){
							if (m_screen!=null){
								// The old screen is freed and particles cut before the new screen
								// is prepared.
								m_screen.p_Free();
								GameMain.g_particleEngine.p_Cut(1000);
								bb_std_lang.print("Free screen: "+m_screen.m_id);
							}
							m_screen=newScreen;
							m_screen.p_Prepare();
							bb_std_lang.print("Prepare screen: "+m_screen.m_id);
							// Clearing the id starts the fade-in phase on the next call.
							m_newScreenId="";
							// Resamples the timer after Prepare, so the next frame's delta does
							// not include preparation time.
							bb_MControl.g_delta = bb_MControl.g_deltaTime.p_Update2();
							find=true;
							m_updateDelayFrame=2;
							break;
						}
						
					}
					// With no match the id stays set and the error is raised.
					if (!find){
						bb_std_lang.error("TControl: can't find screen: "+m_newScreenId);
					}
				}else{
					//flow
					if (m_screen!=null){
						m_screen.p_Free();
						GameMain.g_particleEngine.p_Cut(1000);
						bb_std_lang.print("Free screen: "+m_screen.m_id);
					}
					m_screen=null;
					String b=m_newScreenId;
					// The do/while(false) works as a switch: FLOW_NEXT breaks out, FLOW_RESTART
					// runs, and any other id does nothing.
					do{
						if (b.compareTo("FLOW_NEXT")==0){
							GameMain.g_flowControl.p_StartNextLevel();
							break;
						}
						if (b.compareTo("FLOW_RESTART")==0){
							GameMain.g_flowControl.p_RestartLevel();
						}
					}while(false);
				}
			}
		}else{
			if (m_screen!=null){
				m_fade-=(m_screen.m_fadeSpeed*bb_MControl.g_delta);
			}else{
				m_fade-=(0.05f*bb_MControl.g_delta);
			}
			// When the fade-in ends, the change is over and screens get flow false again.
			if(m_fade<=0){
				m_fade = 0.00f;
				m_changeScreen = false;
			}
		}
		return 0;	
	}
	@Override public final int p_OnUpdate(){
		//update system
		p_UpdateSystem();
		if (m_updateDelayFrame==0){
			if (m_changeScreen){
				//update screen changing
				p_UpdateScreenChanging();
			}
			if (m_screen!=null)
			{
				//update current screen
				if (m_changeScreen){
					m_screen.p_Update(true);
				}else{
					m_screen.p_Update(false);
				}
			}
		}
		return 0;
	}
	
	public final int p_DrawFade(){
		//draw side picture
		if (bb_autofit.g_DeviceRatio()<0.745f){
			bb_MControl.g_ResetDraw();
			//left
			bb_graphics.g_DrawImage2(bb_MGlobalResources.g_rGlobal.sidebar, 0, 0, 0, -1, 1, 0);
			//right
			bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.sidebar,1024,0,0);
		}
		//draw fade
		if (((m_fade)>0.00f)){
			bb_graphics.g_SetColor(0,0,0);
			bb_graphics.g_SetAlpha(m_fade);
			// The rectangle spans x -1000 to 2024, so the area beyond the 1024-wide virtual screen
			// is darkened too.
			bb_graphics.g_DrawRect(-1000,0,3024,768);
			// Restores opaque white so later drawing is not tinted.
			bb_graphics.g_SetColor(255,255,255);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
		
	}
	
	@Override public final int p_OnRender(){
		//update delay
		if (m_updateDelayFrame!=0){
			// The delay is counted in rendered frames, not update ticks.
			m_updateDelayFrame-=1;
		}
		//update render delta
		bb_MControl.g_deltaRender = bb_MControl.g_deltaTimeRender.p_Update2();
		bb_autofit.g_UpdateVirtualDisplay(false,false, bb_MControl.g_deltaRender);
		bb_MControl.g_ResetDraw();
		//render screen
		if (m_screen!=null){
			if (m_changeScreen){
				m_screen.p_Draw(true);
			}else{
				m_screen.p_Draw(false);
			}
		}
		//draw fade
		p_DrawFade();
		bb_MControl.g_fpsCounter.p_Update2();
		return 0;
	}
	
	@Override public final int p_OnSuspend(){
		// Records the real time of suspension and saves profile status.
		m_suspendTime = bb_realMillisecs.g_RealMillisecs();
		GameMain.g_profileManager.p_SaveStatus();
		return 0;
	}
	
	@Override public final int p_OnResume(){
		return 0;
	}



	@Override public final int p_OnClose(){
		GameMain.g_profileManager.p_SaveStatus();
		bb_app.g_EndApp();
		return 0;
	}


	public final int p_AfterProfileLoad(){
		// The play counter continues from the saved value.
		GameMain.g_control.m_globalPlayTime = GameMain.g_profileManager.lastGlobalPlayTime;

		// The subscription status is checked only when the newsletter is neither signed nor
		// dismissed.
		if (GameMain.g_profileManager.m_newsletterSinged==0 && GameMain.g_profileManager.newsletterDontShow==0){
			bb_newsletterHelper.g_NewsletterHelper().p_CheckSubscriptionStatus();
		}
		// -1 marks an unset timestamp; it starts at the current play-second count.
		if (GameMain.g_profileManager.m_newsletterTimestamp==-1){
			GameMain.g_profileManager.m_newsletterTimestamp=(GameMain.g_control.m_globalPlayTime);
		}

		bb_MCommerce.g_addsTime = bb_app.g_Millisecs();// ms

		return 0;
	}
	
	/**
	 * Switches at once, with no fade and no Free on the old screen; an unknown id leaves m_screen
	 * unchanged.
	 */
	public final int p_SetScreenSpec(String screenId){
		c_Enumerator24 obj=((bb_MControl.g_screens).p_ObjectEnumerator());
		while(obj.p_HasNext()){
			c_TScreen newScreen=((obj.p_NextObject()));
			if (newScreen.m_id.compareTo(screenId)==0){
				m_screen=(newScreen);
				m_screen.p_Prepare();
				break;
			}
		}
		return 0;
	}
	
}
