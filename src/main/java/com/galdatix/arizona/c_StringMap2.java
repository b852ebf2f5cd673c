/*
 * c_Map2 subclass that orders its String keys lexicographically with String.compareTo.
 */
package com.galdatix.arizona;

class c_StringMap2 extends c_Map2 {
	public final c_StringMap2 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	
	public final int p_Compare3(String t_lhs,String t_rhs) {
		return t_lhs.compareTo(t_rhs);
	}
}
