package com.galdatix.arizona;

class Factory{
	// A zero-filled t_w x t_h array, indexed [0..t_w-1][0..t_h-1].
	public static int[][] array2D(int t_w,int t_h){
		return new int[t_w][t_h];
	}
	
	// How many times t_value is in the list.
	public static int m_Occurrence(c_IntList t_list,int t_value){
		int t_n=0;
		c_Enumerator6 t_=t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_.p_NextObject()==t_value){
				t_n=t_n+1;
			}
		}
		return t_n;
	}
	
	// (1,5,5) with "," gives "1,5,5"; an empty list gives "".
	public static String listToString(c_IntList t_list,String t_sep){
		String t_s="";
		c_Enumerator6 t_=t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_s.length()!=0){
				t_s=t_s+t_sep;
			}
			t_s=t_s+String.valueOf(t_.p_NextObject());
		}
		return t_s;
	}
	
	// The reverse of listToString: "" gives an empty list, "1,5,5" gives (1,5,5).
	public static c_IntList stringToList(String t_str,String t_sep){
		c_IntList t_list=(new c_IntList()).m_IntList_new2();
		if(t_str.length()!=0){
			String[] t_parts=bb_std_lang.split(t_str,t_sep);
			for(int t_i=0;t_i<=bb_std_lang.length(t_parts)-1;t_i=t_i+1){
				t_list.p_AddLast9(Integer.parseInt(t_parts[t_i].trim()));
			}
		}
		return t_list;
	}
}
