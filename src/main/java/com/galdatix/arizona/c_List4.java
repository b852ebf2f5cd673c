/*
 * Keeps c_TExpressBlock values in a c_Node4 ring around a self-linked head sentinel, with append,
 * forward enumeration, clearing, identity removal and a backwards view.
 */
package com.galdatix.arizona;

class c_List4 {
	c_Node4 m__head = new c_HeadNode4().m_HeadNode_new();
	
	public final c_List4 m_List_new() {
		return this;
	}
	
	public final c_Node4 p_AddLast4(c_TExpressBlock t_data) {
		return new c_Node4().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator11 p_ObjectEnumerator() {
		return new c_Enumerator11().m_Enumerator_new(this);
	}
	
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Reference equality and every match handled; the successor is read before p_Remove2 so the
	 * loop continues.
	 */
	public final void p_Remove(c_TExpressBlock t_value) {
		c_Node4 t_succ;
		for (c_Node4 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			t_succ = t_node.m__succ;
			if (t_node.m__data == t_value) {
				t_node.p_Remove2();
			}
		}
	}
	
	/**
	 * Wraps this list in a c_BackwardsList, which receives the list itself.
	 */
	public final c_BackwardsList p_Backwards() {
		return new c_BackwardsList().m_BackwardsList_new(this);
	}
}
