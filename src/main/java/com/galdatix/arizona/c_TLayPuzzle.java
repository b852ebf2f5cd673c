/*
 * Runs one puzzle level as a state machine. p_LoadLevel reads the level file and the board, and
 * p_Prepare resets the phases to state 1. In state 1 the chest rises and the board fades in. State
 * 2 is play, with the block and hint timers, the hammer and the GUI. State 3 plays the closing
 * chest animation, 5 shows the lose window, and 7 waits for windows to close. p_Draw reads the
 * seven m_per phases and the hammer and ring values that the update methods advance.
 */
package com.galdatix.arizona;

class c_TLayPuzzle extends c_TScreen{
	c_TSimpleGui m_gui=null;
	LayBoard m_board=null;
	float m_hintPer=0.0f,m_hammerPer=0.0f,m_newBlockPer=0.0f;
	int m_state=0;
	float m_hammerDPer=0.0f;
	int m_levelId=0;
	String m_backgroundUrl="";
	String m_powerupUrl="";//caja
	float m_powerUpScale=0.0f;
	int m_powerUpRot=0;
	int m_newBlockFrequency=0;//milisegundos para el generador de bloques
	String m_stageName="";
	float m_ringPer=0.0f;
	//animacion inicio final
	float[] m_per=new float[7];
	//cinemaCaja
	float m_ccX=0.0f,m_ccY=0.0f;
	c_TSimpleText m_skipText=null;
	int m_mouseLock=0;
	int m_hintTimer=0;
	int m_newBlockTimer=0;
	c_TMiniStoryData m_storyData=null;
	int m_soundPlayed=0;
	public final c_TLayPuzzle m_TLayPuzzle_new(){
		super.m_TScreen_new();
		this.m_id="LAY_PUZZLE";
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		this.m_board=new LayBoard().init();
		return this;
	}
	public final int p_ClearAll(){
		m_hintPer=0.0f;
		// A block phase of 1 makes p_RestoreTimers backdate the block timer by a full period, so
		// the first p_UpdateTimers after time passes adds a block at once. The hammer phase and
		// target at 1 leave the hammer charged and idle.
		m_newBlockPer=1.0f;
		m_hammerPer=1.0f;
		m_hammerDPer=1.0f;
		m_board.p_Clear();
		GameMain.g_particleEngine.p_Clear();//borra todas las particulas
		return 0;
	}
	public final int p_LoadLevel(c_TLevel level){
		// p_Prepare later uses the level id, background url and power-up url stored here. Rotation
		// and the block period are read as floats and truncated to int.
		this.m_levelId=level.m_id;
		c_TRCMFile file=bb_basics.g_loadRCMFile(level.m_url,0);
		m_backgroundUrl=file.p_getString("lpllevel::background",0);
		m_powerupUrl=file.p_getString("lpllevel::object::img",0);
		m_powerUpScale=file.p_getFloat("lpllevel::object::scale",0,0);
		m_powerUpRot=(int)file.p_getFloat("lpllevel::object::rotation",0,0);
		m_newBlockFrequency=(int)file.p_getFloat("lpllevel::nextBlock",0,0);
		m_stageName=GameMain.g_mapa.p_GetStageName(level.m_stage);
		m_board.p_Load(file);//carga tablero
		return 0;
	}
	public final int p_DrawGui(){
		//gui
		bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.m_top[0],0.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.m_top[1],512.0f-bb_functions.g_ImageWidth(bb_MLayPuzzle.g_rLay.m_top[1])/2.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.m_top[2],1024.0f-bb_functions.g_ImageWidth(bb_MLayPuzzle.g_rLay.m_top[2]),0.0f,0);
		//ayudaBarra
		bb_graphics.g_SetAlpha(1.0f);
		{
		// The clip width grows with m_hintPer, so only that fraction of the bar image shows: at
		// 0.25, the left quarter is drawn under the frame image.
		bb_autofit.g__SetScissor(0.0f,0.0f,889.0f+bb_functions.g_ImageWidth(bb_MLayPuzzle.g_rLay.m_progress[0])*m_hintPer,768.0f);
		bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.m_progress[0],889.0f,6.0f,0);
		bb_autofit.g__ResetScissor();
		}
		m_gui.p_Draw2();
		bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.m_progress[1],889.0f,6.0f,0);
		m_skipText.draw();
		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(m_per[0]));
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_functions.g__DrawText(m_stageName,(int)(512.0f-bb_functions.g__TextWidth(m_stageName)/2.0f),(int)(32.0f-bb_functions.g__TextHeight(m_stageName)/2.0f),1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	@Override
	public final int p_Draw(boolean overDraw){
		//background
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0.0f,0.0f,0);
		//martillo
		bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.anvil,810.0f,580.0f,0);
		// The ring shows only while the hammer is fully charged and a block is dragged.
		// sin(m_ringPer·180°) takes alpha from 0.5 to 0.8 and the scale from 1 to 1.3, then back.
		if(this.m_hammerPer==1.0f && this.m_board.dragedBlock!=null){
			bb_graphics.g_SetAlpha(0.5f+(float)Math.sin(m_ringPer*180.0f*bb_std_lang.D2R)*0.3f);
			bb_graphics.g_DrawImage2(bb_MLayPuzzle.g_rLay.ring,840.0f,530.0f,0.0f,(float)Math.sin(m_ringPer*180.0f*bb_std_lang.D2R)*0.3f+1.0f,(float)Math.sin(m_ringPer*180.0f*bb_std_lang.D2R)*0.3f+1.0f,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		// Rotation is 50·(1−m_hammerPer): 50 degrees right after a strike, upright once recharged.
		bb_graphics.g_DrawImage2(bb_MLayPuzzle.g_rLay.hammer,980.0f,560.0f,50.0f*(1.0f-this.m_hammerPer),1.0f,1.0f,0);
		//cofre
		bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.m_chest[0],497.0f,355.0f+768.0f*(1.0f-bb_functions.g_Sin90(m_per[0])),0);
		//caja
		if(this.m_state==3 || this.m_state==7){
			bb_graphics.g_DrawImage2(bb_MLayPuzzle.g_rLay.m_powerup,512.0f,340.0f,m_powerUpRot+bb_functions.g_Sin90(m_per[6])*15.0f,bb_functions.g_Sin90(m_per[6])*0.4f+1.0f,bb_functions.g_Sin90(m_per[6])*0.4f+1.0f,0);
		}
		if(this.m_state==3 || this.m_state==7){
			// During closing the lid follows m_ccX and m_ccY and tilts up to 45 degrees as
			// m_per[5] reaches 1.
			bb_graphics.g_DrawImage2(bb_MLayPuzzle.g_rLay.m_chest[1],m_ccX,m_ccY,45.0f*(float)Math.sin(90.0f*m_per[5]*bb_std_lang.D2R),1.0f,1.0f,0);
		}
		else{
			bb_graphics.g_DrawImage(bb_MLayPuzzle.g_rLay.m_chest[1],489.0f,318.0f+768.0f*(1.0f-bb_functions.g_Sin90(m_per[0])),0);
		}
		//tablero
		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(m_per[2])*(1.0f-bb_functions.g_Sin90(m_per[4])));
		this.m_board.p_Draw2();
		bb_graphics.g_SetAlpha(1.0f);
		//gui
		p_DrawGui();
		//particulas, encima de todo
		GameMain.g_particleEngine.p_Draw2();
		//windows
		p_DrawWindows();
		return 0;
	}
	public final int p_RestoreTimers(){
		// Backdates each timer so the next p_UpdateTimers reproduces the current phase: with
		// m_hintPer 0.5, the hint timer becomes now minus 45000 of the 90000 ms hint period.
		// Calling this every frame while a window is open freezes both bars.
		this.m_hintTimer=(int)(bb_app.g_Millisecs()-(m_hintPer*90000.0f));
		this.m_newBlockTimer=(int)(bb_app.g_Millisecs()-(m_newBlockPer*m_newBlockFrequency));
		return 0;
	}
	public final int p_UpdateState(){
		if(this.m_state==1){
			m_per[0]+=0.025f*bb_MControl.g_delta;
			if(m_per[0]>=1.0f) m_per[0]=1.0f;
			// The opening story is fetched in p_Prepare and shown once, then cleared. While any
			// window stays open, the early return holds back the board fade.
			if(m_per[0]==1.0f){
				//ventana historia
				if(m_storyData!=null){
					GameMain.g_miniStoryWindow.p_Init5(m_storyData);
					this.p_AddWindow(GameMain.g_miniStoryWindow);
					m_storyData=null;
				}
				if((this.p_WindowsCount()!=0)) return 0;
				m_per[2]+=0.02f*bb_MControl.g_delta;
			}
			if(m_per[2]>=1.0f){
				m_per[2]=1.0f;
				this.m_state=2;
				this.p_RestoreTimers();
			}
		}
		else if(this.m_state==2){
		}
		else if(this.m_state==3){
			// m_per[4] fades the board out first. Then the sound plays once, guarded by
			// m_soundPlayed, and m_per[5] opens the lid slowly. From m_per[5] 0.4 on, m_per[6]
			// grows the power-up, and when it ends the state becomes 7.
			m_per[4]+=0.02f*bb_MControl.g_delta;
			if(m_per[4]>=1.0f){
				if(m_soundPlayed==0){
					GameMain.g_globalSound.p_PlayMySound(21,0,1);
					m_soundPlayed=1;
				}
				m_per[4]=1.0f;
				m_per[5]+=0.007f*bb_MControl.g_delta;
			}
			if(m_per[5]>=1.0f) m_per[5]=1.0f;
			if(m_per[5]>=0.4f){
				m_per[6]+=0.02f*bb_MControl.g_delta;
			}
			if(m_per[6]>=1.0f){
				m_per[6]=1.0f;
				this.m_state=7;
			}
			//cofre
			m_ccX=489.0f+2.0f*(float)Math.sin(m_per[5]*90.0f*bb_std_lang.D2R)*0.0f+(float)Math.pow((float)Math.sin(m_per[5]*90.0f*bb_std_lang.D2R),2.0)*1500.0f;
			m_ccY=318.0f+2.0f*(float)Math.sin(m_per[5]*90.0f*bb_std_lang.D2R)*100.0f+(float)Math.pow((float)Math.sin(m_per[5]*90.0f*bb_std_lang.D2R),2.0)*-100.0f;
			// Entering state 7 queues the closing story, if one exists. State 7 then switches to
			// FLOW_NEXT once no window is left.
			if(this.m_state==7){
				m_storyData=GameMain.g_miniStoryManager.p_GetStory(this.m_levelId,1);
				if(m_storyData!=null){
					GameMain.g_miniStoryWindow.p_Init5(m_storyData);
					this.p_AddWindow(GameMain.g_miniStoryWindow);
					m_storyData=null;
				}
			}
		}
		else if(this.m_state==7){
			if(this.p_WindowsCount()==0) GameMain.g_control.p_SetScreen("FLOW_NEXT");
		}
		return 0;
	}
	public final int p_UpdateTimers(){
		//hintTimer
		this.m_hintPer=(bb_app.g_Millisecs()-this.m_hintTimer)/(60*1500.0f);
		if(this.m_hintPer>1.0f) this.m_hintPer=1.0f;
		//newBlockTimer
		this.m_newBlockPer=(bb_app.g_Millisecs()-this.m_newBlockTimer)/(m_newBlockFrequency*1.0f);
		// Each full block period adds one block and restarts the period from 0.
		if(this.m_newBlockPer>1.0f){
			//add block to board
			this.m_board.p_AddBlock();
			this.m_newBlockPer=0.0f;
			this.p_RestoreTimers();
		}
		return 0;
	}
	public final int p_UpdateHammer(){
		// m_hammerPer chases m_hammerDPer. Recharging rises slowly, about 360 delta units from 0
		// to 1, while a strike falls fast. Reaching the lowered target resets the target to 1, so
		// recharging begins.
		if(this.m_hammerPer<this.m_hammerDPer){
			this.m_hammerPer+=0.002777f*bb_MControl.g_delta;
			if(this.m_hammerPer>this.m_hammerDPer) this.m_hammerPer=this.m_hammerDPer;
		}
		if(this.m_hammerPer>this.m_hammerDPer){
			this.m_hammerPer-=0.15f*bb_MControl.g_delta;
			if(this.m_hammerPer<this.m_hammerDPer){
				this.m_hammerPer=this.m_hammerDPer;
				this.m_hammerDPer=1.0f;
			}
		}
		m_ringPer+=0.02f*bb_MControl.g_delta;
		if(m_ringPer>1.0f) m_ringPer=0.0f;
		//cuando se detecta que no hay que resaltar el bloque que sostiene la mano
		if(m_board.dragedBlock==null) m_ringPer=0.0f;
		return 0;
	}
	public final int p_Finish(){
		m_per[4]=0.0f;
		m_per[5]=0.0f;
		m_per[6]=0.0f;
		//cofre
		m_ccX=489.0f;
		m_ccY=318.0f;
		this.m_state=3;
		return 0;
	}
	public final int p_UseHammer(){
		// A strike is accepted only when the hammer is fully recharged; it drops the target to 0.
		if(!(this.m_hammerPer<1.0f)){
			this.m_hammerDPer=0.0f;
			GameMain.g_globalSound.p_PlayMySound(24,0,1);
		}
		return 0;
	}
	public final int p_Lose(){
		// p_UpdateState has no branch for state 5, and play runs only in state 2, so the screen
		// idles behind the lose window.
		m_state=5;
		GameMain.g_loseWindow2.m_mode=1;
		this.p_AddWindow(GameMain.g_loseWindow2);
		return 0;
	}
	@Override
	public final int p_Update(boolean overUpdate){
		if(!(overUpdate)){
			if(GameMain.g_mouse.m_leftHolded==0) m_mouseLock=0;
			//estado del boton de ayuda
			if(m_hintPer<1.0f) m_gui.p_GetItem(14).p_SetState(0,0);
			else m_gui.p_GetItem(14).p_SetState(1,1);
			GameMain.g_particleEngine.p_Update2();
			this.p_UpdateWindows();
			// While a window is open time stops: the timers are rebased each frame and the state
			// machine does not advance.
			if((this.p_WindowsCount()!=0)){
				this.m_mouseLock=1;
				//el tiempo se detiene
				this.p_RestoreTimers();
			}
			else{
				this.p_UpdateState();
				if(this.m_state==2){
					//timers
					this.p_UpdateTimers();
					//martillo
					this.p_UpdateHammer();
					this.m_gui.p_Update2();
					if(this.m_gui.m_clickedId==12){
						this.p_AddWindow(GameMain.g_inGameMenuWindow2);
					}
					else if(this.m_gui.m_clickedId==14){
						//hint,saltar nivel
						this.p_Finish();
					}
					if(this.m_gui.m_clickedId!=0){
						this.m_gui.p_Clear();
					}
					m_board.p_Update2();
					// Finish code 4 starts the closing sequence, code 5 the lose window, and other
					// codes keep play going.
					int endCode=m_board.p_CheckFinish();
					if(endCode==4) this.p_Finish();
					else if(endCode==5){
						this.p_Lose();
					}
					//CHEAT MODE
					if(GameMain.g_cheatsMode!=0){
						if((bb_input.g_KeyHit(87)!=0) || (GameMain.g_mouse.m_leftPressed!=0 && GameMain.g_mouse.m_x>1000 && GameMain.g_mouse.m_y<24)){
							this.p_Finish();
						}
						if((bb_input.g_KeyHit(76)!=0)) this.m_newBlockFrequency=100;
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		m_gui.p_Clear();
		this.p_RemoveAllWindows();
		c_TBackgroundManager.m_LoadBackground(this.m_backgroundUrl);
		bb_MLayPuzzle.g_rLay.p_Load2();
		bb_MLayPuzzle.g_rLay.m_powerup=bb_graphics.g_LoadImage(this.m_powerupUrl,1,c_Image.m_DefaultFlags);
		bb_functions.g_MidHandleImage(bb_MLayPuzzle.g_rLay.m_powerup);
		// All seven phases restart at 0 so that the intro and closing animations replay from the
		// start.
		for(int i=0;i<=6;i=i+1){
			this.m_per[i]=0.0f;
		}
		this.m_gui.p_GetItem(14).p_SetState(0,0);
		this.m_state=1;
		//cargar pop mini story
		this.m_storyData=GameMain.g_miniStoryManager.p_GetStory(this.m_levelId,0);
		this.p_RestoreTimers();
		this.m_soundPlayed=0;
		GameMain.g_globalSound.p_PlayMyMusic(GameMain.g_musicManager.p_GetLevelMusic(GameMain.g_flowControl.p_GetLevelById(this.m_levelId)));
		return 0;
	}
	@Override
	public final int p_Free(){
		GameMain.g_profileManager.p_SaveStatus();//guarda estado
		bb_MLayPuzzle.g_rLay.p_Free();
		return 0;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile txt=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/layPuzzle.txt");
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(12,92,31,bb_MGui.g_readTxtData(txt,1),bb_MLayPuzzle.g_rLay,0,1,0.3f,0.1f,new c_TColor().m_TColor_new(247,222,113),2,0.0f,0.0f,3));
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(14,952,24,"",bb_MLayPuzzle.g_rLay,1,1,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		m_skipText=new c_TSimpleText().m_TSimpleText_new(953.0f,25.0f,bb_MGui.g_readTxtData(txt,2),new c_TColor().m_TColor_new(247,222,113),1);
		//setup blockData
		LayBlockData.setup();
		return 0;
	}
}
