/*
 * Runs the map screen between levels. Setup builds eight waves, the stage markers from
 * data/mapStages.dat, eight clouds and two buttons. Prepare resets them on each visit: it points
 * the arrow at the current level's stage, marks stages past quest progress inactive and starts a
 * four-second particle burst. Update handles animation, clouds, windows and button clicks only
 * when not fading, and Draw paints its layers back to front ending with the windows. Stages are
 * looked up by 1-based position in list order, not by their id.
 */
package com.galdatix.arizona;

class c_TMapa extends c_TScreen{
	c_List10 m_stages=null;
	c_List11 m_clouds=null;
	c_TSimpleGui m_gui=null;
	c_TMapArrow m_arrow=null;
	c_TShark m_shark=null;
	boolean[][] m_particlesArray=new boolean[0][];
	/**
	 * Slots stay null until Setup fills all eight; Draw, Update and Prepare use every slot, so
	 * Setup must run first.
	 */
	c_TWave[] m_wave=new c_TWave[8];
	String m_levelCaption="";
	/**
	 * Millisecond deadline for the start particle burst, set to now plus 4000 in Prepare.
	 */
	int m_newTime=0;
	/**
	 * Stage number of the quest-status level, used as a 1-based list position by p_GetStage.
	 */
	int m_questStage=0;
	/**
	 * Flag cleared in Prepare so p_CheckAdds does its work only once per visit.
	 */
	int m_addsChecked=0;
	int m_waveTimer=0;
	public final c_TMapa m_TMapa_new(){
		super.m_TScreen_new();
		this.m_id = "MAP";
		this.m_stages = (new c_List10()).m_List_new();
		this.m_clouds = (new c_List11()).m_List_new();
		this.m_gui = (new c_TSimpleGui()).m_TSimpleGui_new();
		this.m_arrow = (new c_TMapArrow()).m_TMapArrow_new();
		this.m_shark = (new c_TShark()).m_TShark_new();
		this.m_particlesArray = c_Factory3.m_Array2D(1024,768);
		return this;
	}
	/**
	 * Counts stages from 1 and returns the unnumbered name of the _num-th one; returns "" when
	 * _num is below 1 or beyond the list.
	 */
	public final String p_GetStageName(int _num){
		String t_n="";
		int t_i=1;
		c_Enumerator20 t_stageIt=m_stages.p_ObjectEnumerator();
		while(t_stageIt.p_HasNext()){
			c_TMapStage t_stage=t_stageIt.p_NextObject();
			if(t_i==_num){
				t_n=t_stage.m_orgName;
				return t_n;
			}
			t_i+=1;
		}
		return "";
	}
	@Override
	public final int p_Draw(boolean _fade){
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0.0f,0.0f,0);
		m_shark.p_Draw2();
		GameMain.g_particleEngine.p_Draw2();
		for(int t_i=0;t_i<=7;t_i=t_i+1){
			m_wave[t_i].p_Draw2();
		}
		c_Enumerator46 t_cloudIt=m_clouds.p_ObjectEnumerator();
		while(t_cloudIt.p_HasNext()){
			c_TCloud t_cloud=t_cloudIt.p_NextObject();
			t_cloud.p_Draw2();
		}
		for(int t_i2=0;t_i2<=3;t_i2=t_i2+1){
			// Tiles four 256-pixel panels across the 1024-pixel width, each aligned to the bottom
			// edge by its own height.
			bb_graphics.g_DrawImage(bb_MMap.g_rMapa.panel[t_i2],(float)(t_i2*256),768.0f-bb_functions.g_ImageHeight(bb_MMap.g_rMapa.panel[t_i2]),0);
		}
		c_Enumerator20 t_stageIt=m_stages.p_ObjectEnumerator();
		while(t_stageIt.p_HasNext()){
			c_TMapStage t_stage2=t_stageIt.p_NextObject();
			t_stage2.p_Draw2();
		}
		m_gui.p_Draw2();
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		// Centres the caption on x=512, y=740; a 200-pixel-wide caption starts at x=412.
		bb_functions.g__DrawText(m_levelCaption,(int)(512.0f-bb_functions.g__TextWidth(m_levelCaption)/2.0f),(int)(740.0f-bb_functions.g__TextHeight(m_levelCaption)/2.0f),1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_arrow.p_Draw2();
		p_DrawWindows();
		return 0;
	}
	/**
	 * Same 1-based walk as p_GetStageName; returns null when _num is out of range.
	 */
	public final c_TMapStage p_GetStage(int _num){
		int t_i=1;
		c_Enumerator20 t_stageIt=m_stages.p_ObjectEnumerator();
		while(t_stageIt.p_HasNext()){
			c_TMapStage t_stage=t_stageIt.p_NextObject();
			if(t_i==_num){
				return t_stage;
			}
			t_i+=1;
		}
		return null;
	}
	// Emits particles at the current quest stage for a short time after the map is shown
	public final int p_UpdateStartParticles(){
		// Emits only before the deadline and only when the quest stage is 2 or more, so the first
		// stage never gets a burst.
		if(bb_functions.g_MilliSecs()<=m_newTime && m_questStage>=2){
			// Six particles per frame: four of kind 0 and then two of kind 1.
			for(int t_i=0;t_i<=5;t_i=t_i+1){
				if(t_i<4){
					bb_MParticleEngine.g_GenerateMapStageParticle(p_GetStage(m_questStage).m_x,p_GetStage(m_questStage).m_y,0);
				}else{
					bb_MParticleEngine.g_GenerateMapStageParticle(p_GetStage(m_questStage).m_x,p_GetStage(m_questStage).m_y,1);
				}
			}
		}
		return 0;
	}
	// Shows an interstitial ad at most once per map visit, unless the product was purchased
	public final int p_CheckAdds(){
		// The flag is set before any other check, so a purchased product or another level also
		// uses up this visit's chance.
		if(m_addsChecked==0){
			m_addsChecked=1;
			if(bb_MCommerce.g_IsProductPurchased()==0){
				// Only the level with id 16, and only when it is of type "MAPA".
				if(GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_actLevelId).m_type.compareTo("MAPA")==0 && GameMain.g_profileManager.m_profile.m_actLevelId==16){
					// The first time this point is reached it just sets firstRun to 1 and shows
					// nothing.
					if(GameMain.g_profileManager.m_firstRun==0){
						GameMain.g_profileManager.m_firstRun=1;
						bb_std_lang.print("Can't show Adds on first run");
					}else{
						// g_addsTime changes only when an ad is shown, so the minimum gap is
						// measured from the last ad actually shown.
						if(bb_app.g_Millisecs()-bb_MCommerce.g_addsTime<bb_MCommerce.g_addsMinTime){
							bb_std_lang.print("Too erly to show Adds");
						}else{
							BBMonkeyGame.ChartboostShowInterstitial();
							bb_MCommerce.g_addsTime=bb_app.g_Millisecs();
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_UpdateParticles(){
		return 0;
	}
	@Override
	public final int p_Update(boolean _fade){
		p_UpdateStartParticles();
		GameMain.g_particleEngine.p_Update2();
		if(!_fade){
			p_CheckAdds();
			p_UpdateParticles();
			for(int t_i=0;t_i<=7;t_i=t_i+1){
				m_wave[t_i].p_Update2();
			}
			// Every 2000 ms it picks two random waves whose frame is past 9. The timer restarts
			// only when the first wave is reset, so if that wave is still busy a new pair is tried
			// on the next frame.
			if(bb_app.g_Millisecs()-m_waveTimer>2000){
				int t_w1=bb_basics.g_RandInt(0,7);
				int t_w2=bb_basics.g_RandInt(0,7);
				if(m_wave[t_w1].m_frame>9){
					m_wave[t_w1].p_Reset2(0);
					m_waveTimer=bb_app.g_Millisecs();
				}
				if(t_w1!=t_w2 && m_wave[t_w2].m_frame>9){
					m_wave[t_w2].p_Reset2(750);
				}
			}
			c_Enumerator46 t_cloudIt=m_clouds.p_ObjectEnumerator();
			while(t_cloudIt.p_HasNext()){
				c_TCloud t_cloud=t_cloudIt.p_NextObject();
				t_cloud.p_Update2();
				// A finished cloud is replaced by a new one built with 9999, so the list keeps
				// eight clouds.
				if(t_cloud.m_active==0){
					m_clouds.p_Remove5(t_cloud);
					m_clouds.p_AddLast11((new c_TCloud()).m_TCloud_new(9999));
				}
			}
			m_arrow.p_Update2();
			m_shark.p_Update2();
			p_UpdateWindows();
			// While any window is open the GUI is cleared, so buttons and stages ignore input.
			if(p_WindowsCount()!=0){
				m_gui.p_Clear();
			}else{
				m_gui.p_Update2();
				// Ids 4 and 8 are the two buttons added in Setup: 4 opens the main menu, and 8
				// goes to "FLOW_NEXT" for a map-type level or continues the game otherwise.
				if(m_gui.m_clickedId==4){
					GameMain.g_control.p_SetScreen("MAIN_MENU");
				}else{
					if(m_gui.m_clickedId==8){
						if(GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_actLevelId).m_type.compareTo("MAPA")==0){
							GameMain.g_control.p_SetScreen("FLOW_NEXT");
						}else{
							GameMain.g_flowControl.p_ContinueGame();
						}
					}
				}
				// Clearing the click stops it from firing again on the next frame.
				if(m_gui.m_clickedId!=0){
					m_gui.p_Clear();
				}
				c_Enumerator20 t_stageIt=m_stages.p_ObjectEnumerator();
				while(t_stageIt.p_HasNext()){
					c_TMapStage t_stage=t_stageIt.p_NextObject();
					t_stage.p_Update2();
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		c_TBackgroundManager.m_LoadBackground("gfx/backgrounds/mapa.jpg");
		bb_MMap.g_rMapa.p_Load2();
		p_RemoveAllWindows();
		GameMain.g_particleEngine.p_Clear();
		// Puts the wave timer 1000 ms in the past, so the first random wave reset can come about
		// 1000 ms after showing instead of 2000.
		this.m_waveTimer=bb_app.g_Millisecs()-1000;
		for(int t_i=0;t_i<=7;t_i=t_i+1){
			this.m_wave[t_i].m_timer=bb_app.g_Millisecs()-5000;
		}
		this.m_arrow.p_Clear();
		// Caption is text 3, then the level id and its stage; level 12 on stage 3 gives "<text> 12
		// - 3".
		this.m_levelCaption=GameMain.g_picrossGame.m_txt[3]+" "+String.valueOf(GameMain.g_profileManager.m_profile.m_actLevelId)+" - "+String.valueOf(GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_actLevelId).m_stage);
		if(GameMain.g_flowControl.p_IsLevelEndOfQuest(GameMain.g_profileManager.m_profile.m_actLevelId)!=0){
			this.m_levelCaption="";
		}
		c_Enumerator20 t_stageIt=m_stages.p_ObjectEnumerator();
		while(t_stageIt.p_HasNext()){
			c_TMapStage t_stage=t_stageIt.p_NextObject();
			if(GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_actLevelId).m_stage==t_stage.m_id){
				// Puts the arrow 1 pixel left of and 45 pixels above the stage whose id matches
				// the current level's stage.
				this.m_arrow.p_Set3(t_stage.m_x-1.0f,t_stage.m_y-45.0f);
			}
			// Stages beyond the quest progress are shown inactive
			if(GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_questStatus).m_stage<t_stage.m_id){
				t_stage.m_active=0;
			}else{
				t_stage.m_active=1;
			}
		}
		this.m_shark.p_Reset();
		this.m_newTime=bb_functions.g_MilliSecs()+4000;
		this.m_questStage=GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_questStatus).m_stage;
		this.m_addsChecked=0;
		return 0;
	}
	@Override
	public final int p_Free(){
		GameMain.g_particleEngine.p_Clear();
		bb_MMap.g_rMapa.p_Free();
		return 0;
	}
	@Override
	public final int p_Setup(){
		// The last argument is 1 for the first six waves and 0 for the last two.
		this.m_wave[0]=(new c_TWave()).m_TWave_new(881.0f,675.0f,1);
		this.m_wave[1]=(new c_TWave()).m_TWave_new(580.0f,478.0f,1);
		this.m_wave[2]=(new c_TWave()).m_TWave_new(522.0f,365.0f,1);
		this.m_wave[3]=(new c_TWave()).m_TWave_new(843.0f,311.0f,1);
		this.m_wave[4]=(new c_TWave()).m_TWave_new(937.0f,707.0f,1);
		this.m_wave[5]=(new c_TWave()).m_TWave_new(949.0f,636.0f,1);
		this.m_wave[6]=(new c_TWave()).m_TWave_new(960.0f,418.0f,0);
		this.m_wave[7]=(new c_TWave()).m_TWave_new(785.0f,637.0f,0);
		c_TRCMFile t_stagesFile=bb_basics.g_loadRCMFile("data/mapStages.dat",0);
		c_TTxtFile t_stageFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/stageScreen.txt");
		// The count comes from "mapStages::i". For each stage i it reads a name text id, an id,
		// and x and y from indexes 0 and 1 of "position".
		int t_stagesCount=(int)t_stagesFile.p_getFloat("mapStages::i",0,0);
		String t_name="";
		String t_orgName="";
		int t_nameId=0;
		for(int t_i=1;t_i<=t_stagesCount;t_i=t_i+1){
			t_nameId=(int)t_stagesFile.p_getFloat("mapStages::stage"+String.valueOf(t_i)+"::name",0,0);
			t_orgName=bb_MGui.g_readTxtData(t_stageFile,t_nameId);
			// Display name gets a position prefix, so stage 2 becomes "2. " plus its name; the
			// bare name is kept as the original name.
			t_name=String.valueOf(t_i)+". "+t_orgName;
			this.m_stages.p_AddLast10((new c_TMapStage()).m_TMapStage_new((int)t_stagesFile.p_getFloat("mapStages::stage"+String.valueOf(t_i)+"::id",0,0),t_stagesFile.p_getFloat("mapStages::stage"+String.valueOf(t_i)+"::position",0,0),t_stagesFile.p_getFloat("mapStages::stage"+String.valueOf(t_i)+"::position",1,0),t_name,t_orgName));
		}
		for(int t_i2=0;t_i2<=7;t_i2=t_i2+1){
			// Cloud x is random in -100..1124, which reaches 100 pixels past each edge of the
			// 1024-pixel screen.
			this.m_clouds.p_AddLast11((new c_TCloud()).m_TCloud_new((int)bb_random.g_Rnd2(-100.0f,1124.0f)));
		}
		// Reuses the variable for mapa.txt, whose texts 1 and 2 label button 4 at (21,713) and
		// button 8 at (1013,739).
		t_stageFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/mapa.txt");
		this.m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(4,21,713,bb_MGui.g_readTxtData(t_stageFile,1),null,-1,0,0.3f,0.1f,(new c_TColor()).m_TColor_new(247,222,113),2,0.0f,0.0f,1)));
		this.m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(8,1013,739,bb_MGui.g_readTxtData(t_stageFile,2),null,-1,0,0.3f,0.1f,(new c_TColor()).m_TColor_new(247,222,113),2,0.0f,0.0f,2)));
		return 0;
	}
}
