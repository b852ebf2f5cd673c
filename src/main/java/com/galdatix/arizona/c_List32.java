/*
 * Keeps c_TSoundData values in a c_Node34 ring around a self-linked head, with append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List32 {
	c_Node34 m__head = new c_HeadNode32().m_HeadNode_new();
	
	public final c_List32 m_List_new() {
		return this;
	}
	
	public final c_Node34 p_AddLast32(c_TSoundData t_data) {
		return new c_Node34().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator21 p_ObjectEnumerator() {
		return new c_Enumerator21().m_Enumerator_new(this);
	}
}
