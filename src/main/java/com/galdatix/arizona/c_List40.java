/*
 * Keeps c_TTutorialAction values in a c_Node43 ring around a self-linked head sentinel, with
 * append and enumeration.
 */
package com.galdatix.arizona;

class c_List40 {
	c_Node43 m__head = new c_HeadNode40().m_HeadNode_new();
	
	public final c_List40 m_List_new() {
		return this;
	}
	
	public final c_Node43 p_AddLast40(c_TTutorialAction t_data) {
		return new c_Node43().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator39 p_ObjectEnumerator() {
		return new c_Enumerator39().m_Enumerator_new(this);
	}
}
