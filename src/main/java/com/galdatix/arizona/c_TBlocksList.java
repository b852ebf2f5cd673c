package com.galdatix.arizona;

class c_TBlocksList extends c_List5{
	public final c_TBlocksList m_TBlocksList_new(){
		super.m_List_new();
		return this;
	}
	@Override
	public final int p_Compare2(c_TLayBlock t_lhs,c_TLayBlock t_rhs){
		int t_res=1;
		if(t_lhs.m_cell==null && t_rhs.m_cell==null){
			t_res=0;
		}else{
			if(t_lhs.m_cell!=null){
				if(t_rhs.m_cell==null){
					t_res=-1;
				}else{
					if(t_lhs.m_cell.m_i<t_rhs.m_cell.m_i){
						t_res=-1;
					}
				}
			}
		}
		return t_res;
	}
}
