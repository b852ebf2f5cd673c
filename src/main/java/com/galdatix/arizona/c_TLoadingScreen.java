/*
 * Startup screen that loads the game's resources in stages, one stage per drawn frame. Draw sets
 * m_render, and Update runs the current stage only when m_render is set and no fade is active,
 * then advances m_state and clears m_render. This way each load is followed by a redraw of the
 * progress bar. Stages 1 to 9 load fonts, popups, puzzle data, awards, flow, stories, window and
 * screen setup, sounds and the intro. State 10 fades the screen out, then loads the profile and
 * switches to the intro.
 */
package com.galdatix.arizona;

class c_TLoadingScreen extends c_TScreen{
	int m_render;
	float m_alpha,m_per;
	int m_state;

	public c_TLoadingScreen(){
		m_render=0;
		m_alpha=1.0f;
		m_per=.0f;
		m_state=1;
	}
	public final c_TLoadingScreen m_TLoadingScreen_new(){
		super.m_TScreen_new();
		m_id="LOADING_SCREEN";
		return this;
	}
	public final int p_LoadResources(){
		bb_MLoadingScreen.g_rLoading.p_Load2();
		return 0;
	}
	@Override
	public final int p_Free(){
		bb_MLoadingScreen.g_rLoading.p_Free();
		return 0;
	}
	@Override
	public final int p_Draw(boolean t_fadeing){
		// This flag tells Update that a frame with the current progress has been shown.
		m_render=1;
		bb_graphics.g_DrawImage(bb_MLoadingScreen.g_rLoading.image,0.0f,0.0f,0);
		bb_graphics.g_SetAlpha(0.3f*m_alpha);
		bb_graphics.g_DrawImage(bb_MLoadingScreen.g_rLoading.m_progress,512.0f,685.0f,0);
		bb_graphics.g_SetAlpha(m_alpha);
		// The clip's right edge is 512 - w*(0.5 - per). That is 512 - w/2 at per 0 and 512 + w/2
		// at per 1, so the bright copy is revealed across a span w wide centred on x 512.
		bb_autofit.g__SetScissor(0.0f,0.0f,512.0f-(bb_MLoadingScreen.g_rLoading.m_progress.p_Width()*(0.5f-m_per)),768.0f);
		bb_graphics.g_DrawImage(bb_MLoadingScreen.g_rLoading.m_progress,512.0f,685.0f,0);
		bb_autofit.g__ResetScissor();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	@Override
	public final int p_Update(boolean t_fadeing){
		// loads one step per rendered frame so the progress bar can advance
		if(!t_fadeing && m_render!=0){
			if(m_state==1){
				bb_MFontManager.g_rFont.p_Load2();
			}else if(m_state==2){
				bb_MGlobalResources.g_rGlobal.p_LoadPopups();
			}else if(m_state==3){
				bb_MPicrossResources.g_rPicross.p_Load2();
			}else if(m_state==4){
				bb_MGlobalResources.g_rGlobal.p_LoadAwards();
			}else if(m_state==5){
				GameMain.g_flowControl.p_Load2();
			}else if(m_state==6){
				GameMain.g_miniStoryManager.p_Load2();
			}else if(m_state==7){
				GameMain.g_tutorial.p_Load2();
				GameMain.g_inGameMenuWindow.p_Setup();
				GameMain.g_inGameMenuWindow2.p_Setup();
				GameMain.g_optionsWindow.p_Setup();
				GameMain.g_mapWindow.p_Setup();
				GameMain.g_miniStoryWindow.p_Setup();
				GameMain.g_levelSummaryWindow.p_Setup();
				GameMain.g_loseWindow.p_Setup();
				GameMain.g_loseWindow2.p_Setup();
				GameMain.g_continueWindow.p_Setup();
				GameMain.g_areYouSureWindow.p_Setup();
				GameMain.g_modeSelectionWindow.p_Setup();
				GameMain.g_awardsWindow.p_Setup();
				GameMain.g_profileSelectWindow.p_Setup();
				GameMain.g_enterTextWindow.p_Setup();
				GameMain.g_deleteProfileWindow.p_Setup();
				GameMain.g_rulesWindow.p_Setup();
				GameMain.g_storyMapsWindow.p_Setup();
				GameMain.g_infoWindow.p_Setup();
				GameMain.g_refreshWindow.p_Setup();
				GameMain.g_waitWindow.p_Setup();
				GameMain.g_picrossGame.p_Setup();
				GameMain.g_puzzleExpress.p_Setup();
				GameMain.g_layPuzzle.p_Setup();
				GameMain.g_hiddenObject.p_Setup();
				GameMain.g_mainMenu.p_Setup();
				GameMain.g_credits.p_Setup();
				GameMain.g_mapa.p_Setup();
				GameMain.g_awardsScreen.p_Setup();
				GameMain.g_storyStart.p_Setup();
				GameMain.g_storyOutro.p_Setup();
				GameMain.g_buyScreen.p_Setup();
				GameMain.g_rateScreen.p_Setup();
				GameMain.g_newsletterScreen.p_Setup();
			}else if(m_state==8){
				GameMain.g_globalSound.p_Load2();
				GameMain.g_musicManager.p_Load2();
			}else if(m_state==9){
				GameMain.g_intro.p_LoadResources();
				GameMain.g_intro.p_Setup();
			}else{
				m_alpha-=0.02f*bb_MControl.g_delta;
				// Clamping at 0 also stamps the time loading ended.
				if(m_alpha<0.0f){
					m_alpha=0.0f;
					bb_MControl.g_loadingTime=bb_app.g_Millisecs();
				}
				// Runs on each update while alpha stays 0 and this screen is still active.
				if(m_alpha==0.0f){
					GameMain.g_profileManager.p_LoadStatus();
					GameMain.g_control.p_AfterProfileLoad();
					GameMain.g_control.p_SetScreenSpec("INTRO");
				}
			}
			// Progress is stage divided by 9: 0.11 after stage 1, 1.0 after stage 9 and 1.11 at
			// state 10.
			m_per=(float)(m_state)/9.0f;
			if(m_state<10){
				m_state+=1;
				m_render=0;
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		return 0;
	}
	@Override
	public final int p_Setup(){
		return 0;
	}
}
