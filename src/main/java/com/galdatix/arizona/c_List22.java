/*
 * Keeps c_TRCMEntry values in a c_Node24 ring around a self-linked head, with append, enumeration
 * and counting.
 */
package com.galdatix.arizona;

class c_List22 {
	c_Node24 m__head = new c_HeadNode22().m_HeadNode_new();
	
	public final c_List22 m_List_new() {
		return this;
	}
	
	public final c_Node24 p_AddLast22(c_TRCMEntry t_data) {
		return new c_Node24().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator14 p_ObjectEnumerator() {
		return new c_Enumerator14().m_Enumerator_new(this);
	}
	
	/**
	 * Walks the ring from the head's successor back to the head; an empty list gives 0, and each
	 * call walks again.
	 */
	public final int p_Count() {
		int t_n = 0;
		c_Node24 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
}
