/*
 * Links the sentinel to itself so a fresh list reports no elements.
 */
package com.galdatix.arizona;

class c_HeadNode48 extends c_Node51 {
	public final c_HeadNode48 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
