/*
 * c_List24 subclass whose constructor only runs the inherited list constructor.
 */
package com.galdatix.arizona;

class c_StringList extends c_List24 {
	public final c_StringList m_StringList_new2() {
		super.m_List_new();
		return this;
	}
}
