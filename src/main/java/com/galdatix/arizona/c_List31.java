/*
 * Keeps PicrossNumber values in a c_Node33 ring around a self-linked head, with append,
 * enumeration and counting.
 */
package com.galdatix.arizona;

class c_List31 {
	c_Node33 m__head = new c_HeadNode31().m_HeadNode_new();
	
	public final c_List31 m_List_new() {
		return this;
	}
	
	public final c_Node33 addLast31(PicrossNumber t_data) {
		return new c_Node33().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator28 p_ObjectEnumerator() {
		return new c_Enumerator28().m_Enumerator_new(this);
	}
	
	/**
	 * Walks once around the ring per call; 0 when the head points to itself.
	 */
	public final int count() {
		int t_n = 0;
		c_Node33 t_node = m__head.m__succ;
		while (t_node != m__head) {
			t_node = t_node.m__succ;
			t_n += 1;
		}
		return t_n;
	}
}
