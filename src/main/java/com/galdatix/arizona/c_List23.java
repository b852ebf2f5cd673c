/*
 * Keeps c_TAward values in a c_Node25 ring around a self-linked head, with append, enumeration and
 * counting.
 */
package com.galdatix.arizona;

class c_List23 {
	c_Node25 m__head = new c_HeadNode23().m_HeadNode_new();
	
	public final c_List23 m_List_new() {
		return this;
	}
	
	public final c_Node25 p_AddLast23(c_TAward t_data) {
		return new c_Node25().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator15 p_ObjectEnumerator() {
		return new c_Enumerator15().m_Enumerator_new(this);
	}
	
	/**
	 * Counts with one walk back to the head, giving 0 when empty; nothing is cached.
	 */
	public final int p_Count() {
		int t_n = 0;
		c_Node25 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
}
