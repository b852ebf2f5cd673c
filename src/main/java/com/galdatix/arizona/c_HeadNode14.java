/*
 * Starts with both links on itself, a ring of one node.
 */
package com.galdatix.arizona;

class c_HeadNode14 extends c_Node16 {
	public final c_HeadNode14 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
