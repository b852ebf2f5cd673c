package com.galdatix.arizona;

/**
 * Abstract base with a shared gameState field. Subclasses supply p_Set5 and get, plus load and
 * save, which take an RCM file and a type string.
 */
abstract class c_TLevelData{
	int gameState=0;
	public final c_TLevelData m_TLevelData_new(){
		return this;
	}
	public abstract int p_Set5();
	public abstract int get();
	public abstract int load(c_TRCMFile rcm,String type);
	public abstract int save(c_TRCMFile rcm,String type);
}
