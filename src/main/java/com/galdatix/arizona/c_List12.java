/*
 * Keeps c_ConfigNode values in a c_Node13 ring around a self-linked head, supporting append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List12 {
	c_Node13 m__head = new c_HeadNode12().m_HeadNode_new();
	
	public final c_List12 m_List_new() {
		return this;
	}
	
	public final c_Node13 p_AddLast12(c_ConfigNode t_data) {
		return new c_Node13().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator3 p_ObjectEnumerator() {
		return new c_Enumerator3().m_Enumerator_new(this);
	}
}
