/*
 * Tree node holding a string key and a c_TexturePageData value, with left, right and parent links
 * and an int color; m_Node_new sets all but the child links.
 */
package com.galdatix.arizona;

class c_Node15 {
	String m_key = "";
	c_Node15 m_right = null;
	c_Node15 m_left = null;
	c_TexturePageData m_value = null;
	int m_color = 0;
	c_Node15 m_parent = null;
	
	public final c_Node15 m_Node_new(String t_key,c_TexturePageData t_value,int t_color,c_Node15 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	
	public final c_Node15 m_Node_new2() {
		return this;
	}
}
