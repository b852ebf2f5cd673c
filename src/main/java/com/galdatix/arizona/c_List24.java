/*
 * Keeps String values in a c_Node26 ring around a self-linked head sentinel and can copy them out,
 * in list order, to an array.
 */
package com.galdatix.arizona;

class c_List24 {
	c_Node26 m__head = new c_HeadNode24().m_HeadNode_new();
	
	public final c_List24 m_List_new() {
		return this;
	}
	
	public final c_Node26 p_AddLast24(String t_data) {
		return new c_Node26().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator16 p_ObjectEnumerator() {
		return new c_Enumerator16().m_Enumerator_new(this);
	}
	
	public final int p_Count() {
		int t_n = 0;
		c_Node26 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
	
	/**
	 * For a list of "a", "b" the walk gives a two-slot array ["a", "b"]; an empty list gives a
	 * zero-length array.
	 */
	public final String[] p_ToArray() {
		// The length comes from a full p_Count walk, so the fill loop below walks the ring a
		// second time.
		String[] t_arr = bb_std_lang.stringArray(p_Count());
		int t_i = 0;
		// Same traversal order as p_Count, so t_i ends exactly at the array length.
		for (c_Node26 t_node = m__head.m__succ; t_node != m__head;t_node = t_node.m__succ) {
			t_arr[t_i] = t_node.m__data;
			t_i += 1;
		}
		return t_arr;
	}
}
