/*
 * Keeps int arrays in a c_Node20 ring around a self-linked head sentinel, with append,
 * enumeration, clear and count.
 */
package com.galdatix.arizona;

class c_List18 {
	c_Node20 m__head = new c_HeadNode18().m_HeadNode_new();
	
	public final c_List18 m_List_new() {
		return this;
	}
	
	/**
	 * Stores the array reference as given in the node.
	 */
	public final c_Node20 p_AddLast18(int[] t_data) {
		return new c_Node20().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator18 p_ObjectEnumerator() {
		return new c_Enumerator18().m_Enumerator_new(this);
	}
	
	/**
	 * Self-links the head to empty the list without visiting nodes; returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Walks once around the ring; 0 for an empty list.
	 */
	public final int p_Count() {
		int t_n = 0;
		c_Node20 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
}
