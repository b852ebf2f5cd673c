/*
 * Models one board cell. The constructor picks rotation 0 when nx and ny share parity, as (1,1)
 * does, and 1 otherwise, as with (1,2). It lifts y by a third or two thirds of tileHeight. Drawing
 * turns the image 180 degrees per rotation step, and a nonzero state shows puzzle image state−1,
 * greyed.
 */
package com.galdatix.arizona;

class c_TLayTile{
	int state=0;
	int m_rot=0;
	float x=0.0f,y=0.0f;
	int marked=0;
	public final c_TLayTile m_TLayTile_new(int nx,int ny,float fx,float fy){
		if(nx%2!=0){
			if(ny%2!=0) this.m_rot=0;
			else this.m_rot=1;
		}
		else{
			if(ny%2!=0) this.m_rot=1;
			else this.m_rot=0;
		}
		this.x=fx;
		this.y=fy;
		if(this.m_rot==0) this.y-=LayBoard.tileHeight*0.33333334f;
		else this.y-=LayBoard.tileHeight*0.6666667f;
		this.state=0;
		return this;
	}
	public final c_TLayTile m_TLayTile_new2(){
		return this;
	}
	public final int p_Draw2(){
		if(this.state!=0){
			{
			bb_graphics.g_SetColor(200.0f,200.0f,200.0f);
			bb_graphics.g_DrawImage2(bb_MLayPuzzle.g_rLay.puzzle[this.state-1],this.x,this.y,this.m_rot*180,1.0f,1.0f,0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
		}
		else{
			bb_graphics.g_DrawImage2(bb_MLayPuzzle.g_rLay.tile,this.x,this.y,this.m_rot*180,1.0f,1.0f,0);
		}
		return 0;
	}
}
