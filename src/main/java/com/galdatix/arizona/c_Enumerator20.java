/*
 * Walks a c_List10 forward from the node after m__head back to m__head, yielding each c_TMapStage.
 */
package com.galdatix.arizona;

class c_Enumerator20 {
	c_List10 m__list = null;
	c_Node11 m__curr = null;
	
	public final c_Enumerator20 m_Enumerator_new(c_List10 t_list) {
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	
	public final boolean p_HasNext() {
		// Moves on while the successor does not link back to this node.
		while (m__curr.m__succ.m__pred != m__curr) {
			m__curr=m__curr.m__succ;
		}
		return m__curr != m__list.m__head;
	}
	
	public final c_TMapStage p_NextObject() {
		c_TMapStage t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
