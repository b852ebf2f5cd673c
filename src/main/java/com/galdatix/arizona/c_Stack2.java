/*
 * Growable stack of c_Product. m_data is the backing storage and can be larger than m_length, and
 * only the first m_length slots are live. Pushes grow the storage, p_Length shrinks or extends the
 * stack, and p_ToArray copies the live part out.
 */
package com.galdatix.arizona;

class c_Stack2 {
	c_Product[] m_data = new c_Product[0];
	int m_length = 0;

	public final c_Stack2 m_Stack_new() {
		return this;
	}

	public final c_Stack2 m_Stack_new2(c_Product[] t_data) {
		this.m_data = (c_Product[])bb_std_lang.sliceArray(t_data, 0);
		this.m_length = bb_std_lang.length(t_data);
		return this;
	}

	/**
	 * When full, capacity grows to length*2+10, so it goes 0, 10, 30, 70 as pushes arrive.
	 */
	public final void p_Push4(c_Product t_value) {
		if (this.m_length == bb_std_lang.length(this.m_data)) {
			this.m_data = (c_Product[])bb_std_lang.resize(this.m_data, this.m_length * 2 + 10, c_Product.class);
		}
		this.m_data[this.m_length] = t_value;
		this.m_length = this.m_length + 1;
	}

	public final void p_Push5(c_Product[] t_values, int t_offset, int t_count) {
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			p_Push4(t_values[t_offset + t_i]);
		}
	}

	public final void p_Push6(c_Product[] t_values, int t_offset) {
		p_Push5(t_values, t_offset, bb_std_lang.length(t_values) - t_offset);
	}

	public final c_Enumerator25 p_ObjectEnumerator() {
		return new c_Enumerator25().m_Enumerator_new(this);
	}

	public final void p_Length(int t_newlength) {
		// Shrinking resets the dropped slots to m_NIL. Growing past capacity resizes to the larger
		// of length*2+10 and the new length, so going from length 4 to 50 gives capacity 50.
		if (t_newlength < this.m_length) {
			for (int t_i = t_newlength; t_i < this.m_length; t_i = t_i + 1) {
				this.m_data[t_i] = m_NIL;
			}
		} else {
			if (t_newlength > bb_std_lang.length(this.m_data)) {
				this.m_data = (c_Product[])bb_std_lang.resize(this.m_data, bb_math.g_Max(this.m_length * 2 + 10, t_newlength), c_Product.class);
			}
		}
		this.m_length = t_newlength;
	}

	public final int p_Length2() {
		return this.m_length;
	}

	public final c_Product[] p_ToArray() {
		c_Product[] t_t = new c_Product[this.m_length];
		for (int t_i = 0; t_i < this.m_length; t_i = t_i + 1) {
			t_t[t_i] = this.m_data[t_i];
		}
		return t_t;
	}

	public final c_Product p_Get(int t_index) {
		return this.m_data[t_index];
	}
	static c_Product m_NIL;
}
