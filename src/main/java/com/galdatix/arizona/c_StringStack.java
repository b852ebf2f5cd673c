/*
 * Joins the elements from p_ToArray with a separator; String.join writes any null element as
 * "null".
 */
package com.galdatix.arizona;

class c_StringStack extends c_Stack6 {
	public final c_StringStack m_StringStack_new2() {
		super.m_Stack_new();
		return this;
	}

	public final String p_Join(String t_separator) {
		return String.join(t_separator, p_ToArray());
	}
}
