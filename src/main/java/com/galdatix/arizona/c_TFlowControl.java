/*
 * Loads two ordered level lists (casual and hard) and a list of stage background names from data
 * files, then decides which screen opens when a level starts. The profile's m_gameMode selects the
 * list: 0 uses m_casual and 1 uses m_hard. p_StartLevel records the level in the profile, may send
 * the player to the buy or rate screen instead, and otherwise loads the level into the game object
 * that matches its type and switches screens. p_StartNextLevel, p_RestartLevel, p_ContinueGame and
 * p_NewQuest all go through p_StartLevel. p_Load2 must run before any lookup, because the lists
 * start empty.
 */
package com.galdatix.arizona;

class c_TFlowControl extends c_Resources
{
	/**
	 * Levels are kept in file order with ids 1..count, so a level's id is its position plus one.
	 */
	c_List26 m_casual = new c_List26().m_List_new();
	c_List26 m_hard = new c_List26().m_List_new();
	/**
	 * Holds one background name per stage, in stage order, so stage k is at position k-1.
	 */
	c_StringList m_backgrounds = new c_StringList().m_StringList_new2();
	public final c_TFlowControl m_TFlowControl_new()
	{
		super.m_Resources_new();
		return this;
	}
	// Falls back to the last level of the current mode when the id is not found
	public final c_TLevel p_GetLevelById(int t_lev)
	{
		if(GameMain.g_profileManager.m_profile.m_gameMode==0){
			c_Enumerator19 t_enum=m_casual.p_ObjectEnumerator();
			while(t_enum.p_HasNext()){
				c_TLevel t_l=t_enum.p_NextObject();
				if(t_l.m_id==t_lev){
					return t_l;
				}
			}
			return m_casual.p_Last();
		}else{
			if(GameMain.g_profileManager.m_profile.m_gameMode==1){
				c_Enumerator19 t_enum2=m_hard.p_ObjectEnumerator();
				while(t_enum2.p_HasNext()){
					c_TLevel t_l2=t_enum2.p_NextObject();
					if(t_l2.m_id==t_lev){
						return t_l2;
					}
				}
				return m_hard.p_Last();
			}
		}
		return null;
	}
	/**
	 * A nonzero t_update resumes a level: it skips the state reset and calls p_Set5 on the level
	 * data for that type. m_questStatus only ever rises to the highest id started; for example,
	 * with status 5, starting level 7 sets it to 7, while starting level 3 leaves it at 5.
	 */
	public final int p_StartLevel(int t_lev,int t_update)
	{
		GameMain.g_profileManager.m_profile.m_actLevelId=t_lev;
		if(GameMain.g_profileManager.m_profile.m_questStatus<t_lev){
			GameMain.g_profileManager.m_profile.m_questStatus=t_lev;
		}
		// A fresh start sets actLevelState to 2, and p_ContinueGame treats state 2 as "restart
		// this level".
		if(t_update==0){
			GameMain.g_profileManager.m_profile.actLevelState=2;
			GameMain.g_tutorial.p_ResetForLevel(t_lev);
		}
		// Without the purchase, any id above 22 opens the buy screen instead. The level is not
		// loaded, but m_actLevelId already points to it and the status is saved.
		if(bb_MCommerce.g_IsProductPurchased()==0 && t_lev>22){
			GameMain.g_buyScreen.m_initFromGame=1;
			GameMain.g_control.p_SetScreen(String.valueOf("BUY_SCREEN"));
			GameMain.g_profileManager.p_SaveStatus();
		}else{
			// The rate screen can appear at most twice, once per threshold. With count 0 and level
			// 85, this first branch matches because 85 > 40 and sets the count to 1. A later start
			// above 80 then reaches the second branch.
			if(GameMain.g_profileManager.m_gameWasRated==0 && t_lev>40 && GameMain.g_profileManager.m_rateScreenShowCount<1){
				GameMain.g_rateScreen.m_initFromGame=1;
				GameMain.g_control.p_SetScreen(String.valueOf("RATE_SCREEN"));
				GameMain.g_profileManager.m_rateScreenShowCount=1;
				GameMain.g_profileManager.p_SaveStatus();
			}else{
				if(GameMain.g_profileManager.m_gameWasRated==0 && t_lev>80 && GameMain.g_profileManager.m_rateScreenShowCount<2){
					GameMain.g_rateScreen.m_initFromGame=1;
					GameMain.g_control.p_SetScreen(String.valueOf("RATE_SCREEN"));
					GameMain.g_profileManager.m_rateScreenShowCount=2;
					GameMain.g_profileManager.p_SaveStatus();
				}else{
					c_TLevel t_level=p_GetLevelById(t_lev);
					if(t_level==null){
						bb_std_lang.error(String.valueOf("Cant load level ")+String.valueOf(t_lev));
					}
					String t_type=t_level.m_type;
					// Types were uppercased at load time, so these exact comparisons match
					// regardless of the case used in the data file.
					if(t_type.compareTo("MAIN-GAME")==0){
						GameMain.g_picrossGame.p_ClearAll();
						GameMain.g_picrossGame.p_LoadLevel(t_level);
						if(t_update!=0){
							GameMain.g_profileManager.m_profile.picrossLevelData.p_Set5();
						}
						GameMain.g_control.p_SetScreen(String.valueOf("PICROSS_GAME"));
					}else{
						if(t_type.compareTo("PUZZLE-EXPRESS")==0){
							GameMain.g_puzzleExpress.p_ClearAll();
							GameMain.g_puzzleExpress.p_LoadLevel(t_level);
							if(t_update!=0){
								GameMain.g_profileManager.m_profile.expressLevelData.p_Set5();
							}
							GameMain.g_control.p_SetScreen(String.valueOf("PUZZLE_EXPRESS"));
						}else{
							if(t_type.compareTo("LAY-PUZZLE")==0){
								GameMain.g_layPuzzle.p_ClearAll();
								GameMain.g_layPuzzle.p_LoadLevel(t_level);
								if(t_update!=0){
									GameMain.g_profileManager.m_profile.layLevelData.p_Set5();
								}
								GameMain.g_control.p_SetScreen(String.valueOf("LAY_PUZZLE"));
							}else{
								if(t_type.compareTo("HIDDEN-OBJECT")==0){
									GameMain.g_hiddenObject.p_ClearAll();
									GameMain.g_hiddenObject.p_LoadLevel(t_level);
									if(t_update!=0){
										GameMain.g_profileManager.m_profile.hiddenLevelData.p_Set5();
									}
									GameMain.g_control.p_SetScreen(String.valueOf("HIDDEN_OBJECT"));
								}else{
									if(t_type.compareTo("MAPA")==0){
										GameMain.g_control.p_SetScreen(String.valueOf("MAP"));
									}else{
										if(t_type.compareTo("STORY-START")==0){
											GameMain.g_control.p_SetScreen(String.valueOf("STORY_START"));
										}else{
											// A plaza entry has no screen of its own. It starts
											// the next id as a fresh start, so consecutive plaza
											// entries chain forward.
											if(t_type.compareTo("STORY-PLAZA")==0){
												p_StartLevel(t_lev+1,0);
											}else{
												// Any other type matches no branch, so the screen
												// stays unchanged.
												if(t_type.compareTo("STORY-OUTRO")==0){
													GameMain.g_control.p_SetScreen(String.valueOf("STORY_OUTRO"));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_StartNextLevel()
	{
		// The request only takes effect when no screen is currently set; otherwise the call does
		// nothing.
		if(GameMain.g_control.m_screen==null){
			p_StartLevel(GameMain.g_profileManager.m_profile.m_actLevelId+1,0);
		}
		return 0;
	}
	public final int p_RestartLevel()
	{
		if(GameMain.g_control.m_screen==null){
			p_StartLevel(GameMain.g_profileManager.m_profile.m_actLevelId,0);
		}
		return 0;
	}
	public final int p_ContinueGame()
	{
		GameMain.g_profileManager.p_LoadStatus();
		// State 2 or 3 restarts the same level, 1 moves on to the next id, and 4 resumes the same
		// level with t_update 1. Any other state starts nothing.
		int t_lst=GameMain.g_profileManager.m_profile.actLevelState;
		if(t_lst==2 || t_lst==3){
			p_StartLevel(GameMain.g_profileManager.m_profile.m_actLevelId,0);
		}else{
			if(t_lst==1){
				p_StartLevel(GameMain.g_profileManager.m_profile.m_actLevelId+1,0);
			}else{
				if(t_lst==4){
					p_StartLevel(GameMain.g_profileManager.m_profile.m_actLevelId,1);
				}
			}
		}
		return 0;
	}
	public final c_List26 p_GetStageLevels(int t_st)
	{
		// Builds a new list of the current mode's levels whose stage equals t_st, in load order.
		// It stays empty for an unknown mode.
		c_List26 t_ret=new c_List26().m_List_new();
		if(GameMain.g_profileManager.m_profile.m_gameMode==0){
			c_Enumerator19 t_enum=m_casual.p_ObjectEnumerator();
			while(t_enum.p_HasNext()){
				c_TLevel t_l=t_enum.p_NextObject();
				if(t_l.m_stage==t_st){
					t_ret.p_AddLast26(t_l);
				}
			}
		}else{
			if(GameMain.g_profileManager.m_profile.m_gameMode==1){
				c_Enumerator19 t_enum2=m_hard.p_ObjectEnumerator();
				while(t_enum2.p_HasNext()){
					c_TLevel t_l2=t_enum2.p_NextObject();
					if(t_l2.m_stage==t_st){
						t_ret.p_AddLast26(t_l2);
					}
				}
			}
		}
		return t_ret;
	}
	public final int p_IsLevelEndOfQuest(int t_id)
	{
		// Because ids run from 1 to count, only the last id or a larger one returns 1. With 50
		// levels, id 49 gives 0 and id 50 gives 1. Any mode other than 0 is checked against the
		// hard list.
		if(GameMain.g_profileManager.m_profile.m_gameMode==0){
			if(t_id<m_casual.p_Count()){
				return 0;
			}
		}else{
			if(t_id<m_hard.p_Count()){
				return 0;
			}
		}
		return 1;
	}
	@Override
	public final int p_Load2()
	{
		c_TLevel t_level=null;
		c_TRCMFile t_f=null;
		c_TTxtFile t_txt=null;
		int t_licz=0;
		int t_iName=0;
		t_txt=bb_MGui.g_loadTxtFile(String.valueOf("txt/")+GameMain.g_langDir+String.valueOf("/casual-level-names.txt"));
		t_f=bb_basics.g_loadRCMFile(String.valueOf("data/flow_casual.dat"),0);
		// "flow::i" holds the level count. Each level's fields are read from keys of the form
		// "flow::level<i>::<field>".
		t_licz=(int)t_f.p_getFloat(String.valueOf("flow::i"),0,0);
		t_iName=1;
		for(int t_i=1;t_i<=t_licz;t_i=t_i+1){
			t_level=new c_TLevel().m_TLevel_new();
			t_level.m_id=t_i;
			t_level.m_number=(int)t_f.p_getFloat(String.valueOf("flow::level")+String.valueOf(t_i)+String.valueOf("::numer"),0,0);
			t_level.m_url=t_f.p_getString(String.valueOf("flow::level")+String.valueOf(t_i)+String.valueOf("::url"),0);
			t_level.m_stage=(int)t_f.p_getFloat(String.valueOf("flow::level")+String.valueOf(t_i)+String.valueOf("::stageN"),0,0);
			t_level.m_type=t_f.p_getString(String.valueOf("flow::level")+String.valueOf(t_i)+String.valueOf("::gameType"),0).toUpperCase();
			t_level.m_name=bb_std_lang.replace(bb_MGui.g_readTxtData(t_txt,t_iName),String.valueOf("-"),String.valueOf(" "));
			// Only playable levels consume a line from the names file
			if(t_level.m_type.compareTo("MAIN-GAME")==0 || t_level.m_type.compareTo("PUZZLE-EXPRESS")==0 || t_level.m_type.compareTo("LAY-PUZZLE")==0 || t_level.m_type.compareTo("HIDDEN-OBJECT")==0){
				t_iName+=1;
			}
			m_casual.p_AddLast26(t_level);
		}
		// The hard flow repeats the same parse with its own names and data files, and its ids also
		// start again at 1.
		t_txt=bb_MGui.g_loadTxtFile(String.valueOf("txt/")+GameMain.g_langDir+String.valueOf("/hard-level-names.txt"));
		t_f=bb_basics.g_loadRCMFile(String.valueOf("data/flow_hard.dat"),0);
		t_licz=(int)t_f.p_getFloat(String.valueOf("flow::i"),0,0);
		t_iName=1;
		for(int t_i2=1;t_i2<=t_licz;t_i2=t_i2+1){
			t_level=new c_TLevel().m_TLevel_new();
			t_level.m_id=t_i2;
			t_level.m_number=(int)t_f.p_getFloat(String.valueOf("flow::level")+String.valueOf(t_i2)+String.valueOf("::numer"),0,0);
			t_level.m_url=t_f.p_getString(String.valueOf("flow::level")+String.valueOf(t_i2)+String.valueOf("::url"),0);
			t_level.m_stage=(int)t_f.p_getFloat(String.valueOf("flow::level")+String.valueOf(t_i2)+String.valueOf("::stageN"),0,0);
			t_level.m_type=t_f.p_getString(String.valueOf("flow::level")+String.valueOf(t_i2)+String.valueOf("::gameType"),0).toUpperCase();
			t_level.m_name=bb_std_lang.replace(bb_MGui.g_readTxtData(t_txt,t_iName),String.valueOf("-"),String.valueOf(" "));
			if(t_level.m_type.compareTo("MAIN-GAME")==0 || t_level.m_type.compareTo("PUZZLE-EXPRESS")==0 || t_level.m_type.compareTo("LAY-PUZZLE")==0 || t_level.m_type.compareTo("HIDDEN-OBJECT")==0){
				t_iName+=1;
			}
			m_hard.p_AddLast26(t_level);
		}
		t_f=bb_basics.g_loadRCMFile(String.valueOf("data/backgrounds.dat"),0);
		t_licz=(int)t_f.p_getFloat(String.valueOf("stagesBackground::i"),0,0);
		for(int t_i3=1;t_i3<=t_licz;t_i3=t_i3+1){
			m_backgrounds.p_AddLast24(t_f.p_getString(String.valueOf("stagesBackground::stage")+String.valueOf(t_i3),0));
		}
		return 0;
	}
	@Override
	public final int p_Free()
	{
		return 0;
	}
	/**
	 * The mode is set after the profile is cleared and before level 1 starts, so the lookup in
	 * p_StartLevel uses the new mode's list.
	 */
	public final int p_NewQuest(int t_gm)
	{
		GameMain.g_profileManager.m_profile.p_Clear();
		GameMain.g_profileManager.m_profile.m_gameMode=t_gm;
		GameMain.g_profileManager.p_SaveStatus();
		p_StartLevel(1,0);
		return 0;
	}
}
