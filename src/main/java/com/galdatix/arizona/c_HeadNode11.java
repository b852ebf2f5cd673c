/*
 * Starts with both links on itself, a ring of one node.
 */
package com.galdatix.arizona;

class c_HeadNode11 extends c_Node12 {
	public final c_HeadNode11 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
