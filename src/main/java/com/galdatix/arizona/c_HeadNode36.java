/*
 * Makes the sentinel its own neighbour on both sides, so the list is empty.
 */
package com.galdatix.arizona;

class c_HeadNode36 extends c_Node38 {
	public final c_HeadNode36 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
