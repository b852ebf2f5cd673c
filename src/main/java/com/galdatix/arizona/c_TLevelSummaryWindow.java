/*
 * Runs the end-of-level summary window. p_Prepare records the level's texts and time, plus the
 * board's current centre and a scale that fits it into 300 units, then recentres the board on the
 * origin. Each frame, p_Update2 advances the fade, and its eased value m_per moves and shrinks the
 * board toward the panel during fade-in. p_Draw2 draws the spinning panel, then either the board
 * (mode 0) or the stats (mode 1). Input is read only once p_UpdateFade returns 0: queued awards
 * are shown first, then the two toggle buttons or a press-and-release close. p_Setup must run
 * before p_Prepare, which reads m_txt and buttons 15 and 16.
 */
package com.galdatix.arizona;

class c_TLevelSummaryWindow extends c_TWindow{
	c_TSimpleGui m_gui=null;
	/**
	 * Holds entries 1 to 11 of winScreen.txt at indexes 0 to 10.
	 */
	String[] m_txt=bb_std_lang.stringArray(11);
	/**
	 * Eased fade progress from Sin90(m_alpha); it scales, rotates and fades the panel and drives
	 * the board animation.
	 */
	float m_per=0.0f;
	String m_levelName="";
	int m_mode=0;//0 - board, 1 - stats
	String m_levelStageTxt="";
	String m_timeTxt="00:00";
	/**
	 * m_bx1/m_by1 and m_bx2/m_by2 are the board's start and end centres, and m_bs1/m_bs2 its start
	 * and end scales; m_bx, m_by and m_bs hold the current values.
	 */
	float m_bx2=0.0f;
	float m_by2=0.0f;
	float m_bs=0.0f;
	float m_bx=0.0f;
	float m_by=0.0f;
	/**
	 * One-shot set by p_Prepare, so the chest summary starts on the first update after opening.
	 */
	int m_flag=0;
	float m_bx1=0.0f;
	float m_by1=0.0f;
	float m_bs1=0.0f;
	float m_bs2=0.0f;
	/**
	 * 1 while the left button has been held since the last button click; releasing it then closes
	 * the window.
	 */
	int m_hold=0;
	public final c_TLevelSummaryWindow m_TLevelSummaryWindow_new(){
		super.m_TWindow_new();
		m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
		return this;
	}
	@Override
	public final int p_Setup(){
		m_aSpeed=0.02f;
		c_TTxtFile f=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/winScreen.txt");
		for(int i=0;i<=10;i=i+1){
			m_txt[i]=bb_MGui.g_readTxtData(f,i+1);
		}
		// Buttons 15 and 16 share one position and use labels m_txt[1] and m_txt[2]; p_Prepare and
		// p_Update2 always switch their states as a pair.
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(15,410,571,m_txt[1],null,-1,1,0.3f,0.1f,(new c_TColor().m_TColor_new(247,222,113)),2,-410.0f,-384.0f,3));
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(16,410,571,m_txt[2],null,-1,1,0.3f,0.1f,(new c_TColor().m_TColor_new(247,222,113)),2,-410.0f,-384.0f,3));
		return 0;
	}
	/**
	 * Called inside p_Draw2's transform, so coordinates are relative to the panel centre at
	 * (410,384).
	 */
	public final int p_DrawStats(){
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g__DrawText(m_levelStageTxt,(int)(-bb_functions.g__TextWidth(m_levelStageTxt)/2.0f),-236,1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// Labels are right-aligned at x=30 (x = 30 - width), and values below are left-aligned at
		// x=35.
		bb_functions.g__DrawText(m_txt[5],(int)(30.0f-bb_functions.g__TextWidth(m_txt[5])),-173,1);
		bb_functions.g__DrawText(m_txt[6],(int)(30.0f-bb_functions.g__TextWidth(m_txt[6])),-131,1);
		bb_functions.g__DrawText(m_txt[7],(int)(30.0f-bb_functions.g__TextWidth(m_txt[7])),-90,1);
		bb_functions.g__DrawText(m_txt[8],(int)(30.0f-bb_functions.g__TextWidth(m_txt[8])),-46,1);
		bb_functions.g__DrawText(m_txt[9],(int)(30.0f-bb_functions.g__TextWidth(m_txt[9])),-2,1);
		bb_functions.g__DrawText(m_txt[0],(int)(30.0f-bb_functions.g__TextWidth(m_txt[0])),41,1);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g__DrawText(String.valueOf(GameMain.g_picrossGame.m_points),35,-173,1);
		bb_functions.g__DrawText(String.valueOf(GameMain.g_picrossGame.m_multipler),35,-131,1);
		// The last power-up button's availability chooses which chest count is shown.
		if(((c_TPowerUpButton.m_list.p_Last()).m_available)!=0){
			bb_functions.g__DrawText(String.valueOf(GameMain.g_picrossGame.m_chest.m_state+3-c_TPowerUpButton.m_bagCapacity),35,-90,1);
		}else{
			bb_functions.g__DrawText(String.valueOf(GameMain.g_picrossGame.m_chest.m_state),35,-90,1);
		}
		bb_functions.g__DrawText(m_timeTxt,35,-46,1);
		bb_functions.g__DrawText(String.valueOf(GameMain.g_picrossGame.m_livingsCount),35,-2,1);
		bb_functions.g__DrawText(String.valueOf(GameMain.g_profileManager.m_profile.m_totalPoints),35,41,1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Used while fading out, inside the panel transform; subtracting (410,384) cancels the panel
	 * translation, so the board spins and shrinks with the panel around (m_bx2,m_by2).
	 */
	public final int p_DrawBoard2(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_bx2-410.0f,m_by2-384.0f);
		bb_graphics.g_Scale(m_bs,m_bs);
		GameMain.g_picrossGame.m_board.p_Draw5(1,0.0f);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	/**
	 * Used while fading in, outside the panel transform, at the animated centre and scale; the
	 * Draw5 argument 1-m_per goes from 1 down to 0 as the fade completes.
	 */
	public final int p_DrawBoard(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_bx,m_by);
		bb_graphics.g_Scale(m_bs,m_bs);
		GameMain.g_picrossGame.m_board.p_Draw5(1,1.0f-m_per);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_Draw2(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(410.0f,384.0f);
		// At m_per 1 this is a full 360-degree turn, which leaves the panel upright.
		bb_graphics.g_Rotate(m_per*360.0f);
		bb_graphics.g_Scale(m_per,m_per);
		bb_graphics.g_SetAlpha(m_per);
		bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.summaryPanel,0.0f,0.0f,0);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_functions.g__DrawText(m_levelName,(int)(-bb_functions.g__TextWidth(m_levelName)/2.0f),-288,1);
		m_gui.p_Draw2();
		bb_functions.g__DrawText(m_txt[5],(int)(30.0f-bb_functions.g__TextWidth(m_txt[5])),131,1);
		// Shown score is m_points minus 25 per entry in the chest's m_tresures list; for example,
		// 400 points and 3 entries show 325.
		bb_functions.g__DrawText(String.valueOf(GameMain.g_picrossGame.m_points-(GameMain.g_picrossGame.m_chest.m_tresures.p_Count()*25)),35,131,1);
		if(m_mode!=0){
			p_DrawStats();
		}
		// When fading out, the board goes inside the panel transform so it fades and spins away
		// with the panel.
		if(m_dAlpha==0.0f && m_mode==0){
			p_DrawBoard2();
		}
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_PopMatrix();
		// When fading in, the board is drawn after PopMatrix in screen coordinates, unaffected by
		// the panel's rotation and alpha.
		if(m_dAlpha==1.0f && m_mode==0){
			p_DrawBoard();
		}
		GameMain.g_picrossGame.m_chest.p_DrawSpec();
		return 0;
	}
	@Override
	public final int p_UpdateFade(){
		int rValue=super.p_UpdateFade();
		// Sin90 eases the linear m_alpha; every position and scale below follows this eased value.
		m_per=bb_functions.g_Sin90(m_alpha);
		if(m_dAlpha==1.0f){
			m_bx=m_bx1+m_per*2.0f*(m_bx1-m_bx1)+m_per*m_per*(m_bx2-2.0f*m_bx1+m_bx1);
			m_by=m_by1+m_per*2.0f*(m_by2-m_by1)+m_per*m_per*(m_by2-2.0f*m_by2+m_by1);
			// Linear scale step; for example, m_bs1 1, m_bs2 0.5 and m_per 0.5 give 0.75.
			m_bs=m_bs1-(m_bs1-m_bs2)*m_per;
			GameMain.g_picrossGame.m_board.p_UpdateTilesDims(1.0f-m_per);
		}
		return rValue;
	}
	@Override
	public final int p_Update2(){
		if(m_flag!=0){
			m_flag=0;
			GameMain.g_picrossGame.m_chest.p_StartSummary();
		}
		// The chest and particles update every frame, even while the fade is still running.
		GameMain.g_picrossGame.m_chest.p_Update3(0);
		GameMain.g_particleEngine.p_Update2();
		if(p_UpdateFade()==0){
			// Snaps m_per to exactly 1 at full alpha so the final frame lands on the end state.
			if(m_alpha==1.0f){
				m_per=1.0f;
			}
			// Awards queued by p_CheckAwards in p_Prepare are handled one per frame; each is
			// removed, marked, opened in the awards window and logged with the level id.
			if(GameMain.g_awardsManager.m_toShow.p_Count()!=0){
				GameMain.g_awardsWindow.m_mode=0;
				GameMain.g_awardsWindow.m_award=GameMain.g_awardsManager.p_GetAward(GameMain.g_awardsManager.m_toShow.p_RemoveFirst());
				GameMain.g_awardsManager.p_UpdateAwardStatus(GameMain.g_awardsWindow.m_award.m_id);
				GameMain.g_picrossGame.p_AddWindow((GameMain.g_awardsWindow));
				BBMonkeyGame.FlurryLogEventWithParam("award recieved - "+String.valueOf(GameMain.g_awardsWindow.m_award.m_id),"level",String.valueOf(GameMain.g_picrossGame.m_levelId));
			}else{
				m_gui.p_Update2();
				if(m_gui.m_clickedId!=0){
					if(m_gui.m_clickedId==15){
						(m_gui.p_GetItem(16)).p_SetState(1,1);
						(m_gui.p_GetItem(15)).p_SetState(0,0);
						m_mode=1;
					}
					if(m_gui.m_clickedId==16){
						(m_gui.p_GetItem(16)).p_SetState(0,0);
						(m_gui.p_GetItem(15)).p_SetState(1,1);
						m_mode=0;
					}
					// Clearing the click and resetting m_hold keeps a button press from also
					// counting as a close.
					m_gui.p_Clear();
					m_hold=0;
				}else{
					// Closing needs a press and then a release outside the buttons; the window
					// closes on the first frame after release.
					if(GameMain.g_mouse.m_leftHolded!=0){
						m_hold=1;
					}else{
						if(m_hold!=0){
							p_Close();
						}
						m_hold=0;
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		GameMain.g_awardsManager.p_CheckAwards();
		m_hold=0;
		m_flag=1;
		// Builds the text from m_txt[4], the stage, "  -  ", m_txt[3] and the level number.
		m_levelStageTxt=m_txt[4]+String.valueOf((GameMain.g_flowControl.p_GetLevelById(GameMain.g_picrossGame.m_levelId)).m_stage)+"  -  "+m_txt[3]+String.valueOf((GameMain.g_flowControl.p_GetLevelById(GameMain.g_picrossGame.m_levelId)).m_number);
		// m_time is passed multiplied by 1000, as milliseconds.
		m_timeTxt=bb_functions.g_GetTimeString(GameMain.g_picrossGame.m_time*1000,":");
		m_bx1=GameMain.g_picrossGame.m_board.m_dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_w/2.0f;
		m_by1=GameMain.g_picrossGame.m_board.m_dim.m_y+GameMain.g_picrossGame.m_board.m_dim.m_h/2.0f;
		m_bx=m_bx1;
		m_by=m_by1;
		m_bs1=1.0f;
		m_bs=m_bs1;
		// Fits the longer side into 300; for example, w 400 and h 250 give m_bs2 0.75.
		if(GameMain.g_picrossGame.m_board.m_dim.m_w>GameMain.g_picrossGame.m_board.m_dim.m_h){
			m_bs2=300.0f/GameMain.g_picrossGame.m_board.m_dim.m_w;
		}else{
			m_bs2=300.0f/GameMain.g_picrossGame.m_board.m_dim.m_h;
		}
		// Boards that already fit keep scale 1.
		if(GameMain.g_picrossGame.m_board.m_dim.m_w<=300.0f && GameMain.g_picrossGame.m_board.m_dim.m_h<300.0f){
			m_bs2=1.0f;
		}
		// Recentres the board on the origin so Translate places its centre at (m_bx,m_by) and
		// Scale pivots around that centre.
		GameMain.g_picrossGame.m_board.m_dim.m_x=-GameMain.g_picrossGame.m_board.m_dim.m_w/2.0f;
		GameMain.g_picrossGame.m_board.m_dim.m_y=-GameMain.g_picrossGame.m_board.m_dim.m_h/2.0f;
		GameMain.g_picrossGame.m_board.p_UpdateTilesDims(1.0f);
		// Integer division rounds cols down to a multiple of 5; for example, cols 12 and m_bs2 1
		// give 410 + 10/2 = 415, truncated to int.
		m_bx2=(int)(410.0f+(float)(GameMain.g_picrossGame.m_board.cols/5*5)*m_bs2/2.0f);
		m_by2=(int)(290.0f+(float)(GameMain.g_picrossGame.m_board.rows/5*5)*m_bs2/2.0f);
		(m_gui.p_GetItem(16)).p_SetState(0,0);
		(m_gui.p_GetItem(15)).p_SetState(1,1);
		// Every opening starts on the board view, matching the button states set above.
		m_mode=0;
		m_levelName=(GameMain.g_flowControl.p_GetLevelById(GameMain.g_picrossGame.m_levelId)).m_name;
		GameMain.g_globalSound.p_PlayMySound(26,0,1);
		return 0;
	}
}
