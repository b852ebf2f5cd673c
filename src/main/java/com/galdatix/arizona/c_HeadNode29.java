/*
 * Sets both links of the sentinel to itself, representing an empty list.
 */
package com.galdatix.arizona;

class c_HeadNode29 extends c_Node31 {
	public final c_HeadNode29 m_HeadNode_new() {
		m__succ=this;
		m__pred=this;
		return this;
	}
}
