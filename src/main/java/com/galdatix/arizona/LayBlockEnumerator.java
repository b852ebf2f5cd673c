/*
 * Walks a c_List5 of LayBlock nodes from its head; m_Enumerator_new must run before hasNext.
 */
package com.galdatix.arizona;

class LayBlockEnumerator {
	c_List5 m__list = null;
	c_Node5 m__curr = null;
	
	public final LayBlockEnumerator m_Enumerator_new(c_List5 t_list) {
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	
	public final boolean hasNext() {
		// A node whose successor's m__pred is not this node was removed, so move past it.
		while (m__curr.m__succ.m__pred != m__curr) {
			m__curr=m__curr.m__succ;
		}
		return m__curr != m__list.m__head;
	}
	
	public final LayBlock nextObject() {
		LayBlock t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
