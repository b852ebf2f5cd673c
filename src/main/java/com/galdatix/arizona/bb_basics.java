package com.galdatix.arizona;

class bb_basics{
	// Blend modes passed to SetBlend, and the value types of a c_TRCMEntry. bbInit sets the same values.
	static int g_LIGHTBLEND=1;
	static int g_ALPHABLEND=0;
	static int g__RCM_number=1;
	static int g__RCM_string=0;
	
	/**
	 * Both bounds are included, in either order: (0,1) gives 0 or 1, (360,0) gives 1 to 360.
	 */
	public static int g_RandInt(int t_min,int t_max){
		return (int)bb_random.g_Rnd2((float)(t_min),(float)(t_max+1));
	}
	
	/**
	 * Every caller passes 0 for t_printReady; it is only kept on the file. A missing file gives an
	 * empty tree, so every lookup returns its default.
	 */
	public static c_TRCMFile g_loadRCMFile(String t_url,int t_printReady){
		c_TRCMFile t_f=(new c_TRCMFile()).m_TRCMFile_new();
		t_f.m__printReady=t_printReady;
		t_f.p_Load5(t_url);
		return t_f;
	}
	
	// An empty file, filled by the caller with p_setFloat/p_setString or p_LoadSpec.
	public static c_TRCMFile createRcmFile(){
		return (new c_TRCMFile()).m_TRCMFile_new();
	}
}
