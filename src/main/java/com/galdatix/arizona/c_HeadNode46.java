/*
 * Makes this head node its own successor and predecessor, the empty-list state.
 */
package com.galdatix.arizona;

class c_HeadNode46 extends c_Node49 {
	public final c_HeadNode46 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
