package com.galdatix.arizona;

class c_Factory4{
	// A t_w x t_h array with a new zeroed c_TDim in every slot.
	public static c_TDim[][] m_Array2DWithObjects(int t_w,int t_h){
		c_TDim[][] t_arr=new c_TDim[t_w][t_h];
		for(int t_i=0;t_i<=t_w-1;t_i=t_i+1){
			for(int t_j=0;t_j<=t_h-1;t_j=t_j+1){
				t_arr[t_i][t_j]=(new c_TDim()).m_TDim_new();
			}
		}
		return t_arr;
	}
}
