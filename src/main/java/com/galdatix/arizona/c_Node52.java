/*
 * Tree node used by c_Map5, holding a string key, a c_TAngelFont value, child and parent links and
 * a color (-1 red, 1 black); m_Node_new sets all but the child links.
 */
package com.galdatix.arizona;

class c_Node52 {
	String m_key = "";
	c_Node52 m_right = null;
	c_Node52 m_left = null;
	c_TAngelFont m_value = null;
	int m_color = 0;
	c_Node52 m_parent = null;
	
	public final c_Node52 m_Node_new(String t_key,c_TAngelFont t_value,int t_color,c_Node52 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	
	public final c_Node52 m_Node_new2() {
		return this;
	}
}
