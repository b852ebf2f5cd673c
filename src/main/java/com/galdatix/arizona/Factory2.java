package com.galdatix.arizona;

class Factory2{
	// A t_w x t_h array of nulls; the caller places the tiles.
	public static c_TLayTile[][] array2D(int t_w,int t_h){
		return new c_TLayTile[t_w][t_h];
	}
}
