/*
 * Array-backed stack of c_TWindow with removal by index and enumeration. When full, p_Push19
 * resizes to length*2+10, and p_Top needs a non-empty stack. p_Remove4 shifts later entries down
 * one place, so removing index 1 from A, B, C leaves A, C, then clears the freed last slot.
 * p_ObjectEnumerator passes this stack to a new c_Enumerator35.
 */
package com.galdatix.arizona;

class c_Stack7 {
	c_TWindow[] m_data = new c_TWindow[0];
	int m_length = 0;

	public final c_Stack7 m_Stack_new() {
		return this;
	}

	public final void p_Push19(c_TWindow t_value) {
		if (this.m_length == bb_std_lang.length(this.m_data)) {
			this.m_data = (c_TWindow[])bb_std_lang.resize(this.m_data, this.m_length * 2 + 10, c_TWindow.class);
		}
		this.m_data[this.m_length] = t_value;
		this.m_length = this.m_length + 1;
	}

	public final c_TWindow p_Top() {
		return this.m_data[this.m_length - 1];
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

	public final void p_Remove4(int t_index) {
		for (int t_i = t_index; t_i < this.m_length - 1; t_i = t_i + 1) {
			this.m_data[t_i] = this.m_data[t_i + 1];
		}
		this.m_length = this.m_length - 1;
		this.m_data[this.m_length] = m_NIL;
	}

	public final c_Enumerator35 p_ObjectEnumerator() {
		return new c_Enumerator35().m_Enumerator_new(this);
	}
	static c_TWindow m_NIL;
}
