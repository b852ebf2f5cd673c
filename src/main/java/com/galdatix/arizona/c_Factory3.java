package com.galdatix.arizona;

class c_Factory3{
	// An all-false t_w x t_h array.
	public static boolean[][] m_Array2D(int t_w,int t_h){
		return new boolean[t_w][t_h];
	}
}
