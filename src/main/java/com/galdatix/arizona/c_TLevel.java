/*
 * Plain record of a level's id, type, url, stage, number and name.
 */
package com.galdatix.arizona;

class c_TLevel{
	int m_id=0;
	String m_type="";
	String m_url="";
	int m_stage=0;
	int m_number=0;
	String m_name="";
	public final c_TLevel m_TLevel_new(){
		return this;
	}
}
