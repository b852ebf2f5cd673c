/*
 * Keeps c_TMiniStoryData values in a c_Node40 ring around a self-linked head sentinel, with append
 * and enumeration.
 */
package com.galdatix.arizona;

class c_List37 {
	c_Node40 m__head = new c_HeadNode37().m_HeadNode_new();
	
	public final c_List37 m_List_new() {
		return this;
	}
	
	public final c_Node40 p_AddLast37(c_TMiniStoryData t_data) {
		return new c_Node40().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator36 p_ObjectEnumerator() {
		return new c_Enumerator36().m_Enumerator_new(this);
	}
}
