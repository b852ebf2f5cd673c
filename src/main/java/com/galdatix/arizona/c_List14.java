/*
 * Keeps c_TParticle values in a c_Node16 ring around a self-linked head sentinel, supporting
 * adding at either end, counting, clearing and removal by identity.
 */
package com.galdatix.arizona;

class c_List14 {
	c_Node16 m__head = new c_HeadNode14().m_HeadNode_new();
	
	public final c_List14 m_List_new() {
		return this;
	}
	
	public final c_Node16 p_AddLast14(c_TParticle t_data) {
		return new c_Node16().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	/**
	 * Passes the head's current successor and the head itself, so the new node goes before the
	 * first element.
	 */
	public final c_Node16 p_AddFirst(c_TParticle t_data) {
		return new c_Node16().m_Node_new(m__head.m__succ,m__head,t_data);
	}
	
	public final c_Enumerator4 p_ObjectEnumerator() {
		return new c_Enumerator4().m_Enumerator_new(this);
	}
	
	/**
	 * Only relinks the head to itself; the old nodes are not visited. Always returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Walks the ring once, so the cost grows with length; an empty list gives 0.
	 */
	public final int p_Count() {
		int t_n = 0;
		c_Node16 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
	
	/**
	 * Uses reference equality and handles every match; the successor is read before p_Remove2 so
	 * the loop continues correctly.
	 */
	public final void p_Remove6(c_TParticle t_value) {
		c_Node16 t_succ;
		for (c_Node16 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			t_succ = t_node.m__succ;
			if (t_node.m__data == t_value) {
				t_node.p_Remove2();
			}
		}
	}
}
