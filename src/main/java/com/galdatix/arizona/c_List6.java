/*
 * Keeps c_THObject values in a circular doubly linked list anchored on a sentinel head node; the
 * list is empty when the sentinel's successor and predecessor both point back at the sentinel.
 */
package com.galdatix.arizona;

class c_List6 {
	c_Node7 m__head = new c_HeadNode6().m_HeadNode_new();
	
	public final c_List6 m_List_new() {
		return this;
	}
	
	public final c_Node7 p_AddLast6(c_THObject t_data) {
		// Hands the node constructor the sentinel and its current predecessor (the last node, or
		// the sentinel itself when empty), so the new node is linked in as the last element.
		return new c_Node7().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_List6 m_List_new2(c_THObject[] t_data) {
		c_THObject[] t_ = t_data;
		int t_2 = 0;
		while (t_2 < bb_std_lang.length(t_)) {
			c_THObject t_t = t_[t_2];
			t_2 = t_2 + 1;
			p_AddLast6(t_t);
		}
		return this;
	}
	
	public final c_Enumerator12 p_ObjectEnumerator() {
		return new c_Enumerator12().m_Enumerator_new(this);
	}
	
	public final int p_Clear() {
		// Empties the list in constant time by pointing the sentinel at itself; the old nodes are
		// not unlinked one by one.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
