/*
 * Links the head sentinel to itself, so traversal ends immediately when empty.
 */
package com.galdatix.arizona;

class c_HeadNode37 extends c_Node40 {
	public final c_HeadNode37 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
