/*
 * Points the sentinel's two links at itself, the starting empty ring.
 */
package com.galdatix.arizona;

class c_HeadNode9 extends c_Node10 {
	public final c_HeadNode9 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
