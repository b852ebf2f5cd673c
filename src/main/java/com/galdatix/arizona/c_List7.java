/*
 * Keeps c_TMask values in a circular doubly linked list anchored on a sentinel head node that
 * points to itself when the list is empty.
 */
package com.galdatix.arizona;

class c_List7 {
	c_Node8 m__head = new c_HeadNode7().m_HeadNode_new();
	
	public final c_List7 m_List_new() {
		return this;
	}
	
	public final c_Node8 p_AddLast7(c_TMask t_data) {
		// The sentinel's predecessor is the current last node, so passing it with the sentinel
		// places the new node at the end.
		return new c_Node8().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_List7 m_List_new2(c_TMask[] t_data) {
		c_TMask[] t_ = t_data;
		int t_2 = 0;
		while (t_2 < bb_std_lang.length(t_)) {
			c_TMask t_t = t_[t_2];
			t_2 = t_2 + 1;
			p_AddLast7(t_t);
		}
		return this;
	}
	
	public final int p_Clear() {
		// Dropping every node at once by making the sentinel its own successor and predecessor
		// restores the empty state.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	public final c_Enumerator43 p_ObjectEnumerator() {
		return new c_Enumerator43().m_Enumerator_new(this);
	}
}
