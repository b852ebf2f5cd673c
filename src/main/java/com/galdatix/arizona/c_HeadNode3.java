/*
 * Self-links the head sentinel so a list built on it starts empty.
 */
package com.galdatix.arizona;

class c_HeadNode3 extends c_Node3 {
	public final c_HeadNode3 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
