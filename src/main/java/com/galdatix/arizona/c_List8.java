/*
 * Keeps c_TLight values in a circular doubly linked list anchored on a sentinel head node that
 * points to itself when the list is empty.
 */
package com.galdatix.arizona;

class c_List8 {
	c_Node9 m__head = new c_HeadNode8().m_HeadNode_new();
	
	public final c_List8 m_List_new() {
		return this;
	}
	
	public final c_Node9 p_AddLast8(c_TLight t_data) {
		// Appends by giving the new node the sentinel and the sentinel's predecessor, which is the
		// last node or the sentinel itself on an empty list.
		return new c_Node9().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_List8 m_List_new2(c_TLight[] t_data) {
		c_TLight[] t_ = t_data;
		int t_2 = 0;
		while (t_2 < bb_std_lang.length(t_)) {
			c_TLight t_t = t_[t_2];
			t_2 = t_2 + 1;
			p_AddLast8(t_t);
		}
		return this;
	}
	
	public final int p_Clear() {
		// Empties the list in one step by linking the sentinel to itself.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	public final c_Enumerator44 p_ObjectEnumerator() {
		return new c_Enumerator44().m_Enumerator_new(this);
	}
}
