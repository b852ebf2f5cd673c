/*
 * Keeps c_TPowerUpButton values in a c_Node2 ring around a self-linked head, with append,
 * enumeration and access to both ends.
 */
package com.galdatix.arizona;

class c_List2 {
	c_Node2 m__head = new c_HeadNode2().m_HeadNode_new();
	
	public final c_List2 m_List_new() {
		return this;
	}
	
	public final c_Node2 p_AddLast2(c_TPowerUpButton t_data) {
		return new c_Node2().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator p_ObjectEnumerator() {
		return new c_Enumerator().m_Enumerator_new(this);
	}
	
	/**
	 * Reads the head's successor; on an empty list that is the head itself, whose m__data is
	 * returned.
	 */
	public final c_TPowerUpButton p_First() {
		return m__head.m__succ.m__data;
	}
	
	/**
	 * Reads the head's predecessor, the last element; when empty this is again the head.
	 */
	public final c_TPowerUpButton p_Last() {
		return m__head.m__pred.m__data;
	}
}
