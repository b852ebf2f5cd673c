/*
 * Sets successor and predecessor to this node, starting an empty circular list.
 */
package com.galdatix.arizona;

class c_HeadNode44 extends c_Node47 {
	public final c_HeadNode44 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
