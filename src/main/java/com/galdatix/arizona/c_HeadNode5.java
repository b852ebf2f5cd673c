/*
 * Initializes the head sentinel as a self-linked ring, the empty list.
 */
package com.galdatix.arizona;

class c_HeadNode5 extends c_Node5 {
	public final c_HeadNode5 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
