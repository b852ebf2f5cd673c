package com.galdatix.arizona;

class ListFactory{
	// A new list holding the strings in array order.
	public static c_StringList arrayToList(String[] t_arr){
		c_StringList t_list=(new c_StringList()).m_StringList_new2();
		for(int t_i=0;t_i<=bb_std_lang.length(t_arr)-1;t_i=t_i+1){
			t_list.p_AddLast24(t_arr[t_i]);
		}
		return t_list;
	}
}
