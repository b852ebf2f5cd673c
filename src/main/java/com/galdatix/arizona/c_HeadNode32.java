/*
 * Sentinel constructor linking the node to itself, giving an empty circular list.
 */
package com.galdatix.arizona;

class c_HeadNode32 extends c_Node34 {
	public final c_HeadNode32 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
