/*
 * Gives the head sentinel itself as successor and predecessor: an empty ring.
 */
package com.galdatix.arizona;

class c_HeadNode39 extends c_Node42 {
	public final c_HeadNode39 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
