/*
 * Tree node holding a string key and a c_Product value, with child and parent links and an int
 * color; m_Node_new leaves the child links null.
 */
package com.galdatix.arizona;

class c_Node37 {
	String m_key = "";
	c_Node37 m_right = null;
	c_Node37 m_left = null;
	c_Product m_value = null;
	int m_color = 0;
	c_Node37 m_parent = null;
	
	public final c_Node37 m_Node_new(String t_key,c_Product t_value,int t_color,c_Node37 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	
	public final c_Node37 m_Node_new2() {
		return this;
	}
}
