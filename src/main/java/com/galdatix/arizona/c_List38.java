/*
 * Keeps c_TEraseCondition values in a c_Node41 ring around a self-linked head sentinel, with
 * append and enumeration.
 */
package com.galdatix.arizona;

class c_List38 {
	c_Node41 m__head = new c_HeadNode38().m_HeadNode_new();
	
	public final c_List38 m_List_new() {
		return this;
	}
	
	public final c_Node41 p_AddLast38(c_TEraseCondition t_data) {
		return new c_Node41().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator37 p_ObjectEnumerator() {
		return new c_Enumerator37().m_Enumerator_new(this);
	}
}
