/*
 * Keeps c_TLevel values in a c_Node28 ring around a self-linked head, with append, enumeration,
 * clear, count and last-element access.
 */
package com.galdatix.arizona;

class c_List26 {
	c_Node28 m__head = new c_HeadNode26().m_HeadNode_new();
	
	public final c_List26 m_List_new() {
		return this;
	}
	
	public final c_Node28 p_AddLast26(c_TLevel t_data) {
		return new c_Node28().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator19 p_ObjectEnumerator() {
		return new c_Enumerator19().m_Enumerator_new(this);
	}
	
	/**
	 * Empties the list by self-linking the head, without visiting nodes; returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * One walk around the ring; 0 when empty.
	 */
	public final int p_Count() {
		int t_n = 0;
		c_Node28 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
	
	/**
	 * Reads the head's predecessor; on an empty list that is the head itself.
	 */
	public final c_TLevel p_Last() {
		return m__head.m__pred.m__data;
	}
}
