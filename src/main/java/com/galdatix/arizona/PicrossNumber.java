/*
 * Draws one numeric clue beside a picross board and dims it once its line is solved. create sets
 * its position and the line or run it describes. Each frame p_Update2 eases m_alpha toward
 * m_dAlpha and, until the clue is discovered, scans the board tiles in GameMain.g_picrossGame for
 * any tile still in state -1. Once none remains, the target alpha drops to 0.4 or 0.6. p_Draw2
 * renders one or two digit images, choosing the retina or standard set and indexing them by board
 * size.
 */
package com.galdatix.arizona;

class PicrossNumber {

	c_TDim dim=null;
	int m_line=0;	
	int m_firstTile=0;	
	int m_number=0;
	int m_orientation=0;
	float m_alpha=.0f;
	float m_dAlpha=.0f;
	float m_aSpeed=.05f;
	int m_discovered=0;
	
	/**
	 * Two-digit numbers measure their tens and units digit images together, times 0.7 to match the
	 * overlap used in drawing; two 20-pixel digits give (20+20)*0.7 = 28. Smaller numbers use
	 * their single digit's width.
	 */
	public static int countWidth(int t_n) {
		int t_j=0;
		int t_d=0;
		
		if(t_n>=10){
			t_d=t_n/10;
			t_j=t_n-10*(t_n/10);
			
			return (int)((bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_number[t_d][GameMain.g_picrossGame.m_board.size])+bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_number[t_j][GameMain.g_picrossGame.m_board.size]))*0.7f);
		}else{
			return (int)bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_number[t_n][GameMain.g_picrossGame.m_board.size]);
		}
	}	
	
	/**
	 * Both alphas start at 0, so the number stays invisible until something raises m_dAlpha, such
	 * as PicrossNumberSet.p_Show.
	 */
	public final PicrossNumber create(float t_x,float t_y,int t__number,int t__orientation,int t__line,int t_ft) {
		
		this.dim=new c_TDim().m_TDim_new();
		this.dim.m_x=t_x;
		this.dim.m_y=t_y;
		this.m_line=t__line;
		this.m_firstTile=t_ft;	
		this.m_number=t__number;
		this.m_orientation=t__orientation;	
		this.m_alpha=0.0f;
		this.m_dAlpha=0.0f;
		return this;
	}
	
	public final PicrossNumber m_TPicrossNumber_new2() {
		return this;
	}
	
	/**
	 * Always measures digit 0's image at the current board size, scaled by 0.8 for numbers of 10
	 * or more.
	 */
	public static int countHeight(int t_n) {
		if(t_n>=10){
			return (int)((bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_number[0][GameMain.g_picrossGame.m_board.size])*0.8f));
		}else{
			return (int)bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_number[0][GameMain.g_picrossGame.m_board.size]);
		}		
	}		
	
	public final int p_Draw2(){
		int t_j=0;
		int t_d=0;
		int t_w=0;
		
		// Multiplies rather than replaces the current alpha, so the caller's alpha (the set's
		// fade) and this number's own fade combine.
		bb_graphics.g_SetAlpha(bb_graphics.g_GetAlpha()*this.m_alpha);
		// A tens digit of 0 takes the single-image branches below, so 0 to 9 draw as one digit.
		t_d=this.m_number/10;		
		t_j=this.m_number-10*(this.m_number/10);							
			
		if((GameMain.g_picrossGame.m_retinaEnabled!=0) && (GameMain.g_picrossGame.m_retinaSupported!=0)){
			//RETINA
			if(t_d!=0){				
				// Retina images are drawn at 0.4 scale, half the standard 0.8, so their combined
				// width is halved. Subtracting 2 pixels lets the digits overlap, and t_w/2 centres
				// the pair on the clue position.
				t_w=(int)(((bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_numberR[t_d][GameMain.g_picrossGame.m_board.size])*0.8f)*0.5f+(bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_numberR[t_j][GameMain.g_picrossGame.m_board.size])*0.8f)*0.5f)-2);		
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_numberR[t_d][GameMain.g_picrossGame.m_board.size],this.dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_x-t_w/2,this.dim.m_y+GameMain.g_picrossGame.m_board.m_dim.m_y-bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_numberR[t_d][GameMain.g_picrossGame.m_board.size])*0.8f/4.0f,0,0.4f,0.4f,0);
				// The units digit starts 0.7 of the tens digit's drawn width to the right, less a
				// pixel, so the two digits overlap slightly.
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_numberR[t_j][GameMain.g_picrossGame.m_board.size],this.dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_x-t_w/2+bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_numberR[t_d][GameMain.g_picrossGame.m_board.size])*0.7f*0.5f-1.0f,this.dim.m_y+GameMain.g_picrossGame.m_board.m_dim.m_y-bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_numberR[t_j][GameMain.g_picrossGame.m_board.size])*0.8f/4.0f,0,0.4f,0.4f,0);
			}else{
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_numberR[t_j][GameMain.g_picrossGame.m_board.size],this.dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_x-(bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_numberR[t_j][GameMain.g_picrossGame.m_board.size])/4.0f),this.dim.m_y+GameMain.g_picrossGame.m_board.m_dim.m_y-(bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_numberR[t_j][GameMain.g_picrossGame.m_board.size])/4.0f),0,0.5f,0.5f,0);
			}
			//RETINA		
		}else{
			//STANDARD
			if(t_d!=0){				
				// With two 20-pixel images, t_w = 16+16-2 = 30, so the tens digit starts 15 left
				// of centre and the units digit 15-14+1 = 2 left of centre. Each digit is raised
				// by half its scaled height.
				t_w=(int)((bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_number[t_d][GameMain.g_picrossGame.m_board.size])*0.8f)+(bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_number[t_j][GameMain.g_picrossGame.m_board.size])*0.8f)-2);
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_number[t_d][GameMain.g_picrossGame.m_board.size],this.dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_x-t_w/2,this.dim.m_y+GameMain.g_picrossGame.m_board.m_dim.m_y-bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_number[t_d][GameMain.g_picrossGame.m_board.size])*0.8f/2.0f,0,0.8f,0.8f,0);
				bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_number[t_j][GameMain.g_picrossGame.m_board.size],this.dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_x-t_w/2+bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_number[t_d][GameMain.g_picrossGame.m_board.size])*0.7f-1.0f,this.dim.m_y+GameMain.g_picrossGame.m_board.m_dim.m_y-bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_number[t_j][GameMain.g_picrossGame.m_board.size])*0.8f/2.0f,0,0.8f,0.8f,0);
			}else{
				// A lone standard digit is drawn unscaled and offset by half its width and height
				// to centre it.
				bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_number[t_j][GameMain.g_picrossGame.m_board.size],this.dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_x-(bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_number[t_j][GameMain.g_picrossGame.m_board.size])/2.0f),this.dim.m_y+GameMain.g_picrossGame.m_board.m_dim.m_y-(bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_number[t_j][GameMain.g_picrossGame.m_board.size])/2.0f),0);
			}
			//STANDARD		
		}		
		return (0);				
	}	
	
	/**
	 * Steps m_alpha toward m_dAlpha by m_aSpeed times the frame delta and clamps at the target so
	 * it never overshoots. At delta 1, going from 0 to 1 takes 20 calls.
	 */
	public final int p_UpdateAlpha(){
		if(this.m_alpha<this.m_dAlpha){
			this.m_alpha+=this.m_aSpeed*bb_MControl.g_delta;
			if(this.m_alpha>this.m_dAlpha){
				this.m_alpha=this.m_dAlpha;
			}
		}	
		
		if(this.m_alpha>this.m_dAlpha){
			this.m_alpha-=this.m_aSpeed*bb_MControl.g_delta;
			if(this.m_alpha<this.m_dAlpha){
				this.m_alpha=this.m_dAlpha;
			}
		}
		
		return (0);		
	}	
	
	public final int p_Update2(){
		int t_i=0;
		int t_leftClear=0;
		int t_middleClear=0;
		int t_rightClear=0;
		int t_allClear=0;
		
		this.p_UpdateAlpha();
	
		if(this.m_discovered==0){
			// An m_firstTile of -1 means the clue covers the whole line. It is discovered when no
			// tile of that line is in state -1.
			if(this.m_firstTile==-1){
				if(this.m_orientation==1){
					t_allClear=1;
					t_i=0;
					while(t_i<=(GameMain.g_picrossGame.m_board.cols-1)){
						if(GameMain.g_picrossGame.m_board.m_tile[this.m_line][t_i].m_state==-1){
							t_allClear=0;
							break;
						}
						t_i++;
					}
					
					if(t_allClear!=0){
						this.m_discovered=1;
						this.m_dAlpha=0.4f;
					}
				}else{
					t_allClear=1;
					t_i=0;
					while(t_i<=(GameMain.g_picrossGame.m_board.rows-1)){
						if(GameMain.g_picrossGame.m_board.m_tile[t_i][this.m_line].m_state==-1){
							t_allClear=0;
							break;
						}
						t_i++;
					}
					
					if(t_allClear!=0){
						this.m_discovered=1;
						this.m_dAlpha=0.4f;
					}				
				}
			}else{
				if(this.m_orientation==1){
					// For a run clue, the run is the stretch of nonzero-m_id tiles starting at
					// m_firstTile. It is discovered only when the tile before it, every tile in it
					// and the tile after it are all out of state -1. The board edge counts as a
					// satisfied boundary.
					t_leftClear=0;
					t_middleClear=1;
					t_rightClear=0;
					
					if(this.m_firstTile==0){
						t_leftClear=1;
					}else{
						if(GameMain.g_picrossGame.m_board.m_tile[this.m_line][this.m_firstTile-1].m_state!=-1){
							t_leftClear=1;
						}
					}
					
					t_i=0;					
					// The walk stops at the first tile with m_id 0, which leaves t_i as the run
					// length, or at the board edge.
					while(((this.m_firstTile+t_i)<=(GameMain.g_picrossGame.m_board.cols-1))){
						if(GameMain.g_picrossGame.m_board.m_tile[this.m_line][this.m_firstTile+t_i].m_id==0){
							break;
						}else{
							if(GameMain.g_picrossGame.m_board.m_tile[this.m_line][this.m_firstTile+t_i].m_state==-1){
								t_middleClear=0;
							}
						}						
						t_i++;
					}					
	
					if((this.m_firstTile+t_i)>(GameMain.g_picrossGame.m_board.cols-1)){
						t_rightClear=1;
					}else{
						if(GameMain.g_picrossGame.m_board.m_tile[this.m_line][this.m_firstTile+t_i].m_state!=-1){
							t_rightClear=1;
						}
					}
					
					if((t_leftClear!=0)&&(t_rightClear!=0)&&(t_middleClear!=0)){
						this.m_discovered=1;
						this.m_dAlpha=0.6f;
					}
				}else{					
					// Runs the same test down the rows, with m_line as the column index.
					t_leftClear=0;
					t_middleClear=1;
					t_rightClear=0;
					
					if(this.m_firstTile==0){
						t_leftClear=1;
					}else{
						if(GameMain.g_picrossGame.m_board.m_tile[this.m_firstTile-1][this.m_line].m_state!=-1){
							t_leftClear=1;
						}
					}
					
					t_i=0;					
					while(((this.m_firstTile+t_i)<=(GameMain.g_picrossGame.m_board.rows-1))){
						if(GameMain.g_picrossGame.m_board.m_tile[this.m_firstTile+t_i][this.m_line].m_id==0){
							break;
						}else{
							if(GameMain.g_picrossGame.m_board.m_tile[this.m_firstTile+t_i][this.m_line].m_state==-1){
								t_middleClear=0;
							}
						}						
						t_i++;
					}					
	
					if((this.m_firstTile+t_i)>(GameMain.g_picrossGame.m_board.rows-1)){
						t_rightClear=1;
					}else{
						if(GameMain.g_picrossGame.m_board.m_tile[this.m_firstTile+t_i][this.m_line].m_state!=-1){
							t_rightClear=1;
						}
					}
					
					if((t_leftClear!=0)&&(t_rightClear!=0)&&(t_middleClear!=0)){
						this.m_discovered=1;
						this.m_dAlpha=0.6f;
					}				
				}
			}
		}
	
		return (0);
	}
		
}
