/*
 * Shows every award on a background and lets the player press one to open the shared awards window
 * in mode 1. Draw first paints locked awards (count 0, nonzero type) as dark translucent shapes,
 * then earned awards in full colour with a light-blend glow that grows with per. Update tracks the
 * pressed award each frame and opens the window on release. m_holdLock makes a press that began
 * off an award, or before the screen appeared, select nothing until it is let go.
 */
package com.galdatix.arizona;

class c_TAwardsScreen extends c_TScreen{
	c_TSimpleGui m_gui=null;
	int m_holdLock=0;
	c_TAward m_overAward=null;
	public final c_TAwardsScreen m_TAwardsScreen_new(){
		super.m_TScreen_new();
		m_id="AWARDS_SCREEN";
		m_gui=(new c_TSimpleGui()).m_TSimpleGui_new();
		return this;
	}
	@Override
	public final int p_Draw(boolean t_fadeing){
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0.0f,0.0f,0);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.2f);
		c_Enumerator15 t_=GameMain.g_awardsManager.m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TAward t_award=t_.p_NextObject();
			// per eases toward dPer and scales the icon by up to 10%, e.g. per 0.5 gives scale
			// 1.05.
			t_award.m_per=bb_functions.g_UpdatePer(t_award.m_per,t_award.m_dPer,0.05f,-1.0f);
			if(t_award.m_count==0 && t_award.m_type!=0){
				bb_graphics.g_DrawImage2(t_award.m_image,t_award.m_dim.m_x,t_award.m_dim.m_y,0.0f,t_award.m_per*0.1f+1.0f,t_award.m_per*0.1f+1.0f,0);
			}
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		c_Enumerator15 t_2=GameMain.g_awardsManager.m_list.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TAward t_award2=t_2.p_NextObject();
			if(t_award2.m_count!=0){
				bb_graphics.g_DrawImage2(t_award2.m_image,t_award2.m_dim.m_x,t_award2.m_dim.m_y,0.0f,t_award2.m_per*0.1f+1.0f,t_award2.m_per*0.1f+1.0f,0);
				bb_graphics.g_SetAlpha(t_award2.m_per*0.3f);
				bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
				bb_graphics.g_DrawImage2(t_award2.m_image,t_award2.m_dim.m_x,t_award2.m_dim.m_y,0.0f,t_award2.m_per*0.1f+1.0f,t_award2.m_per*0.1f+1.0f,0);
				bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		m_gui.p_Draw2();
		p_DrawWindows();
		return 0;
	}
	@Override
	public final int p_Update(boolean t_fadeing){
		if(!t_fadeing){
			p_UpdateWindows();
			if(p_WindowsCount()!=0){
				m_gui.p_Clear();
			}else{
				if(GameMain.g_mouse.m_leftHolded==0){
					m_holdLock=0;
				}
				// m_overAward still holds the award found by the previous frame's loop below, so
				// releasing over it opens its details before the loop clears it.
				if(GameMain.g_mouse.m_leftHolded==0 && m_overAward!=null){
					GameMain.g_awardsWindow.m_mode=1;
					GameMain.g_awardsWindow.m_award=m_overAward;
					p_AddWindow(GameMain.g_awardsWindow);
					m_holdLock=1;
				}
				m_overAward=null;
				c_Enumerator15 t_=GameMain.g_awardsManager.m_list.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_TAward t_award=t_.p_NextObject();
					// Awards with type 0 and count 0 are neither drawn nor hit-tested.
					if(t_award.m_type!=0 || t_award.m_count!=0){
						if(m_holdLock==0 && GameMain.g_mouse.m_leftHolded!=0 && GameMain.g_mouse.p_inRect((int)(t_award.m_dim.m_x-bb_functions.g_ImageWidth(t_award.m_image)/2.0f),(int)(t_award.m_dim.m_y-bb_functions.g_ImageHeight(t_award.m_image)/2.0f),(int)bb_functions.g_ImageWidth(t_award.m_image),(int)bb_functions.g_ImageHeight(t_award.m_image))!=0){
							m_overAward=t_award;
							t_award.m_dPer=1.0f;
						}else{
							t_award.m_dPer=0.0f;
						}
					}
				}
				// A press that starts outside every award locks input until release, so sliding
				// onto an award afterwards does not select it.
				if(GameMain.g_mouse.m_leftHolded!=0 && m_overAward==null){
					m_holdLock=1;
				}
				m_gui.p_Update2();
				if(m_gui.m_clickedId==12){
					GameMain.g_control.p_SetScreen("MAIN_MENU");
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		c_TBackgroundManager.m_LoadBackground("gfx/backgrounds/awardsScreen.jpg");
		// Locks input so a press still held from the previous screen cannot select an award.
		m_holdLock=1;
		m_gui.p_Clear();
		return 0;
	}
	@Override
	public final int p_Free(){
		m_overAward=null;
		p_RemoveAllWindows();
		return 0;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile t_txtFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/awardScreen.txt");
		m_gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(12,512,745,bb_MGui.g_readTxtData(t_txtFile,1),null,-1,0,0.3f,0.1f,(new c_TColor()).m_TColor_new(247,222,113),2,0.0f,0.0f,3));
		m_gui.p_Add((new c_TSimpleText()).m_TSimpleText_new(512.0f,46.0f,bb_MGui.g_readTxtData(t_txtFile,2),(new c_TColor()).m_TColor_new(247,222,113),4));
		return 0;
	}
}
