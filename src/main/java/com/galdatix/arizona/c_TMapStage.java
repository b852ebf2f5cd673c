/*
 * Represents one stage marker on the map: a state button plus a centred name. Clicking it points
 * the shared map window at this stage, loads the stage's levels and opens that window.
 */
package com.galdatix.arizona;

class c_TMapStage{
	String m_orgName="";
	int m_active=0;
	c_TSimpleStateButton m_button=null;
	String m_name="";
	float m_x=0.0f;
	float m_y=0.0f;
	c_List26 m_levels=null;
	int m_id=0;
	
	public final int p_Draw2(){
		// The button's active flag is copied from m_active on every draw.
		m_button.active=m_active;
		m_button.draw();
		if(m_active==0){
			bb_graphics.g_SetAlpha(0.5f);
		}
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[1]);
		int temp=(int)bb_functions.g__TextWidth(m_name);
		// The name is centred under the marker, 25 px below it, and drawn at half alpha while the
		// stage is inactive.
		bb_functions.g__DrawText(m_name,(int)(m_x-(temp/2)),(int)(m_y+25.0f),1);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	
	public final int p_ShowInWindow(){
		// The window's stage and this stage's m_levels are set before the window is added, because
		// p_PrepareLevels in the window reads m_stage.m_levels.
		GameMain.g_mapWindow.m_stage=this;
		if(m_levels!=null){
			m_levels.p_Clear();
		}
		m_levels=GameMain.g_flowControl.p_GetStageLevels(m_id);
		GameMain.g_mapa.p_AddWindow(GameMain.g_mapWindow);
		return 0;
	}
	
	public final int p_Update2(){
		// The button is cleared after handling the click, so the window opens only once per click.
		m_button.update();
		if(m_button.clicked!=0){
			p_ShowInWindow();
			m_button.clear();
		}
		return 0;
	}
	
	public final c_TMapStage m_TMapStage_new(int id,float x,float y,String name,String orgName){
		m_active=1;
		m_x=x;
		m_y=y;
		m_name=name;
		m_id=id;
		m_orgName=orgName;
		m_button=(new c_TSimpleStateButton()).m_TSimpleStateButton_new(0,(int)(m_x),(int)(m_y),"",bb_MMap.g_rMapa,1,0,2,0.3f,0.2f,0.5f,1,null);
		m_button.adX=10.0f;
		m_button.adY=10.0f;
		return this;
	}
	
	public final c_TMapStage m_TMapStage_new2(){
		return this;
	}
}
