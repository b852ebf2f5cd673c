/*
 * Starts the head as its own neighbour, which is how emptiness is represented.
 */
package com.galdatix.arizona;

class c_HeadNode7 extends c_Node8 {
	public final c_HeadNode7 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
