/*
 * Keeps c_TMusicData values in a c_Node46 ring around a self-linked head, with append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List43 {
	c_Node46 m__head = new c_HeadNode43().m_HeadNode_new();
	
	public final c_List43 m_List_new() {
		return this;
	}
	
	public final c_Node46 p_AddLast43(c_TMusicData t_data) {
		return new c_Node46().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator42 p_ObjectEnumerator() {
		return new c_Enumerator42().m_Enumerator_new(this);
	}
}
