/*
 * Points the sentinel's successor and predecessor at itself, forming an empty ring.
 */
package com.galdatix.arizona;

class c_HeadNode24 extends c_Node26 {
	public final c_HeadNode24 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
