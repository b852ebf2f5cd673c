/*
 * Makes the head sentinel its own successor and predecessor, marking an empty ring.
 */
package com.galdatix.arizona;

class c_HeadNode28 extends c_Node30 {
	public final c_HeadNode28 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
