package com.galdatix.arizona;

/**
 * Plain record pairing a level number and stage with an id string.
 */
class c_TLevelMusic{
	int m_number=0;
	int m_stage=0;
	String id="";
	public final c_TLevelMusic m_TLevelMusic_new(){
		return this;
	}
}
