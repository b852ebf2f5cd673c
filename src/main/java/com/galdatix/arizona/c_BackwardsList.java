/*
 * Wraps a c_List4 so that a loop can walk it from tail to head through c_BackwardsEnumerator.
 */
package com.galdatix.arizona;

class c_BackwardsList {
	c_List4 m__list = null;
	
	public final c_BackwardsList m_BackwardsList_new(c_List4 t_list) {
		m__list=t_list;
		return this;
	}
	
	public final c_BackwardsEnumerator p_ObjectEnumerator() {
		return new c_BackwardsEnumerator().m_BackwardsEnumerator_new(m__list);
	}
}
