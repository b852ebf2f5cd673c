/*
 * Abstract base: subclasses supply p_Load2 and p_Free, and m_gui starts empty.
 */
package com.galdatix.arizona;

abstract class c_Resources {
	c_Image[] m_gui = new c_Image[0];

	public final c_Resources m_Resources_new() {
		return this;
	}

	public abstract int p_Load2();

	public abstract int p_Free();
}
