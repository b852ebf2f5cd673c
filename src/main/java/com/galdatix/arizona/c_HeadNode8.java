/*
 * Self-links the head sentinel, giving a list with no data nodes.
 */
package com.galdatix.arizona;

class c_HeadNode8 extends c_Node9 {
	public final c_HeadNode8 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
