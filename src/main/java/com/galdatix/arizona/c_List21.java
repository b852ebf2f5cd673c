/*
 * Keeps c_TRCMGroup values in a c_Node23 ring around a self-linked head, with append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List21 {
	c_Node23 m__head = new c_HeadNode21().m_HeadNode_new();
	
	public final c_List21 m_List_new() {
		return this;
	}
	
	public final c_Node23 p_AddLast21(c_TRCMGroup t_data) {
		return new c_Node23().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator13 p_ObjectEnumerator() {
		return new c_Enumerator13().m_Enumerator_new(this);
	}
}
