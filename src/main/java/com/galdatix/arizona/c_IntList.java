/*
 * Runs c_List9's list constructor and returns itself for call chaining.
 */
package com.galdatix.arizona;

class c_IntList extends c_List9 {
	public final c_IntList m_IntList_new2() {
		super.m_List_new();
		return this;
	}
}
