package com.galdatix.arizona;

/**
 * Game screen for one picross level. m_state drives the flow: 1 board appearing, 2 play, 3 won and
 * awaiting effects, 5 lost, 6 in-game menu opened, 7 summary shown, 8 story or next screen.
 */
class c_TPicrossGame extends c_TScreen{
	c_TLevelCompletedCaption m_levelCompletedCaption=null;
	c_TSimpleGui m_gui=null;
	int m_time=0;
	int m_points=0;
	c_TChest m_chest=new c_TChest().m_TChest_new();
	int m_livingsCount=0;
	int m_multipler=0;
	PicrossBoard m_board=new PicrossBoard().create();
	c_TPicrossHintSet m_hintSet=new c_TPicrossHintSet().m_TPicrossHintSet_new();
	int m_hintsUsage=0;
	int m_skullUsage=0;
	int m_eyeUsage=0;
	int m_mapUsage=0;
	int m_swordUsage=0;
	int m_medallionUsage=0;
	int m_state=0;
	c_TSelectTool m_selectTool=new c_TSelectTool().m_TSelectTool_new();
	int m_addCaption=0;
	int m_timer=0;
	int m_levelId=0;
	String m_backgroundUrl="";
	String m_levelString="";
	String[] m_txt=bb_std_lang.stringArray(7);
	String m_dimString="";
	int m_retinaEnabled=1;
	int m_retinaSupported=0;
	int m_selectMode=1;
	String m_pointsString="";
	int m_mouseLock=0;//blokada myszy
	int m_guiLock=0;//blokada gui
	int m_boardLock=0;//blokada planszy
	c_TMiniStoryData m_storyData=null;
	float[] m_per=new float[2];
	/**
	 * Fills the shared g_sizes table; DrawStatsAndTexts reads g_sizes[2] for the multiplier icon.
	 */
	public final c_TPicrossGame m_TPicrossGame_new(){
		super.m_TScreen_new();
		this.m_id="PICROSS_GAME";
		bb_MPicrossGame.g_sizes[0]=50.0f;
		bb_MPicrossGame.g_sizes[1]=36.0f;
		bb_MPicrossGame.g_sizes[2]=30.0f;
		bb_MPicrossGame.g_sizes[3]=24.0f;
		bb_MPicrossGame.g_sizes[4]=20.0f;
		c_TPlate.m_Setup();
		c_TPowerUpButton.m_Setup();
		c_TCaptionsManager.m_Setup();
		this.m_levelCompletedCaption=new c_TLevelCompletedCaption().m_TLevelCompletedCaption_new();
		this.m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		return this;
	}
	/**
	 * Resets the level to state 1. Multiplier restarts at 1, not 0, so AddPoints does not award
	 * zero.
	 */
	public final int p_ClearAll(){//w pełni wyczyszczenie list itd
		this.p_RemoveAllWindows();
		this.m_board.clear();
		this.m_chest.p_Clear();//wyczyszczenie
		this.m_hintSet.p_Clear();
		c_TPlate.m_DestroyAll();
		c_TStone.m_DestroyAll();
		c_TLiving.m_DestroyAll();
		GameMain.g_particleEngine.p_Clear();
		c_TCaptionsManager.m_Clear();
		c_TPowerUpButton.m_ClearAll();
		PointsCaption.clearAll();
		GameMain.g_tutorial.p_Clear();
		this.m_selectTool.p_Clear();
		this.m_addCaption=0;
		this.m_points=0;
		this.m_multipler=1;
		this.m_livingsCount=0;
		this.m_time=0;
		// Timer starts now so the first second is measured from the reset.
		this.m_timer=bb_app.g_Millisecs();
		this.m_state=1;//stan1 - wczytywanie odkrywania zawartości planszy
		this.m_levelCompletedCaption.p_Reset();
		this.m_hintsUsage=0;
		this.m_skullUsage=0;
		this.m_eyeUsage=0;
		this.m_mapUsage=0;
		this.m_swordUsage=0;
		this.m_medallionUsage=0;
		return 0;
	}
	public final int p_LoadLevel(c_TLevel level){//wczytaj poziom na planszę
		this.m_levelId=level.m_id;
		c_TRCMFile file=bb_basics.g_loadRCMFile(level.m_url,0);
		// Stages are 1-based, so stage 1 picks background index 0.
		this.m_backgroundUrl=GameMain.g_flowControl.m_backgrounds.p_ToArray()[level.m_stage-1];
		this.m_levelString=String.valueOf(level.m_number)+" - "+String.valueOf(level.m_stage);
		this.m_board.p_Load(file);
		this.m_dimString=this.m_txt[0]+String.valueOf(this.m_board.rows)+" x "+String.valueOf(this.m_board.cols);
		return 0;
	}
	public final int p_DrawGuiTexture(){
		bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_guiImage[0],118.0f,0.0f,0);
		// 768 and 1024 are the screen height and width; these parts are anchored to the bottom and
		// right edges.
		bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_guiImage[1],118.0f,(float)(768-bb_MPicrossResources.g_rPicross.m_guiImage[1].p_Height()),0);
		bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_guiImage[2],0.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_guiImage[3],(float)(1024-bb_MPicrossResources.g_rPicross.m_guiImage[3].p_Width()),0.0f,0);
		bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_klepsydra,853.0f,72.0f,0);
		return 0;
	}
	public final int p_DrawStatsAndTexts(){
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[1]);
		// Texts are centred by subtracting half their width from the centre x.
		bb_functions.g__DrawText(this.m_txt[4],892-(int)(bb_functions.g__TextWidth(this.m_txt[4])/2.0f),602,1);
		// When the last power-up is available, three extra slots count toward the chest. Example:
		// state 2, maxState 5, bagCapacity 1 shows 4/8.
		if(c_TPowerUpButton.m_list.p_Last().m_available!=0){
			bb_functions.g__DrawText(this.m_txt[5]+String.valueOf(this.m_chest.m_state+3-c_TPowerUpButton.m_bagCapacity)+"/"+String.valueOf(this.m_chest.m_maxState+3),892-(int)(bb_functions.g__TextWidth(this.m_txt[5]+"0/0")/2.0f),370,1);
		}else{
			bb_functions.g__DrawText(this.m_txt[5]+String.valueOf(this.m_chest.m_state)+"/"+String.valueOf(this.m_chest.m_maxState),892-(int)(bb_functions.g__TextWidth(this.m_txt[5]+"0/0")/2.0f),370,1);
		}
		bb_functions.g__DrawText(this.m_levelString,882-(int)(bb_functions.g__TextWidth(this.m_levelString)/2.0f),11,1);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		// Centres on the width of eight zeros so the score does not shift as digits change.
		bb_functions.g__DrawText(this.m_pointsString,890-(int)(bb_functions.g__TextWidth("00000000")/2.0f),158,1);
		// m_time counts seconds and is scaled to milliseconds here.
		bb_functions.g__DrawText(bb_functions.g_GetTimeString(this.m_time*1000,":"),914-(int)(bb_functions.g__TextWidth("00:00")/2.0f),54,1);
		bb_functions.g__DrawText(this.m_dimString,400-(int)(bb_functions.g__TextWidth(this.m_dimString)/2.0f),10,1);
		if(this.m_multipler>1){
			bb_functions.g__DrawText("x"+String.valueOf(this.m_multipler),897-(int)(bb_functions.g__TextWidth("x0")/2.0f),185,1);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			// Icon centred on (860,192) by subtracting half of g_sizes[2]. The source frame starts
			// at 6 frames in (30*6 = 180) and is 30x30.
			bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_living[0][2],860.0f-bb_MPicrossGame.g_sizes[2]/2.0f,192.0f-bb_MPicrossGame.g_sizes[2]/2.0f,(int)(bb_MPicrossGame.g_sizes[2]*6.0f),0,(int)bb_MPicrossGame.g_sizes[2],(int)bb_MPicrossGame.g_sizes[2],0);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	@Override
	public final int p_Draw(boolean fadeing){//Rysuj implementacja
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0.0f,0.0f,0);
		p_DrawGuiTexture();
		this.m_gui.p_Draw2();
		// From state 7 on, the board is no longer drawn.
		if(this.m_state<7){
			this.m_board.p_Draw5(0,1.0f);
		}
		this.m_selectTool.p_Draw2();
		c_TPlate.m_DrawAll();
		PointsCaption.drawAll();
		if(this.m_state==3 || this.m_state==5){
			this.m_levelCompletedCaption.p_Draw2();//rysowanie napisu o wyczyszczeniu poziomu
		}
		this.m_hintSet.p_Draw2();//rysowanie kart zawierających podpowiedzi
		c_TPowerUpButton.m_DrawAll();//rysowanie przycisków wspomagających (możesz je używać po 1 na poziom, są jednorazowe,)
		this.m_chest.p_Draw2();//rysowanie skrzyni
		//napisy itd
		p_DrawStatsAndTexts();//rysowanie statystyk
		c_TCaptionsManager.m_Draw();//rysowanie podpowiedzi
		c_TStone.m_DrawAll();//rys kam
		if(this.m_state!=7){
			GameMain.g_particleEngine.p_Draw2();//particle'sy
		}
		c_TLiving.m_DrawAll();//sksele jezeli zuchwałe np
		GameMain.g_tutorial.p_Draw2();//rysowanie okienka tutoriala
		p_DrawWindows();
		// In state 7 particles are drawn last, above the windows; otherwise they are drawn beneath
		// the livings.
		if(this.m_state==7){
			GameMain.g_particleEngine.p_Draw2();
		}
		return 0;
	}
	public final int p_CheckGuiLock(){//check czy zdjeto palec ze skrzynii i przypadkowo odkryto pole na planszy
		// The GUI lock clears only after the button is released, so a press that started on the
		// chest cannot reveal a field.
		if(GameMain.g_mouse.m_leftHolded==0){
			this.m_guiLock=0;
		}
		return 0;
	}
	public final int p_Lose(){//zmiana trybu na stan porażki
		this.m_state=5;
		return 0;
	}
	/**
	 * Runs once per won level, adding this level's totals to the profile.
	 */
	public final int p_UpdateProfileStats(){//uaktualnienie statystyk profilu co do wyniku endgamea
		GameMain.g_profileManager.m_profile.m_totalPoints+=this.m_points;
		GameMain.g_profileManager.m_profile.hintsGlobalUsage+=this.m_hintsUsage;
		GameMain.g_profileManager.m_profile.m_livingsGlobalCollect+=this.m_livingsCount;
		int mistakes=this.m_chest.m_state;
		int maxMistakes=this.m_chest.m_maxState;
		if(c_TPowerUpButton.m_list.p_Last().m_available!=0){
			maxMistakes+=3;
			mistakes+=3-c_TPowerUpButton.m_bagCapacity;
		}
		if(GameMain.g_profileManager.m_profile.m_gameMode==0){//normalny
			if(this.m_levelId>5){//kampania
				if(mistakes==0){
					//jedna z nagród musi opierać się na bezbłędnym ogrywaniu
					GameMain.g_profileManager.m_profile.m_finishWNM++;
				}
				// Counts a finish at or one below the mistake limit. Example: maxMistakes 5 counts
				// mistakes of 4 or 5.
				if(mistakes>=maxMistakes-1){
					//jedna z nagród musi opierać się na błędnym ogryciu
					GameMain.g_profileManager.m_profile.m_finish01M++;
				}
			}
		}else{//hard
			if(mistakes==0){
				//jedna z nagród musi opierać się na bezbłędnym ogrywaniu
				GameMain.g_profileManager.m_profile.m_finishWNM++;
			}
			if(mistakes>=maxMistakes-1){
				//jedna z nagród musi opierać się na błędnym ogryciu
				GameMain.g_profileManager.m_profile.m_finish01M++;
			}
		}
		GameMain.g_profileManager.m_profile.wonLevels.p_AddLast9(this.m_levelId);
		return 0;
	}
	public final int p_UpdateState(){//update okien powiadomień itd
		// Outside play, both GUI and board input stay locked. CheckGuiLock runs first, so here it
		// is overridden.
		if(this.m_state==2){
			this.m_boardLock=0;
		}else{
			this.m_guiLock=1;
			this.m_boardLock=1;
		}
		if(this.m_state==1){//początek: tryb - pojawianie się planszy
			// Play begins only once the board fade-in has reached exactly 1.0.
			if(this.m_board.per==1.0f){
				this.m_state=2;
			}
		}else{
			if(this.m_state==3){//zakończenie poziomu - wygrana, liczenie punktów itd
				this.m_levelCompletedCaption.p_Update2();
				//pytanie czy przegrałeś
				if(c_TStone.list.p_Count()==0 && c_TLiving.m_list.p_Count()==0 && (this.m_chest.p_AllTresuresFinishFly()!=0 && this.m_levelCompletedCaption.m_state==3)){
					this.m_state=7;
					// A chest destroyed during the win animation still turns the result into a
					// loss.
					if(this.m_chest.m_destroyed!=0){
						this.p_Lose();
					}else{
						//ok win
						this.p_UpdateProfileStats();
						p_AddWindow(GameMain.g_levelSummaryWindow);//wyświetlenie podsumowania
					}
				}
			}else{
				if(this.m_state==7){
					// Moves on only after the summary window is closed.
					if(p_WindowsCount()==0){
						this.m_state=8;//lecimy dalej
						this.m_storyData=GameMain.g_miniStoryManager.p_GetStory(this.m_levelId,1);//pobieranie danych mini historyjki, jak istnieje
						if(this.m_storyData!=null){
							GameMain.g_miniStoryWindow.p_Init5(this.m_storyData);
							p_AddWindow(GameMain.g_miniStoryWindow);
							this.m_storyData=null;
						}
					}
				}else{
					if(this.m_state==8){
						if(p_WindowsCount()==0){
							//usuwamy okienko ze stan
							if(this.m_levelId==5){
								//trzeba wyświetlić grafikę otwarcia mapy całego światka itd
								p_AddWindow(GameMain.g_storyMapsWindow);
							}else{
								//sprawdz czy trzeba wyświetlic newslaterke
								if(bb_MCommerce.g_CheckNewsletter()!=0){
									//wyświetlenie newslaterki
									GameMain.g_newsletterScreen.m_initFromGame=1;
									GameMain.g_control.p_SetScreen("NEWSLETTER_SCREEN");//go
								}else{
									//jak Newsletter nie wyświetlony to idz na następny poziom
									GameMain.g_control.p_SetScreen("FLOW_NEXT");
								}
							}
						}
					}else{
						if(this.m_state==5){
							// The lose window waits for every flying piece and treasure to land.
							if(c_TStone.list.p_Count()==0 && c_TLiving.m_list.p_Count()==0 && this.m_chest.p_AllTresuresFinishFly()!=0 && this.m_chest.p_AllPiecesFinishFly()!=0){
								p_AddWindow(GameMain.g_loseWindow);//przegraleś - wyświetlenie okna
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_AddPoints(int pts,float x,float y,float scale,float adt){//dodanie do punktów
		// The multiplier applies to both the total and the caption so they show the same value.
		// Example: multiplier 3, pts 10 adds 30.
		this.m_points+=this.m_multipler*pts;
		PointsCaption.create(this.m_multipler*pts,x,y,scale,adt);//dodanie napisu
		return 0;
	}
	public final int p_AddRandomLiving(){//dodanie losowego stworka
		// First pass counts tiles with state -1 and no living. The second pass gives a living to
		// the nr-th such tile in row-major order. With no such tile, nothing is added.
		int count=0;
		for(int i=0;i<=GameMain.g_picrossGame.m_board.rows-1;i=i+1){
			for(int j=0;j<=GameMain.g_picrossGame.m_board.cols-1;j=j+1){
				if((GameMain.g_picrossGame.m_board.m_tile[i][j].m_state==-1) && (GameMain.g_picrossGame.m_board.m_tile[i][j].m_living==-1)){
					count+=1;
				}
			}
		}
		if(count!=0){
			int nr=bb_basics.g_RandInt(1,count);//nr 1..count
			count=0;
			for(int i2=0;i2<=GameMain.g_picrossGame.m_board.rows-1;i2=i2+1){
				for(int j2=0;j2<=GameMain.g_picrossGame.m_board.cols-1;j2=j2+1){
					if((GameMain.g_picrossGame.m_board.m_tile[i2][j2].m_state==-1) && (GameMain.g_picrossGame.m_board.m_tile[i2][j2].m_living==-1)){
						count+=1;
						if(count==nr){
							//dodanie living
							GameMain.g_picrossGame.m_board.m_tile[i2][j2].p_AddLiving(bb_basics.g_RandInt(0,4));
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_CheckLivings(){//sprawdzenie czy klepnąć stworka
		// Normal mode never spawns livings on levels up to 5.
		if(GameMain.g_profileManager.m_profile.m_gameMode==0 && this.m_levelId<=5){
			return 0;
		}
		// Spawns a living only when RandInt(1,100) yields 5 or less.
		if(bb_basics.g_RandInt(1,100)<=5){
			p_AddRandomLiving();
		}
		return 0;
	}
	public final int p_UpdateCaptionSet(){//aktualizacja stanu podpowiedzi co do zebrania po zebraniu wszystkich klepsydr
		// Waits until no tile has state 0. The flag is cleared even if stones remain, so the
		// caption is then skipped.
		if(this.m_addCaption!=0){
			for(int i=0;i<=this.m_board.rows-1;i=i+1){
				for(int j=0;j<=this.m_board.cols-1;j=j+1){
					if(this.m_board.m_tile[i][j].m_state==0){
						return 0;
					}
				}
			}
			//wszystkie zebrane - sprawadz czy kamienie pourzywane
			if(c_TStone.list.p_Count()==0){
				//hura sa wszystkie klepsydry
				c_TCaptionsManager.m_Set2();
			}
			this.m_addCaption=0;
		}
		return 0;
	}
	/**
	 * Returns {row, col} of the first matching tile, or an empty array if none matches.
	 */
	public final int[] p_IsLivingOnBoard(int id){//zwraca pozycję leniucha
		for(int i=0;i<=GameMain.g_picrossGame.m_board.rows-1;i=i+1){
			for(int j=0;j<=GameMain.g_picrossGame.m_board.cols-1;j=j+1){
				if((GameMain.g_picrossGame.m_board.m_tile[i][j].m_state==-1) && (GameMain.g_picrossGame.m_board.m_tile[i][j].m_living==id)){
					return new int[]{i,j};
				}
			}
		}
		return bb_std_lang.emptyIntArray;
	}
	public final int p_UpdateTime(){//update czasu
		// During the board fade-in the timer keeps resetting, so that time is not counted.
		if(this.m_state==1){//przechodzenie naplansze
			this.m_timer=bb_app.g_Millisecs();
		}else{
			// Adds whole seconds only in play. Resetting to now drops whatever exceeds 1000 ms.
			if(bb_app.g_Millisecs()-this.m_timer>1000 && this.m_state==2){//rozgrywka - tykający czas
				this.m_time+=1;
				this.m_timer=bb_app.g_Millisecs();
			}
		}
		return 0;
	}
	/**
	 * Done when every tile with nonzero id has state 1. A board with no such tiles counts as done
	 * at once.
	 */
	public final int p_CheckFinish(){//czy koniec po kliknieciu
		for(int i=0;i<=this.m_board.rows-1;i=i+1){
			for(int j=0;j<=this.m_board.cols-1;j=j+1){
				if((this.m_board.m_tile[i][j].m_id!=0) && this.m_board.m_tile[i][j].m_state!=1){
					return 0;
				}
			}
		}
		return 1;
	}
	public final int p_Finish(){//zmiana trybu na koniec poziomu
		// The state guard makes this run once. Tiles with id 0 are broken silently.
		if(this.m_state<3){
			GameMain.g_tutorial.p_HideAndLock();
			this.m_state=3;
			this.m_boardLock=1;
			for(int i=0;i<=this.m_board.rows-1;i=i+1){
				for(int j=0;j<=this.m_board.cols-1;j=j+1){
					if(this.m_board.m_tile[i][j].m_id==0){
						this.m_board.m_tile[i][j].p_BreakSilent();
					}
				}
			}
			GameMain.g_globalSound.p_PlayMySound(8,0,1);
		}
		return 0;
	}
	public final int p_WinCheat(){//wie k wygrac
		for(int i=0;i<=this.m_board.rows-1;i=i+1){
			for(int j=0;j<=this.m_board.cols-1;j=j+1){
				if(this.m_board.m_tile[i][j].m_id!=0){
					this.m_board.m_tile[i][j].m_state=1;
				}
			}
		}
		return 0;
	}
	public final int p_ChangeSelectMode(){
		// Toggles m_retinaEnabled between 0 and 1.
		if(this.m_retinaEnabled!=0){
			this.m_retinaEnabled=0;
		}else{
			this.m_retinaEnabled=1;
		}
		return 0;
	}
	@Override
	public final int p_Update(boolean fadeing){//update implementacja
		this.m_pointsString=bb_functions.g_PointsString(this.m_points,8);
		if(fadeing==false){//nie rusz się
			// While locked, the held left button is swallowed each frame until it is released.
			if(this.m_mouseLock!=0){
				if(GameMain.g_mouse.m_leftHolded!=0){
					GameMain.g_mouse.m_leftHolded=0;
				}else{
					this.m_mouseLock=0;
				}
			}
			p_UpdateWindows();
			// Game logic is frozen while any window is open.
			if(p_WindowsCount()==0){
				p_CheckGuiLock();
				p_UpdateState();//update okien itd
				//update gui
				if(this.m_guiLock==0){
					this.m_gui.p_Update2();
					if(this.m_gui.m_clickedId!=0){
						this.m_gui.p_Clear();
						p_AddWindow(GameMain.g_inGameMenuWindow);
						// Opening the menu leaves play state.
						this.m_state=6;
					}
				}
				if(this.m_state==2){
					c_TPowerUpButton.m_UpdateAll();//update przycisków wspomagających
				}
				if(this.m_state!=1){
					this.m_board.p_Update2();//co do update items
				}else{
					this.m_board.p_UpdateFade();//lekka aktualizacja progressu boarda
				}
				p_UpdateCaptionSet();//sprawdzanie czy trzbea dodać info że można pobrać
				this.m_chest.p_Update3(0);//update dźwięków co do podejścia myszki
				if(this.m_state==2){
					this.m_selectTool.p_Update2();//select tool - update
				}
				if(this.m_state==2){
					this.m_hintSet.p_Update2();//update okna z podpowiedzią (karta zawierająca hint)
				}
				c_TCaptionsManager.m_Update();//update informacji co do zebrania punktów itd
				c_TPlate.m_UpdateAll();
				PointsCaption.updateAll();
				c_TLiving.m_UpdateAll();
				c_TStone.m_UpdateAll();
				if(this.m_state!=1){
					GameMain.g_tutorial.p_Update3(this.m_levelId);//update tutorial
				}
				GameMain.g_particleEngine.p_Update2();//update cząsteczek
				p_UpdateTime();//update timera
				//update: przegrales lub wygrales
				if(this.m_state==2){
					if(p_CheckFinish()!=0){//sprawdzanie czy koniec
						p_Finish();
					}
					if(this.m_chest.m_destroyed!=0){
						this.p_Lose();//zmiana stanu na tryb porażki
					}
				}
				if(GameMain.g_cheatsMode!=0){
					// Corner taps duplicate the key shortcuts.
					if((bb_input.g_KeyHit(87)!=0) || GameMain.g_mouse.m_leftPressed!=0 && (GameMain.g_mouse.m_x>1000 && GameMain.g_mouse.m_y<24)){
						p_WinCheat();
					}
					if((bb_input.g_KeyHit(76)!=0) || GameMain.g_mouse.m_leftPressed!=0 && (GameMain.g_mouse.m_x<24 && GameMain.g_mouse.m_y<24)){
						this.m_chest.p_CrashMe();
					}
					if(bb_input.g_KeyHit(81)!=0){
						p_AddRandomLiving();
					}
					if((bb_input.g_KeyHit(77)!=0) || GameMain.g_mouse.m_leftPressed!=0 && (GameMain.g_mouse.m_x>1000 && GameMain.g_mouse.m_y>740)){
						p_ChangeSelectMode();
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){//przygotowanie poziomu do rozgrywki
		c_TBackgroundManager.m_LoadBackground(this.m_backgroundUrl);
		this.m_board.p_Show();
		this.m_storyData=GameMain.g_miniStoryManager.p_GetStory(this.m_levelId,0);//pobieranie danych mini historyjki, jak istnieje
		if(this.m_storyData!=null){
			GameMain.g_miniStoryWindow.p_Init5(this.m_storyData);
			p_AddWindow(GameMain.g_miniStoryWindow);//wyświetlenie okna z historyjką
			this.m_storyData=null;
		}
		// Cycles start at 0.
		this.m_per[0]=0.0f;//cykle zaczynaja sia od 0
		this.m_per[1]=1.0f;
		c_TPowerUpButton.m_Prepare(this.m_levelId);
		GameMain.g_globalSound.p_PlayMyMusic(GameMain.g_musicManager.p_GetLevelMusic(GameMain.g_flowControl.p_GetLevelById(this.m_levelId)));
		// Retina support requires a device at least 2048 pixels wide.
		if(bb_app.g_DeviceWidth()>=2048){
			this.m_retinaSupported=1;
		}else{
			this.m_retinaSupported=0;
		}
		return 0;
	}
	@Override
	public final int p_Free(){//czyszczenie - implementacja
		// The profile is saved whenever the screen is freed.
		GameMain.g_profileManager.p_SaveStatus();//zapisz
		return 0;
	}
	@Override
	public final int p_Setup(){//wczytywanie tekstów etc
		c_TTxtFile file=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/mainGame.txt");
		this.m_txt[0]=bb_MGui.g_readTxtData(file,1);
		this.m_txt[1]=bb_MGui.g_readTxtData(file,2);
		this.m_txt[2]=bb_MGui.g_readTxtData(file,3);
		this.m_txt[3]=bb_MGui.g_readTxtData(file,4);
		this.m_txt[4]=bb_MGui.g_readTxtData(file,5);
		this.m_txt[5]=bb_MGui.g_readTxtData(file,6);
		this.m_txt[6]=bb_MGui.g_readTxtData(file,7);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		// Half the button text width offsets the menu button's x position.
		int px=(int)(bb_functions.g__TextWidth(this.m_txt[2])/2.0f);
		//menu button
		this.m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(12,(20+px),18,this.m_txt[2],null,-1,0,0.3f,0.1f,new c_TColor().m_TColor_new(247,222,113),2,0.0f,0.0f,3));
		return 0;
	}
}
