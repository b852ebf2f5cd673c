/*
 * Keeps c_TMapStage values in a ring of c_Node11 nodes around a self-linked head sentinel.
 */
package com.galdatix.arizona;

class c_List10 {
	c_Node11 m__head = new c_HeadNode10().m_HeadNode_new();
	
	public final c_List10 m_List_new() {
		return this;
	}
	
	/**
	 * Passes the head and its current predecessor, the last element, to the node constructor.
	 */
	public final c_Node11 p_AddLast10(c_TMapStage t_data) {
		return new c_Node11().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	/**
	 * Hands this list to a new c_Enumerator20.
	 */
	public final c_Enumerator20 p_ObjectEnumerator() {
		return new c_Enumerator20().m_Enumerator_new(this);
	}
}
