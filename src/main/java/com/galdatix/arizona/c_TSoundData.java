/*
 * Groups a sound id, a priority value and a sound handle.
 */
package com.galdatix.arizona;

class c_TSoundData{
	int m_id;
	int m_priority;
	c_Sound m_snd;
	public c_TSoundData(){
		m_id = 0;
	    m_priority = 0;
	    m_snd = null;
	}
	public final c_TSoundData m_TSoundData_new(){
		return this;
	}
}
