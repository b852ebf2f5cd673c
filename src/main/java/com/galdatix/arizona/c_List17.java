/*
 * Keeps c_TChestPiece values in a c_Node19 ring around a self-linked head, with append,
 * enumeration, clear and count.
 */
package com.galdatix.arizona;

class c_List17 {
	c_Node19 m__head = new c_HeadNode17().m_HeadNode_new();
	
	public final c_List17 m_List_new() {
		return this;
	}
	
	public final c_Node19 p_AddLast17(c_TChestPiece t_data) {
		return new c_Node19().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator32 p_ObjectEnumerator() {
		return new c_Enumerator32().m_Enumerator_new(this);
	}
	
	/**
	 * Empties the list by self-linking the head; the discarded nodes are not touched. Returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Linear walk around the ring; returns 0 when the head links to itself.
	 */
	public final int p_Count() {
		int t_n = 0;
		c_Node19 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
}
