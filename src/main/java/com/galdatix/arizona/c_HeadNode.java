/*
 * Starts with both links on itself, a ring of one node.
 */
package com.galdatix.arizona;

class c_HeadNode extends c_Node {
	public final c_HeadNode m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
