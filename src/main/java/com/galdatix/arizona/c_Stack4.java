/*
 * Array-backed stack of c_TParticle. When full, p_Push10 resizes to length*2+10, giving capacities
 * 10, 30, 70 and so on. p_Pop clears the vacated slot with m_NIL and must not be called on an
 * empty stack.
 */
package com.galdatix.arizona;

class c_Stack4 {
	c_TParticle[] m_data = new c_TParticle[0];
	int m_length = 0;

	public final c_Stack4 m_Stack_new() {
		return this;
	}

	public final void p_Push10(c_TParticle t_value) {
		if (this.m_length == bb_std_lang.length(this.m_data)) {
			this.m_data = (c_TParticle[])bb_std_lang.resize(this.m_data, this.m_length * 2 + 10, c_TParticle.class);
		}
		this.m_data[this.m_length] = t_value;
		this.m_length = this.m_length + 1;
	}

	public final c_TParticle p_Pop() {
		this.m_length = this.m_length - 1;
		c_TParticle t_v = this.m_data[this.m_length];
		this.m_data[this.m_length] = m_NIL;
		return t_v;
	}

	public final int p_Length2() {
		return this.m_length;
	}
	static c_TParticle m_NIL;
}
