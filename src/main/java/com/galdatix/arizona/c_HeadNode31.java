/*
 * Points both links at the node itself, the empty state of a ring.
 */
package com.galdatix.arizona;

class c_HeadNode31 extends c_Node33 {
	public final c_HeadNode31 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
