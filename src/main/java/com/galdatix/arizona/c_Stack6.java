/*
 * Array-backed stack of String. When full, p_Push16 resizes to length*2+10, giving capacities 10,
 * 30, 70 and so on. p_Clear sets the used slots to m_NIL and the length to 0 but keeps the array,
 * and p_ToArray returns a new array of exactly m_length entries, bottom first.
 */
package com.galdatix.arizona;

class c_Stack6 {
	String[] m_data = new String[0];
	int m_length = 0;

	public final c_Stack6 m_Stack_new() {
		return this;
	}

	public final void p_Push16(String t_value) {
		if (this.m_length == bb_std_lang.length(this.m_data)) {
			this.m_data = (String[])bb_std_lang.resize(this.m_data, this.m_length * 2 + 10, String.class);
		}
		this.m_data[this.m_length] = t_value;
		this.m_length = this.m_length + 1;
	}

	public final void p_Clear() {
		for (int t_i = 0; t_i < this.m_length; t_i = t_i + 1) {
			this.m_data[t_i] = m_NIL;
		}
		this.m_length = 0;
	}

	public final int p_Length2() {
		return this.m_length;
	}

	public final boolean p_IsEmpty() {
		return this.m_length == 0;
	}

	public final String[] p_ToArray() {
		String[] t_t = new String[this.m_length];
		for (int t_i = 0; t_i < this.m_length; t_i = t_i + 1) {
			t_t[t_i] = this.m_data[t_i];
		}
		return t_t;
	}
	static String m_NIL;
}
