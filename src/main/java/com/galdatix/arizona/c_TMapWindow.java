/*
 * Shows a stage's levels as a grid of clickable buttons, with a back button. p_Prepare rebuilds
 * the grid from m_stage, which c_TMapStage.p_ShowInWindow sets before opening the window. A level
 * button's id is the level id, so a click passes that id straight to p_StartLevel.
 */
package com.galdatix.arizona;

class c_TMapWindow extends c_TWindow{
	c_TMapStage m_stage=null;
	c_TSimpleGui m_gui=null;
	c_TSimpleGui m_gui2=null;
	String m_lName="";
	
	public final c_TMapWindow m_TMapWindow_new(){
		super.m_TWindow_new();
		return this;
	}
	
	@Override
	public final int p_Setup(){
		c_TTxtFile txtFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/"+"stageScreen.txt");
		m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
		m_gui2=(new c_TSimpleGui()).m_TSimpleGui_new();
		// The back button has id 3 and its label is entry 3 of stageScreen.txt. m_lName, entry 1,
		// is the prefix for level labels.
		m_gui.p_Add(((new c_TSimpleButton()).m_TSimpleButton_new(3,230,670,bb_MGui.g_readTxtData(txtFile,3),null,-1,0,0.3f,0.1f,((new c_TColor()).m_TColor_new(60,38,7)),2,0.0f,0.0f,3)));
		m_lName=bb_MGui.g_readTxtData(txtFile,1);
		return 0;
	}
	
	@Override
	public final int p_Draw2(){
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawImage(bb_MMap.g_rMapa.window,0.0f,0.0f,0);
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_SetColor(60.0f,38.0f,7.0f);
		// The stage name is centred on x=512.
		bb_functions.g__DrawText(m_stage.m_name,(int)(512.0f-(bb_functions.g__TextWidth(m_stage.m_name)/2.0f)),100,1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_gui.p_Draw2();
		m_gui2.p_Draw2();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	
	@Override
	public final int p_Update2(){
		// Input is handled only after the fade has finished.
		if(p_UpdateFade()==0){
			m_gui.p_Update2();
			m_gui2.p_Update2();
			if(m_gui2.m_clickedId!=0){
				GameMain.g_flowControl.p_StartLevel(m_gui2.m_clickedId,0);//Start Level
			}
			if(m_gui.m_clickedId==3){
				p_Close();
				// Setting dragging on the shared mouse object when closing.
				GameMain.g_mouse.dragging=1;
			}
		}
		return 0;
	}
	
	public final int p_PrepareLevels(){
		int row=0;
		int col=0;
		c_Enumerator19 it=m_stage.m_levels.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_TLevel level=it.p_NextObject();
			if(level.m_type.compareTo("MAIN-GAME")==0){
				// Cells are 140 px wide and 90 px tall from (160,165), with six columns. For
				// example, the seventh listed button lands at col 0, row 1, which is (160,255).
				m_gui2.p_Add((new c_TSimpleStateButton()).m_TSimpleStateButton_new(level.m_id,col*140+160,row*90+165,"",bb_MMap.g_rMapa,2,2,2,0.3f,0.1f,0.5f,1,null));
			}else{
				if(level.m_type.compareTo("PUZZLE-EXPRESS")==0){
					m_gui2.p_Add((new c_TSimpleStateButton()).m_TSimpleStateButton_new(level.m_id,col*140+160,row*90+165,"",bb_MMap.g_rMapa,3,2,2,0.3f,0.1f,0.5f,1,null));
				}else{
					if(level.m_type.compareTo("LAY-PUZZLE")==0){
						m_gui2.p_Add((new c_TSimpleStateButton()).m_TSimpleStateButton_new(level.m_id,col*140+160,row*90+165,"",bb_MMap.g_rMapa,4,4,2,0.3f,0.1f,0.5f,1,null));
					}else{
						if(level.m_type.compareTo("HIDDEN-OBJECT")==0){
							m_gui2.p_Add((new c_TSimpleStateButton()).m_TSimpleStateButton_new(level.m_id,col*140+160,row*90+165,"",bb_MMap.g_rMapa,5,5,2,0.3f,0.1f,0.5f,1,null));
						}else{
							// other level types get no button and take no grid cell
							continue;
						}
					}
				}
			}
			// A level is active if its id is at most the quest status. Or, if it is the next id
			// and the current quest level has type "MAPA", it is also enabled.
			if(level.m_id>GameMain.g_profileManager.m_profile.m_questStatus){
				m_gui2.list.p_Last().active=0;
			}else{
				m_gui2.list.p_Last().active=1;
			}
			if(level.m_id==GameMain.g_profileManager.m_profile.m_questStatus+1){
				if(GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_questStatus).m_type.compareTo("MAPA")==0){
					m_gui2.list.p_Last().active=1;
				}
			}
			// The label sits 40 px below its button, reads prefix-number, and follows the same
			// active rule.
			m_gui2.p_Add((new c_TSimpleText()).m_TSimpleText_new(col*140+160,row*90+165+40,m_lName+"-"+String.valueOf(level.m_number),(new c_TColor()).m_TColor_new(0,0,0),1));
			if(level.m_id>GameMain.g_profileManager.m_profile.m_questStatus){
				m_gui2.list.p_Last().active=0;
			}else{
				m_gui2.list.p_Last().active=1;
			}
			if(level.m_id==GameMain.g_profileManager.m_profile.m_questStatus+1){
				if(GameMain.g_flowControl.p_GetLevelById(GameMain.g_profileManager.m_profile.m_questStatus).m_type.compareTo("MAPA")==0){
					m_gui2.list.p_Last().active=1;
				}
			}
			col=col+1;
			if(col>5){
				col=0;
				row=row+1;
			}
		}
		return 0;
	}
	
	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		// The list is emptied before rebuilding, so buttons from the previously shown stage do not
		// pile up.
		m_gui2.list.p_Clear();
		p_PrepareLevels();
		m_gui.p_Clear();
		m_gui2.p_Clear();
		return 0;
	}
	
	@Override
	public final int p_Free(){
		return 0;
	}
}
