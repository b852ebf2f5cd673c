/*
 * Sets both sentinel links to itself; loops stop when they return here.
 */
package com.galdatix.arizona;

class c_HeadNode6 extends c_Node7 {
	public final c_HeadNode6 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
