/*
 * Points both of the sentinel's links back at itself to mark emptiness.
 */
package com.galdatix.arizona;

class c_HeadNode40 extends c_Node43 {
	public final c_HeadNode40 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
