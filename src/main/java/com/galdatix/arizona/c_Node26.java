/*
 * List node holding a String; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node26 {
	c_Node26 m__succ = null;
	c_Node26 m__pred = null;
	String m__data = "";
	
	public final c_Node26 m_Node_new(c_Node26 t_succ,c_Node26 t_pred,String t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
