/*
 * Starts with both links on itself, a ring of one node.
 */
package com.galdatix.arizona;

class c_HeadNode12 extends c_Node13 {
	public final c_HeadNode12 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
