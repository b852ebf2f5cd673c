/*
 * Keeps c_TScreen values in a c_Node3 ring around a self-linked head, with append and enumeration.
 */
package com.galdatix.arizona;

class c_List3 {
	c_Node3 m__head = new c_HeadNode3().m_HeadNode_new();
	
	public final c_List3 m_List_new() {
		return this;
	}
	
	public final c_Node3 p_AddLast3(c_TScreen t_data) {
		return new c_Node3().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator24 p_ObjectEnumerator() {
		return new c_Enumerator24().m_Enumerator_new(this);
	}
}
