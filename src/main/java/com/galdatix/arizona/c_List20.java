/*
 * Keeps c_TPicrossHintEmiter values in a c_Node22 ring around a self-linked head sentinel, with
 * append, enumeration, clear and identity removal.
 */
package com.galdatix.arizona;

class c_List20 {
	c_Node22 m__head = new c_HeadNode20().m_HeadNode_new();
	
	public final c_List20 m_List_new() {
		return this;
	}
	
	public final c_Node22 p_AddLast20(c_TPicrossHintEmiter t_data) {
		return new c_Node22().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator31 p_ObjectEnumerator() {
		return new c_Enumerator31().m_Enumerator_new(this);
	}
	
	/**
	 * Drops all elements by self-linking the head; old nodes are left as they are. Returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Reference equality; every match is handled, and the successor is captured before p_Remove2
	 * so the loop can go on.
	 */
	public final void p_Remove9(c_TPicrossHintEmiter t_value) {
		c_Node22 t_succ;
		for (c_Node22 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			t_succ = t_node.m__succ;
			if (t_node.m__data == t_value) {
				t_node.p_Remove2();
			}
		}
	}
}
