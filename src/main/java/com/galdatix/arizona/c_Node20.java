/*
 * List node holding an int array; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node20 {
	c_Node20 m__succ = null;
	c_Node20 m__pred = null;
	int[] m__data = new int[0];
	
	public final c_Node20 m_Node_new(c_Node20 t_succ,c_Node20 t_pred,int[] t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
