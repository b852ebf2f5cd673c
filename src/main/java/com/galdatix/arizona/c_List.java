/*
 * Holds c_TDeltaTime values in nodes around a self-linked head sentinel; AddLast appends.
 */
package com.galdatix.arizona;

class c_List {
	c_Node m__head = new c_HeadNode().m_HeadNode_new();
	
	public final c_List m_List_new() {
		return this;
	}
	
	public final c_Node p_AddLast(c_TDeltaTime t_data) {
		return new c_Node().m_Node_new(m__head,m__head.m__pred,t_data);
	}
}
