/*
 * Moves one chest fragment along a quadratic Bezier from its start through a control point to its
 * end as m_per grows from 0 to 1. At 1 the piece stops updating and is no longer drawn; c_TChest
 * creates seven and drives update and draw every frame.
 */
package com.galdatix.arizona;

class c_TChestPiece {
	/**
	 * Progress 0 to 1; exactly 1 marks the piece finished and hidden.
	 */
	float m_per;
	int m_id;
	float m_x;
	float m_y;
	float m_speed;
	float m_x1;
	float m_mx;
	float m_x2;
	float m_y1;
	float m_my;
	float m_y2;
	public c_TChestPiece() {
		m_per=0.0f;
		m_id=0;
		m_x=0.0f;
		m_y=0.0f;
		m_speed=1.0f;
		m_x1=0.0f;
		m_mx=0.0f;
		m_x2=0.0f;
		m_y1=0.0f;
		m_my=0.0f;
		m_y2=0.0f;
	}
	public final int p_Draw2() {
		if(m_per!=1.0f){
			bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_chestCrash[m_id],m_x,m_y,0);
		}
		return 0;
	}
	public final int p_Update2() {
		if(m_per!=1.0f){
			// At speed 1 and delta 1 progress rises 0.02 per update, about 50 updates, clamped to
			// exactly 1.
			m_per+=0.02f*m_speed*bb_MControl.g_delta;
			if(m_per>1.0f){
				m_per=1.0f;
			}
			// Quadratic Bezier from (x1,y1) through control (mx,my) to (x2,y2)
			m_x=m_x1+(float)2*m_per*(m_mx-m_x1)+m_per*m_per*(m_x2-(float)2*m_mx+m_x1);
			m_y=m_y1+(float)2*m_per*(m_my-m_y1)+m_per*m_per*(m_y2-(float)2*m_my+m_y1);
			// Ends the flight early once the piece passes y=830, which also hides it.
			if(m_y>830.0f){
				m_per=1.0f;
			}
		}
		return 0;
	}
	/**
	 * Stores endpoints and control point and starts the piece at its start; m_speed stays 1 from
	 * the constructor.
	 */
	public final c_TChestPiece m_TChestPiece_new(int t_id,int t_x,int t_y,int t_ex,int t_ey,int t_cx,int t_cy) {
		m_id=t_id;
		m_x1=(float)t_x;
		m_x2=(float)t_ex;
		m_y1=(float)t_y;
		m_y2=(float)t_ey;
		m_mx=(float)t_cx;
		m_my=(float)t_cy;
		m_x=m_x1;
		m_y=m_y1;
		return this;
	}
	public final c_TChestPiece m_TChestPiece_new2() {
		return this;
	}
}
