/*
 * Keeps c_TPlate values in a c_Node30 ring around a self-linked head sentinel, with append,
 * enumeration, clear and identity removal.
 */
package com.galdatix.arizona;

class c_List28 {
	c_Node30 m__head = new c_HeadNode28().m_HeadNode_new();
	
	public final c_List28 m_List_new() {
		return this;
	}
	
	public final c_Node30 p_AddLast28(c_TPlate t_data) {
		return new c_Node30().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator29 p_ObjectEnumerator() {
		return new c_Enumerator29().m_Enumerator_new(this);
	}
	
	/**
	 * Resets only the head's links; the old nodes are not walked. Always returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Compares references, handles every match, and saves each successor before p_Remove2 so the
	 * loop goes on.
	 */
	public final void p_Remove11(c_TPlate t_value) {
		c_Node30 t_succ;
		for (c_Node30 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			t_succ = t_node.m__succ;
			if (t_node.m__data == t_value) {
				t_node.p_Remove2();
			}
		}
	}
}
