/*
 * Keeps int values in a circular doubly linked list anchored on a sentinel head node, with search,
 * count and removal by value built on p_Equals3, so a subclass can change what counts as a match.
 */
package com.galdatix.arizona;

class c_List9 {
	c_Node10 m__head = new c_HeadNode9().m_HeadNode_new();
	
	public final c_List9 m_List_new() {
		return this;
	}
	
	public final c_Node10 p_AddLast9(int t_data) {
		return new c_Node10().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_List9 m_List_new2(int[] t_data) {
		int[] t_ = t_data;
		int t_2 = 0;
		while (t_2 < bb_std_lang.length(t_)) {
			int t_t = t_[t_2];
			t_2 = t_2 + 1;
			p_AddLast9(t_t);
		}
		return this;
	}
	
	public final c_Enumerator6 p_ObjectEnumerator() {
		return new c_Enumerator6().m_Enumerator_new(this);
	}
	
	public boolean p_Equals3(int t_lhs, int t_rhs) {
		return t_lhs == t_rhs;
	}
	
	public final int p_RemoveEach3(int t_value) {
		c_Node10 t_succ;
		// The successor is saved before removal because removing a node may change its links; for
		// [3,5,3] and value 3 the walk removes both 3s and leaves [5].
		for (c_Node10 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			t_succ = t_node.m__succ;
			if (p_Equals3(t_node.m__data, t_value)) {
				t_node.p_Remove2();
			}
		}
		return 0;
	}
	
	public final void p_Remove4(int t_value) {
		p_RemoveEach3(t_value);
	}
	
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	public final int p_Count() {
		// Counting walks the whole list, so it costs one step per element and returns 0 when the
		// sentinel's successor is the sentinel.
		int t_n = 0;
		c_Node10 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
	
	public final boolean p_Contains(int t_value) {
		for (c_Node10 t_node = m__head.m__succ; t_node != m__head;t_node = t_node.m__succ) {
			if (p_Equals3(t_node.m__data, t_value)) {
				return true;
			}
		}
		return false;
	}
	
	public final int p_RemoveFirst() {
		int t_data = m__head.m__succ.m__data;
		m__head.m__succ.p_Remove2();
		return t_data;
	}
	
	public final c_Node10 p_Find(int t_value, c_Node10 t_start) {
		// Searching from t_start stops on reaching the sentinel and returns null if no node
		// matched.
		while (t_start != m__head) {
			if (p_Equals3(t_value, t_start.m__data)) {
				return t_start;
			}
			t_start = t_start.m__succ;
		}
		return null;
	}
	
	public final c_Node10 p_Find2(int t_value) {
		return p_Find(t_value, m__head.m__succ);
	}
	
	public final void p_RemoveFirst2(int t_value) {
		// Only the first match is removed: for [3,5,3] and value 3 the list becomes [5,3], and a
		// missing value leaves the list unchanged.
		c_Node10 t_node = p_Find2(t_value);
		if (t_node != null) {
			t_node.p_Remove2();
		}
	}
}
