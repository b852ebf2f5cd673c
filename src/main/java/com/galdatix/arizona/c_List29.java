/*
 * Keeps c_TLiving values in a c_Node31 ring around a self-linked head sentinel, with append,
 * enumeration, clear, count and identity removal.
 */
package com.galdatix.arizona;

class c_List29 {
	c_Node31 m__head = new c_HeadNode29().m_HeadNode_new();
	
	public final c_List29 m_List_new() {
		return this;
	}
	
	public final c_Node31 p_AddLast29(c_TLiving t_data) {
		return new c_Node31().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator33 p_ObjectEnumerator() {
		return new c_Enumerator33().m_Enumerator_new(this);
	}
	
	/**
	 * Self-links the head to drop every element at once; returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Linear walk from the head's successor back to the head; 0 when empty.
	 */
	public final int p_Count() {
		int t_n = 0;
		c_Node31 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
	
	/**
	 * Matches by ==, visits the whole ring, and reads the successor before p_Remove2 so the loop
	 * keeps going.
	 */
	public final void p_Remove12(c_TLiving t_value) {
		c_Node31 t_succ;
		for (c_Node31 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			t_succ = t_node.m__succ;
			if (t_node.m__data == t_value) {
				t_node.p_Remove2();
			}
		}
	}
}
