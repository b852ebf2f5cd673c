/*
 * Links this sentinel to itself both ways, so a new list is empty.
 */
package com.galdatix.arizona;

class c_HeadNode26 extends c_Node28 {
	public final c_HeadNode26 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
