/*
 * Starts the head node as a one-element ring that holds no data.
 */
package com.galdatix.arizona;

class c_HeadNode34 extends c_Node36 {
	public final c_HeadNode34 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
