/*
 * Holds one music entry's id, url, loop flag, expansion-file flag and m_pinch.
 */
package com.galdatix.arizona;

// stores music object
class c_TMusicData
{
	public final c_TMusicData m_TMusicData_new()
	{
		return this;
	}
	
	float m_pinch = 1;
	int m_fromExpansionFile = 0;
	String m_url = "";
	String m_id = "";
	int m_loop = 0;
};
