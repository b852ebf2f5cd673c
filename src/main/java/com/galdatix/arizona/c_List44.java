/*
 * Keeps c_TCreditsText values in a c_Node47 ring around a self-linked head, with append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List44 {
	c_Node47 m__head = new c_HeadNode44().m_HeadNode_new();
	
	public final c_List44 m_List_new() {
		return this;
	}
	
	public final c_Node47 p_AddLast44(c_TCreditsText t_data) {
		return new c_Node47().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator45 p_ObjectEnumerator() {
		return new c_Enumerator45().m_Enumerator_new(this);
	}
}
