package com.galdatix.arizona;

class c_TIntroObjectList extends c_List46
{
	public final c_TIntroObjectList m_TIntroObjectList_new()
	{
		super.m_List_new();
		return this;
	}
	// objects on layer 0 go last, the others by ascending layer
	public final int p_Compare4(TIntroObject t_lhs,TIntroObject t_rhs)
	{
		// This never returns 0. Two layer-0 objects, or equal nonzero layers, both give 1.
		int t_result=1;
		if(t_lhs.layer!=0){
			if(t_rhs.layer==0){
				t_result=-1;
			}else{
				if(t_lhs.layer<t_rhs.layer){
					t_result=-1;
				}
			}
		}
		return t_result;
	}
}
