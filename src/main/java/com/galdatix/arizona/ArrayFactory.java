package com.galdatix.arizona;

class ArrayFactory{
	// A t_w x t_h array of nulls.
	public static c_Image[][] array2D(int t_w,int t_h){
		return new c_Image[t_w][t_h];
	}
	
	// Drops every reference; the images themselves are not discarded.
	public static void clear2DArray(c_Image[][] t_arr){
		for(int t_i=0;t_i<=bb_std_lang.length(t_arr)-1;t_i=t_i+1){
			for(int t_j=0;t_j<=bb_std_lang.length(t_arr[t_i])-1;t_j=t_j+1){
				t_arr[t_i][t_j]=null;
			}
		}
	}
}
