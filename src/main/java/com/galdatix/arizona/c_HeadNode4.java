/*
 * Initializes the head sentinel as a ring of one, holding no elements.
 */
package com.galdatix.arizona;

class c_HeadNode4 extends c_Node4 {
	public final c_HeadNode4 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
