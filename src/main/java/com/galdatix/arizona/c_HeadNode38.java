/*
 * Self-links this sentinel; a list walk from it stops on returning here.
 */
package com.galdatix.arizona;

class c_HeadNode38 extends c_Node41 {
	public final c_HeadNode38 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
