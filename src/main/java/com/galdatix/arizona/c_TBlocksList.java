/*
 * Sorts blocks by their cell's i index, ascending, and puts blocks with no cell after all others.
 */
package com.galdatix.arizona;

class c_TBlocksList extends c_List5{
	public final c_TBlocksList m_TBlocksList_new(){
		super.m_List_new();
		return this;
	}
	@Override
	public final int p_Compare2(LayBlock t_lhs,LayBlock t_rhs){
		// Starts at 1, so equal indices also return 1 rather than 0.
		int t_res=1;
		if(t_lhs.cell==null && t_rhs.cell==null){
			t_res=0;
		}else{
			if(t_lhs.cell!=null){
				if(t_rhs.cell==null){
					t_res=-1;
				}else{
					if(t_lhs.cell.i<t_rhs.cell.i){
						t_res=-1;
					}
				}
			}
		}
		return t_res;
	}
}
