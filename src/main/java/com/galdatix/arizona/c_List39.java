/*
 * Keeps c_TShowCondition values in a c_Node42 ring around a self-linked head sentinel, with append
 * and enumeration.
 */
package com.galdatix.arizona;

class c_List39 {
	c_Node42 m__head = new c_HeadNode39().m_HeadNode_new();
	
	public final c_List39 m_List_new() {
		return this;
	}
	
	public final c_Node42 p_AddLast39(c_TShowCondition t_data) {
		return new c_Node42().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator38 p_ObjectEnumerator() {
		return new c_Enumerator38().m_Enumerator_new(this);
	}
}
