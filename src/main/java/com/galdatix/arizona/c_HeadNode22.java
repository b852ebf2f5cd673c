/*
 * Starts with both links on itself, a ring of one node.
 */
package com.galdatix.arizona;

class c_HeadNode22 extends c_Node24 {
	public final c_HeadNode22 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
