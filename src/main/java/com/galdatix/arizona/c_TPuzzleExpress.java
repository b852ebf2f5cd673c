/*
 * Runs one puzzle-express level screen driven by m_state. p_LoadLevel reads the level file, and
 * p_Prepare loads resources, zeroes m_per and starts state 1. In state 1, m_per[0..2] bring in the
 * chest, the panel and the board, with an optional intro story. State 2 is play: the hint timer,
 * the GUI and the board update, and a solved board or button 14 calls p_Finish. p_Finish enters
 * state 3, which fades the board out, moves the second chest image along a curve and pulses the
 * power-up. State 7 requests "FLOW_NEXT" once no window is open. While any window is open, the
 * state machine is frozen and the hint timer is held.
 */
package com.galdatix.arizona;

class c_TPuzzleExpress extends c_TScreen
{	
	c_TSimpleGui m_gui=null;
	c_TExpressBoard m_board=null;
	float m_hintPer=.0f;
	int m_state=0;
	int m_levelId=0;
	String m_backgroundUrl="";
	String m_powerupUrl="";
	float m_powerUpScale=.0f;
	int m_powerUpRot=0;
	String m_stageName="";
	c_TSimpleText m_skipText=null;
	/**
	 * Animation fractions used here: 0 chest entry, 1 panel and stage name, 2 board fade-in, 4
	 * board fade-out, 5 second chest image path, 6 power-up pulse.
	 */
	float[] m_per=new float[7];
	/**
	 * Drawing position of the second chest image in states 3 and 7, recomputed on every state-3
	 * update.
	 */
	float m_ccX=.0f;
	float m_ccY=.0f;
	/**
	 * Set to 1 while a window is open and back to 0 once the left button is released.
	 */
	int m_mouseLock=0;
	/**
	 * Millisecond start mark chosen so that m_hintPer = (now - m_hintTimer)/90000.
	 */
	int m_hintTimer=0;
	c_TMiniStoryData m_storyData=null;
	/**
	 * Ensures sound 21 plays once per finish sequence. p_Prepare resets it.
	 */
	int m_soundPlayed=0;
	public final c_TPuzzleExpress m_TPuzzleExpress_new(){
		super.m_TScreen_new();
		this.m_id="PUZZLE_EXPRESS";
		this.m_gui=(new c_TSimpleGui().m_TSimpleGui_new());
		this.m_board=(new c_TExpressBoard().m_TExpressBoard_new());
		return this;
	}
	public final int p_ClearAll(){
		this.m_hintPer=.0f;
		this.m_board.p_Clear();
		return 0;
	}
	public final int p_LoadLevel(c_TLevel t_level){
		this.m_levelId=t_level.m_id;
		c_TRCMFile t_file=bb_basics.g_loadRCMFile(t_level.m_url,0);
		this.m_backgroundUrl=t_file.p_getString("PELevel::background",0);
		this.m_powerupUrl=t_file.p_getString("PELevel::object::img",0);
		this.m_powerUpScale=t_file.p_getFloat("PELevel::object::scale",0,0);
		// The rotation is read as a float and truncated to an int.
		this.m_powerUpRot=(int)t_file.p_getFloat("PELevel::object::rotation",0,0);
		this.m_stageName=GameMain.g_mapa.p_GetStageName(t_level.m_stage);
		this.m_board.p_Load(t_file);
		return 0;
	}
	@Override
	public final int p_Draw(boolean t_fadeing){
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_top[0],0.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_top[1],512.0f-bb_functions.g_ImageWidth(bb_MPuzzleExpress.g_rExpress.m_top[1])/2.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_top[2],1024.0f-bb_functions.g_ImageWidth(bb_MPuzzleExpress.g_rExpress.m_top[2]),0.0f,0);
		bb_graphics.g_SetAlpha(1.0f);
		// The scissor reveals the first progress image up to 889 + width*m_hintPer. For example, a
		// 100 px image at m_hintPer 0.5 shows up to x 939.
		bb_autofit.g__SetScissor(0.0f,0.0f,889.0f+bb_functions.g_ImageWidth(bb_MPuzzleExpress.g_rExpress.m_progress[0])*this.m_hintPer,768.0f);
		bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_progress[0],889.0f,6.0f,0);
		bb_autofit.g__ResetScissor();
		this.m_gui.p_Draw2();
		bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_progress[1],889.0f,6.0f,0);
		this.m_skipText.draw();
		bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_chest[0],512.0f,340.0f+768.0f*(1.0f-bb_functions.g_Sin90(this.m_per[0])),0);
		if(this.m_state==3 || this.m_state==7){
			bb_graphics.g_DrawImage2(bb_MPuzzleExpress.g_rExpress.m_powerup,512.0f,340.0f,(float)(this.m_powerUpRot)+bb_functions.g_Sin90(this.m_per[6])*15.0f,1.0f+bb_functions.g_Sin90(this.m_per[6])*0.4f,1.0f+bb_functions.g_Sin90(this.m_per[6])*0.4f,0);
		}
		if(this.m_state==3 || this.m_state==7){
			// The rotation is 45*sin(90°*m_per[5]), so it reaches 45 when m_per[5] is 1.
			bb_graphics.g_DrawImage2(bb_MPuzzleExpress.g_rExpress.m_chest[1],this.m_ccX,this.m_ccY,45.0f*(float)(Math.sin(90.0f*this.m_per[5]*bb_std_lang.D2R)),1.0f,1.0f,0);
		}else{
			bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_chest[1],508.0f,335.0f+768.0f*(1.0f-bb_functions.g_Sin90(this.m_per[0])),0);
		}
		bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_panel,512.0f+1024.0f*(1.0f-bb_functions.g_Sin90(this.m_per[1])),664.0f,0);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(this.m_per[1]));
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g__DrawText(this.m_stageName,(int)(512.0f-bb_functions.g__TextWidth(this.m_stageName)/2.0f),(int)(32.0f-bb_functions.g__TextHeight(this.m_stageName)/2.0f),1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// Board alpha is the fade-in times (1 - fade-out), so the board disappears as m_per[4]
		// rises in state 3.
		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(this.m_per[2])*(1.0f-bb_functions.g_Sin90(this.m_per[4])));
		this.m_board.p_Draw2();
		bb_graphics.g_SetAlpha(1.0f);
		p_DrawWindows();
		return 0;
	}
	public final int p_RestoreHintTimer(){
		// Works back from the current m_hintPer so the bar keeps its value. For example, m_hintPer
		// 0.5 at 100000 ms gives 55000, and p_UpdateHintTimer then returns (100000-55000)/90000 =
		// 0.5.
		this.m_hintTimer=(int)((float)(bb_app.g_Millisecs())-this.m_hintPer*90000.0f);
		return 0;
	}
	public final int p_UpdateState(){
		switch(this.m_state){
			case 1:
				this.m_per[0]+=0.025f*bb_MControl.g_delta;
				if(this.m_per[0]>=1.0f){
					this.m_per[0]=1.0f;
					// m_per[1] grows only after m_per[0] has reached 1, so the panel follows the
					// chest.
					this.m_per[1]+=0.02f*bb_MControl.g_delta;
				}
				if(this.m_per[1]>=1.0f){
					this.m_per[1]=1.0f;
				}
				if(this.m_per[1]==1.0f){
					// The intro story is shown once and then cleared. The break below keeps
					// m_per[2] still while its window is open.
					if(this.m_storyData!=null){
						GameMain.g_miniStoryWindow.p_Init5(this.m_storyData);
						p_AddWindow(GameMain.g_miniStoryWindow);
						this.m_storyData=null;
					}
					if(p_WindowsCount()!=0){
						break;
					}
					this.m_per[2]+=0.02f*bb_MControl.g_delta;
				}
				if(this.m_per[2]>=1.0f){
					this.m_per[2]=1.0f;
					// The timer is restored from the current m_hintPer before play starts, so time
					// spent in the intro does not count.
					p_RestoreHintTimer();
					this.m_state=2;
				}
				break;
			case 2:
				break;
			case 3:
				this.m_per[4]+=0.02f*bb_MControl.g_delta;
				if(this.m_per[4]>=1.0f){
					this.m_per[4]=1.0f;
					// The chest image only starts moving after the board fade-out ends.
					this.m_per[5]+=0.007f*bb_MControl.g_delta;
					if(this.m_soundPlayed==0){
						GameMain.g_globalSound.p_PlayMySound(21,0,1);
						this.m_soundPlayed=1;
					}
				}
				if(this.m_per[5]>=1.0f){
					this.m_per[5]=1.0f;
				}
				// The power-up pulse begins once the chest image is 40% along its path.
				if(this.m_per[5]>=0.4f){
					this.m_per[6]+=0.02f*bb_MControl.g_delta;
				}
				if(this.m_per[6]>=1.0f){
					this.m_per[6]=1.0f;
					this.m_state=7;
				}
				// With s = sin(90°*m_per[5]), x = 508 + 1500s² (the middle term is multiplied by
				// 0) and y = 335 + 200s - 100s². For s = 0.5 this gives (883, 410); for s = 1 it
				// gives (2008, 435).
				this.m_ccX=508.0f+2.0f*(float)(Math.sin(this.m_per[5]*90.0f*bb_std_lang.D2R))*0.0f+(float)(Math.pow((double)((float)(Math.sin(this.m_per[5]*90.0f*bb_std_lang.D2R))),2.0))*1500.0f;
				this.m_ccY=335.0f+2.0f*(float)(Math.sin(this.m_per[5]*90.0f*bb_std_lang.D2R))*100.0f+(float)(Math.pow((double)((float)(Math.sin(this.m_per[5]*90.0f*bb_std_lang.D2R))),2.0))*-100.0f;
				if(this.m_state==7){
					// The closing story, queried with 1, is looked up on the same update that
					// state 7 is reached.
					this.m_storyData=GameMain.g_miniStoryManager.p_GetStory(this.m_levelId,1);
					if(this.m_storyData!=null){
						GameMain.g_miniStoryWindow.p_Init5(this.m_storyData);
						p_AddWindow(GameMain.g_miniStoryWindow);
						this.m_storyData=null;
					}
				}
				break;
			case 7:
				// Stays in state 7 until every window, including the closing story, has closed.
				if(p_WindowsCount()==0){
					GameMain.g_control.p_SetScreen("FLOW_NEXT");
				}
				break;
		}
		return 0;
	}
	public final int p_UpdateHintTimer(){
		// m_hintPer rises from 0 to 1 over 90000 ms and is clamped at 1. For example, 45000 ms
		// gives 0.5.
		this.m_hintPer=(float)(bb_app.g_Millisecs()-this.m_hintTimer)/90000.0f;
		if(this.m_hintPer>1.0f){
			this.m_hintPer=1.0f;
		}
		return 0;
	}
	public final int p_Finish(){
		this.m_per[4]=0.0f;
		this.m_per[5]=0.0f;
		this.m_per[6]=0.0f;
		// Starts the flying chest image at (508, 335), the position the still branch of p_Draw
		// uses.
		this.m_ccX=508.0f;
		this.m_ccY=335.0f;
		this.m_state=3;
		return 0;
	}
	@Override
	public final int p_Update(boolean t_fadeing){
		if(!t_fadeing){
			if(GameMain.g_mouse.m_leftHolded==0){
				this.m_mouseLock=0;
			}
			// Button 14 stays at state (0,0) until the hint bar is full. Clicking it then calls
			// p_Finish like a solved board.
			if(this.m_hintPer<1.0f){
				this.m_gui.p_GetItem(14).p_SetState(0,0);
			}else{
				this.m_gui.p_GetItem(14).p_SetState(1,1);
			}
			p_UpdateWindows();
			// An open window holds the hint timer and skips the state machine and all input below.
			if(p_WindowsCount()!=0){
				this.m_mouseLock=1;
				p_RestoreHintTimer();
			}else{
				p_UpdateState();
				// GUI, board and cheat input are handled only in state 2, so they stop once
				// p_Finish moves to state 3.
				if(this.m_state==2){
					p_UpdateHintTimer();
					this.m_gui.p_Update2();
					switch(this.m_gui.m_clickedId){
						case 12:
							p_AddWindow(GameMain.g_inGameMenuWindow2);
							break;
						case 14:
							p_Finish();
							break;
					}
					if(this.m_gui.m_clickedId!=0){
						this.m_gui.p_Clear();
					}
					this.m_board.p_Update2();
					if(this.m_board.p_CheckFinish()!=0){
						p_Finish();
					}
					if(GameMain.g_cheatsMode!=0){
						// && binds tighter than ||, so this finishes on key code 87 alone, or on a
						// left press with x > 1000 and y < 24.
						if(bb_input.g_KeyHit(87)!=0 || GameMain.g_mouse.m_leftPressed!=0 && GameMain.g_mouse.m_x>1000 && GameMain.g_mouse.m_y<24){
							p_Finish();
						}
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		this.m_gui.p_Clear();
		p_RemoveAllWindows();
		c_TBackgroundManager.m_LoadBackground(this.m_backgroundUrl);
		bb_MPuzzleExpress.g_rExpress.p_Load2();
		// The power-up image is loaded from the level's path and mid-handled, so its rotation and
		// scale centre on (512, 340).
		bb_MPuzzleExpress.g_rExpress.m_powerup=bb_graphics.g_LoadImage(this.m_powerupUrl,1,c_Image.m_DefaultFlags);
		bb_functions.g_MidHandleImage(bb_MPuzzleExpress.g_rExpress.m_powerup);
		for(int t_i=0;t_i<=6;t_i=t_i+1){
			this.m_per[t_i]=0.0f;
		}
		this.m_gui.p_GetItem(14).p_SetState(0,0);
		this.m_state=1;
		// The intro story, queried with 0, is shown in state 1 after the panel finishes.
		this.m_storyData=GameMain.g_miniStoryManager.p_GetStory(this.m_levelId,0);
		p_RestoreHintTimer();
		this.m_soundPlayed=0;
		GameMain.g_globalSound.p_PlayMyMusic(GameMain.g_musicManager.p_GetLevelMusic(GameMain.g_flowControl.p_GetLevelById(this.m_levelId)));
		return 0;
	}
	@Override
	public final int p_Free(){
		// Saves profile status when the screen is freed.
		GameMain.g_profileManager.p_SaveStatus();
		bb_MPuzzleExpress.g_rExpress.p_Free();
		return 0;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile t_file=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/puzzleExpress.txt");
		this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(12,92,31,bb_MGui.g_readTxtData(t_file,1),bb_MPuzzleExpress.g_rExpress,0,1,0.3f,0.1f,new c_TColor().m_TColor_new(247,222,113),2,0.0f,0.0f,3));
		this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(14,952,24,"",bb_MPuzzleExpress.g_rExpress,1,1,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		// The skip label sits one pixel off button 14 and is drawn separately in p_Draw.
		this.m_skipText=(new c_TSimpleText().m_TSimpleText_new(953.0f,25.0f,bb_MGui.g_readTxtData(t_file,2),new c_TColor().m_TColor_new(247,222,113),1));
		c_TExpressBlockData.m_Setup();
		return 0;
	}
}
