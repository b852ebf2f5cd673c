/*
 * Self-linked sentinel constructor; an empty list is the head pointing to itself.
 */
package com.galdatix.arizona;

class c_HeadNode43 extends c_Node46 {
	public final c_HeadNode43 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
