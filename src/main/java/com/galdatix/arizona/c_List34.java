/*
 * Keeps c_TTxtFile values in a c_Node36 ring around a self-linked head, with append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List34 {
	c_Node36 m__head = new c_HeadNode34().m_HeadNode_new();
	
	public final c_List34 m_List_new() {
		return this;
	}
	
	public final c_Node36 p_AddLast34(c_TTxtFile t_data) {
		return new c_Node36().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator22 p_ObjectEnumerator() {
		return new c_Enumerator22().m_Enumerator_new(this);
	}
}
