/*
 * Walks a c_List29 forward from the node after m__head back to m__head, yielding each c_TLiving.
 */
package com.galdatix.arizona;

class c_Enumerator33 {
	c_List29 m__list = null;
	c_Node31 m__curr = null;
	
	public final c_Enumerator33 m_Enumerator_new(c_List29 t_list) {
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
	
	public final c_TLiving p_NextObject() {
		c_TLiving t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
