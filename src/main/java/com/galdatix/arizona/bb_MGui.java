package com.galdatix.arizona;

class bb_MGui{
	/**
	 * Total milliseconds spent reading text tables from disk; cache hits add nothing.
	 */
	static int g_guiTXTLoadTime;
	
	/**
	 * Each path is read once and then served from c_TTxtFile.m_loaded, so every caller shares the
	 * same object. Lines are split on "\n" only.
	 */
	public static c_TTxtFile g_loadTxtFile(String t_path){
		c_Enumerator22 t_=c_TTxtFile.m_loaded.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TTxtFile t_f=t_.p_NextObject();
			if(t_f.m_url.compareTo(t_path)==0){
				return t_f;
			}
		}
		int t_start=bb_app.g_Millisecs();
		c_TTxtFile t_txt=(new c_TTxtFile()).m_TTxtFile_new();
		t_txt.m_url=t_path;
		t_txt.m_str=bb_app.g_LoadString(t_path);
		t_txt.m_texts=bb_std_lang.split(t_txt.m_str,"\n");
		c_TTxtFile.m_loaded.p_AddLast34(t_txt);
		g_guiTXTLoadTime+=bb_app.g_Millisecs()-t_start;
		return t_txt;
	}
	
	// Ids are 1-based line numbers (see c_TTxtFile.p_getLine).
	public static String g_readTxtData(c_TTxtFile t_txt,int t_id){
		return t_txt.p_getLine(t_id);
	}
	
	// Only the position and rotation are set; w and h stay 0.
	public static c_TDim g_createSimpleDim(int t_x,int t_y,int t_rot){
		c_TDim t_d=(new c_TDim()).m_TDim_new();
		t_d.m_x=(float)(t_x);
		t_d.m_y=(float)(t_y);
		t_d.rot=t_rot;
		return t_d;
	}
}
