/*
 * Keeps c_TTextData values in a c_Node51 ring around a self-linked head, with append and
 * enumeration.
 */
package com.galdatix.arizona;

class c_List48 {
	c_Node51 m__head = new c_HeadNode48().m_HeadNode_new();
	
	public final c_List48 m_List_new() {
		return this;
	}
	
	public final c_Node51 p_AddLast48(c_TTextData t_data) {
		return new c_Node51().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator50 p_ObjectEnumerator() {
		return new c_Enumerator50().m_Enumerator_new(this);
	}
}
