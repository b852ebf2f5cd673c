/*
 * Keeps c_TCloud values in a c_Node12 ring around a self-linked head, with appending, enumeration
 * and removal by identity.
 */
package com.galdatix.arizona;

class c_List11 {
	c_Node12 m__head = new c_HeadNode11().m_HeadNode_new();
	
	public final c_List11 m_List_new() {
		return this;
	}
	
	public final c_Node12 p_AddLast11(c_TCloud t_data) {
		return new c_Node12().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator46 p_ObjectEnumerator() {
		return new c_Enumerator46().m_Enumerator_new(this);
	}
	
	/**
	 * Matches by reference (==), not equals, and handles every matching node, not just the first.
	 */
	public final void p_Remove5(c_TCloud t_value) {
		c_Node12 t_succ;
		for (c_Node12 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			// The successor is saved before p_Remove2 runs, so the walk never follows a removed
			// node's links.
			t_succ = t_node.m__succ;
			if (t_node.m__data == t_value) {
				t_node.p_Remove2();
			}
		}
	}
}
