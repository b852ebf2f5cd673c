/*
 * Models one rotatable block of up to 3x3 tiles in the express puzzle, built from a shared
 * c_TExpressBlockData definition. Angles are fractions of a full turn: p_Rot raises the target
 * m_deltaAngle by a quarter, p_Update2 moves the drawn m_angle toward it and refreshes the tile
 * centres, and p_Over hit-tests the mouse against those centres. p_Draw2 paints the tiles rotated
 * about the block pivot (m_x, m_y).
 */
package com.galdatix.arizona;

class c_TExpressBlock{
	int m_placed=0;
	c_TExpressBlockData m_data=null;
	float m_x=.0f;
	float m_y=.0f;
	float m_deltaAngle=.5f;
	int m_id=0;
	c_List18 m_tiles=null;
	float m_angle=.5f;
	c_TDim[][] m_tilesCords=c_Factory4.m_Array2DWithObjects(3,3);
	float m_offsetX=.0f;
	float m_offsetY=.0f;
	float m_tx=.0f;
	float m_ty=.0f;
	float m_dist=.0f;
	float m_rotSpeed=.0f;
	float m_alpha=.0f;
	int m_rotating=0;
	public final c_TExpressBlock m_TExpressBlock_new(int t_bdIndex,int t_x,int t_y,int t_id){
		// t_bdIndex is 1-based while m_definitions is 0-based.
		m_data=c_TExpressBlockData.m_definitions[t_bdIndex-1];
		m_id=t_id;
		// Adding the definition's half-size moves the pivot from the top-left corner to the block
		// centre.
		m_x=(float)t_x+m_data.m_mx;
		m_y=(float)t_y+m_data.m_my;
		m_tiles=new c_List18().m_List_new();
		return this;
	}
	public final c_TExpressBlock m_TExpressBlock_new2(){
		return this;
	}
	// Computes the screen position of each tile centre for the current rotation
	public final int p_UpdateTilesCords(){
		for(int t_br=0;t_br<=2;t_br=t_br+1){
			for(int t_bc=0;t_bc<=2;t_bc=t_bc+1){
				if(m_data.m_grid[t_br][t_bc]==0){
					m_tilesCords[t_br][t_bc].m_x=-1000.0f;
					m_tilesCords[t_br][t_bc].m_y=-1000.0f;
				}else{
					m_offsetX=1.0f;
					m_offsetY=0.0f;
					if(m_data.m_id==7 || m_data.m_id==5 || m_data.m_id==0){
						m_offsetX=0.5f;
						m_offsetY=0.5f;
					}
					m_tx=c_TExpressBoard.m_tileSize*((float)t_bc+m_offsetX)-m_data.m_mx;
					m_ty=c_TExpressBoard.m_tileSize*((float)t_br+m_offsetY)-m_data.m_my;
					m_dist=(float)Math.sqrt(m_tx*m_tx+m_ty*m_ty);
					m_tilesCords[t_br][t_bc].m_x=m_x+m_dist*(float)Math.cos((m_deltaAngle*360.0f+(float)(Math.atan2(m_tx,m_ty)*bb_std_lang.R2D))*bb_std_lang.D2R);
					m_tilesCords[t_br][t_bc].m_y=m_y+m_dist*(float)Math.sin((m_deltaAngle*360.0f+(float)(Math.atan2(m_tx,m_ty)*bb_std_lang.R2D))*bb_std_lang.D2R);
				}
			}
		}
		return 0;
	}
	public final int p_ResetRot(){
		m_rotSpeed=0.03f;
		return 0;
	}
	public final int p_Draw2(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_x,m_y);
		bb_graphics.g_Rotate(-m_angle*360.0f);
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			for(int t_j=0;t_j<=2;t_j=t_j+1){
				if(m_data.m_grid[t_i][t_j]!=0){
					bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_puzzle[m_data.m_grid[t_i][t_j]-1],t_i*c_TExpressBoard.m_tileSize-m_data.m_mx,t_j*c_TExpressBoard.m_tileSize-m_data.m_my,0);
				}
				if(m_placed!=0 && m_data.m_grid[t_i][t_j]!=0){
					bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
					m_alpha=bb_graphics.g_GetAlpha();
					// Placed blocks get a black overlay at 20% of the current alpha, and the alpha
					// is restored afterwards so later drawing is unaffected.
					bb_graphics.g_SetAlpha(0.2f*m_alpha);
					bb_graphics.g_DrawRect(t_i*c_TExpressBoard.m_tileSize-m_data.m_mx,t_j*c_TExpressBoard.m_tileSize-m_data.m_my,c_TExpressBoard.m_tileSize,c_TExpressBoard.m_tileSize);
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					bb_graphics.g_SetAlpha(m_alpha);
				}
			}
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int p_Update2(){
		// While rotating, the speed set by p_ResetRot (0.03) is kept; otherwise it falls back to
		// 0.01.
		if(m_rotating==0){
			m_rotSpeed=0.01f;
		}
		// Wraps the turn. Starting at 0.5, three p_Rot calls give 0.75, 1.0 and then 1.25; 1.25
		// resets to 0.25 with m_angle 0, which then animates up to 0.25.
		if(m_deltaAngle>1.0f){
			m_deltaAngle=0.25f;
			m_angle=0.0f;
		}
		if(m_angle<m_deltaAngle){
			m_angle=m_angle+m_rotSpeed*bb_MControl.g_delta;
		}
		// Clamping ensures the equality test below is reached, so m_rotating is cleared and p_Rot
		// is accepted again.
		if(m_angle>m_deltaAngle){
			m_angle=m_deltaAngle;
		}
		if(m_angle==m_deltaAngle){
			m_rotating=0;
		}
		p_UpdateTilesCords();
		return 0;
	}
	public final int p_Rot(){
		// A rotation request during an animation is ignored, so the target advances at most a
		// quarter turn at a time.
		if(m_rotating==0){
			GameMain.g_globalSound.p_PlayMySound(20,0,1);
			m_deltaAngle=m_deltaAngle+0.25f;
			m_rotating=1;
		}
		return 0;
	}
	public final int p_Over(){
		for(int t_br=0;t_br<=2;t_br=t_br+1){
			for(int t_bc=0;t_bc<=2;t_bc=t_bc+1){
				if(m_data.m_grid[t_br][t_bc]!=0){
					// Tests a tileSize square centred on each filled tile and stops at the first
					// hit.
					if(GameMain.g_mouse.p_inRect((int)(m_tilesCords[t_br][t_bc].m_x-c_TExpressBoard.m_tileSize/2.0f),(int)(m_tilesCords[t_br][t_bc].m_y-c_TExpressBoard.m_tileSize/2.0f),(int)c_TExpressBoard.m_tileSize,(int)c_TExpressBoard.m_tileSize)!=0){
						return 1;
					}
				}
			}
		}
		return 0;
	}
}
