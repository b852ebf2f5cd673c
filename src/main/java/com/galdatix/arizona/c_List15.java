/*
 * Keeps c_TTutorialTip values in a c_Node17 ring around a self-linked head, with append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List15 {
	c_Node17 m__head = new c_HeadNode15().m_HeadNode_new();
	
	public final c_List15 m_List_new() {
		return this;
	}
	
	public final c_Node17 p_AddLast15(c_TTutorialTip t_data) {
		return new c_Node17().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator5 p_ObjectEnumerator() {
		return new c_Enumerator5().m_Enumerator_new(this);
	}
}
