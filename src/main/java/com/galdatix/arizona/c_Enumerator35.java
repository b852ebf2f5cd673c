/*
 * Walks a c_Stack7 by index and rereads p_Length2 on every p_HasNext call. p_NextObject advances
 * first, so its first call returns m_data[0].
 */
package com.galdatix.arizona;

class c_Enumerator35 {
	c_Stack7 m_stack = null;
	int m_index = 0;

	public final c_Enumerator35 m_Enumerator_new(c_Stack7 t_stack) {
		this.m_stack = t_stack;
		return this;
	}

	public final boolean p_HasNext() {
		return this.m_index < this.m_stack.p_Length2();
	}

	public final c_TWindow p_NextObject() {
		this.m_index = this.m_index + 1;
		return this.m_stack.m_data[this.m_index - 1];
	}
}
