/*
 * Draws a pulsing tutorial arrow. p_Update2 swings m_per back and forth between 0 and 1, and
 * p_Draw2 eases it through sin(per·90°) into an offset and a scale.
 */
package com.galdatix.arizona;

class c_TTutorialArrow
{
	float m_per;
	float m_p;
	float m_angle;
	float m_ax;
	float m_ay;
	float m_alpha;
	float m_x;
	float m_y;
	float m_dPer;
	public c_TTutorialArrow() {
		this.m_per = 0.0f;
		this.m_p = 0.0f;
		this.m_angle = .0f;
		this.m_ax = .0f;
		this.m_ay = .0f;
		this.m_alpha = .0f;
		this.m_x = .0f;
		this.m_y = .0f;
		this.m_dPer = 0.0f;
	}
	public final int p_Draw2() {
		this.m_p = (float)(Math.sin(this.m_per*90.0f*bb_std_lang.D2R));
		// The offset points along angle+90° and reaches up to 25 px; at angle 0 this is (0, 25p),
		// so the arrow bobs downward.
		this.m_ax = (float)(Math.cos((this.m_angle+90.0f)*bb_std_lang.D2R))*25.0f*this.m_p;
		this.m_ay = (float)(Math.sin((this.m_angle+90.0f)*bb_std_lang.D2R))*25.0f*this.m_p;
		bb_graphics.g_SetAlpha(this.m_alpha);
		// As p goes from 0 to 1, the x scale grows from 0.9 to 1.0 and the y scale from 0.7 to
		// 1.0.
		bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tutorialArrow,this.m_x+this.m_ax,this.m_y+this.m_ay,-this.m_angle,0.9f+0.1f*this.m_p,0.7f+0.3f*this.m_p,0);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final int p_Update2() {
		this.m_per = bb_functions.g_UpdatePer(this.m_per,this.m_dPer,0.05f,-1.0f);
		// Reaching either end reverses the target, which makes the pulse repeat.
		if(this.m_per==1.0f){
			this.m_dPer = 0.0f;
		}
		if(this.m_per==0.0f){
			this.m_dPer = 1.0f;
		}
		return 0;
	}
	public final c_TTutorialArrow m_TTutorialArrow_new(float t_x,float t_y,float t_a) {
		this.m_x = t_x;
		this.m_y = t_y;
		this.m_angle = t_a;
		return this;
	}
	public final c_TTutorialArrow m_TTutorialArrow_new2(int[] t_loc,float t_a) {
		this.m_angle = t_a;
		// Places the arrow centred horizontally on the tile and 15 px below its bottom edge.
		this.m_x = GameMain.g_picrossGame.m_board.m_tile[t_loc[0]][t_loc[1]].m_dim.m_x+bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]/2.0f;
		this.m_y = GameMain.g_picrossGame.m_board.m_tile[t_loc[0]][t_loc[1]].m_dim.m_y+bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]+15.0f;
		return this;
	}
	public final c_TTutorialArrow m_TTutorialArrow_new3() {
		return this;
	}
}
