/*
 * Keeps c_TTutorialArrow values in a c_Node38 ring around a self-linked head, with append,
 * enumeration and clearing.
 */
package com.galdatix.arizona;

class c_List36 {
	c_Node38 m__head = new c_HeadNode36().m_HeadNode_new();
	
	public final c_List36 m_List_new() {
		return this;
	}
	
	public final c_Node38 p_AddLast36(c_TTutorialArrow t_data) {
		return new c_Node38().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator34 p_ObjectEnumerator() {
		return new c_Enumerator34().m_Enumerator_new(this);
	}
	
	/**
	 * Empties the list by self-linking the head; returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
