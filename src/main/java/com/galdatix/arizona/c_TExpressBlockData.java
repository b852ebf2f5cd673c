/*
 * m_Setup fills the static table of eight block shapes from puzzleExpress-blocks.dat, storing each
 * shape's cell values and a pivot at half its pixel size. c_TExpressBlock then reads entries
 * 1-based.
 */
package com.galdatix.arizona;

class c_TExpressBlockData{
	static c_TExpressBlockData[] m_definitions;
	int m_id=0;
	float m_mx=.0f;
	float m_my=.0f;
	int[][] m_grid=Factory.array2D(3,3);
	public final c_TExpressBlockData m_TExpressBlockData_new(){
		return this;
	}
	public static int m_Setup(){
		c_TRCMFile t_f=bb_basics.g_loadRCMFile("data/puzzleExpress-blocks.dat",0);
		for(int t_i=0;t_i<=7;t_i=t_i+1){
			m_definitions[t_i]=new c_TExpressBlockData().m_TExpressBlockData_new();
			// Element 0 of tabDim is the height in rows and element 1 is the width in columns.
			int t_h=(int)t_f.p_getFloat("blocks::block"+String.valueOf(t_i+1)+"::tabDim",0,0);
			int t_w=(int)t_f.p_getFloat("blocks::block"+String.valueOf(t_i+1)+"::tabDim",1,0);
			for(int t_row=0;t_row<=t_h-1;t_row=t_row+1){
				for(int t_col=0;t_col<=t_w-1;t_col=t_col+1){
					// Grid is indexed [column][row]. A dimension above 3 overruns the 3x3 grid.
					m_definitions[t_i].m_grid[t_col][t_row]=(int)t_f.p_getFloat("blocks::block"+String.valueOf(t_i+1)+"::tab"+String.valueOf(t_row),t_col,0);
				}
			}
			// Half the pixel size gives the rotation pivot; for example, 2 rows by 3 columns gives
			// mx 1.5 and my 1.0 tile sizes.
			m_definitions[t_i].m_mx=t_w*c_TExpressBoard.m_tileSize/2.0f;
			m_definitions[t_i].m_my=t_h*c_TExpressBoard.m_tileSize/2.0f;
			// m_id is the 0-based index; c_TExpressBlock uses ids 0, 5 and 7 to choose half-tile
			// centre offsets.
			m_definitions[t_i].m_id=t_i;
		}
		return 0;
	}
}
