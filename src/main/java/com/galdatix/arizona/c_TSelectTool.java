/*
 * Runs the two tool buttons, hand and hock, with a press animation that scales a held button up to
 * 1.15. A press is tracked only while the mouse is held inside a button's box and acts only on
 * release. In select mode the release discovers or breaks the selected board tiles; otherwise it
 * sets m_mode to 0 for hand or 1 for hock, and p_Draw2 picks the button images from that mode.
 */
package com.galdatix.arizona;

class c_TSelectTool{
	int m_handHolded=0;
	int m_hockHolded=0;
	int m_mode=0;
	float m_handPer=.0f;
	float m_handDPer=.0f;
	float m_hockPer=.0f;
	float m_hockDPer=.0f;
	public final c_TSelectTool m_TSelectTool_new(){
		return this;
	}
	public final int p_Clear(){
		m_handHolded=0;
		m_hockHolded=0;
		m_mode=0;
		// Scales reset to 1, not 0, so the buttons show at normal size at once.
		m_handPer=1.0f;
		m_handDPer=1.0f;
		m_hockPer=1.0f;
		m_hockDPer=1.0f;
		return 0;
	}
	public final int p_Draw2(){
		if(GameMain.g_picrossGame.m_selectMode!=0){
			bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tool[0],840.0f,282.0f,0.0f,m_handPer,m_handPer,0);
			bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tool[2],943.0f,282.0f,0.0f,m_hockPer,m_hockPer,0);
		}else{
			if(m_mode!=0){
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tool[0],840.0f,282.0f,0.0f,m_handPer,m_handPer,0);
			}else{
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tool[1],840.0f,282.0f,0.0f,m_handPer,m_handPer,0);
			}
			if(m_mode!=0){
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tool[3],943.0f,282.0f,0.0f,m_hockPer,m_hockPer,0);
			}else{
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tool[2],943.0f,282.0f,0.0f,m_hockPer,m_hockPer,0);
			}
		}
		return 0;
	}
	public final int p_Update2(){
		if(m_hockHolded!=0){
			m_hockDPer=1.15f;
		}else{
			m_hockDPer=1.0f;
		}
		if(m_handHolded!=0){
			m_handDPer=1.15f;
		}else{
			m_handDPer=1.0f;
		}
		// The scale moves toward its target in steps of 0.03, so growing from 1 to 1.15 takes
		// about five updates.
		m_hockPer=bb_functions.g_UpdatePer(m_hockPer,m_hockDPer,0.03f,-1.0f);
		m_handPer=bb_functions.g_UpdatePer(m_handPer,m_handDPer,0.03f,-1.0f);
		// A GUI lock cancels any press without acting on it.
		if(GameMain.g_picrossGame.m_guiLock!=0){
			m_hockHolded=0;
			m_handHolded=0;
		}else{
			if(GameMain.g_mouse.m_leftHolded!=0){
				// The hit boxes are about 75 pixels square, centred near the drawing points
				// 840,282 and 943,282.
				if(GameMain.g_mouse.m_x>=797 && GameMain.g_mouse.m_x<=871 && GameMain.g_mouse.m_y>=239 && GameMain.g_mouse.m_y<=313){
					m_handHolded=1;
				}else{
					m_handHolded=0;
				}
				if(GameMain.g_mouse.m_x>=909 && GameMain.g_mouse.m_x<=985 && GameMain.g_mouse.m_y>=239 && GameMain.g_mouse.m_y<=313){
					m_hockHolded=1;
				}else{
					m_hockHolded=0;
				}
			}else{
				if(GameMain.g_picrossGame.m_selectMode!=0){
					if(m_handHolded!=0){
						GameMain.g_picrossGame.m_board.p_DiscoverSelectedTiles();
					}
					if(m_hockHolded!=0){
						GameMain.g_picrossGame.m_board.p_BreakSelectedTiles();
					}
				}else{
					if(m_handHolded!=0){
						m_mode=0;
					}
					if(m_hockHolded!=0){
						m_mode=1;
					}
				}
				// Both holds are cleared after a release, so each press acts only once.
				m_hockHolded=0;
				m_handHolded=0;
			}
		}
		return 0;
	}
}
