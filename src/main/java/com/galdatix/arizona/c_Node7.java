/*
 * List node holding a c_THObject; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node7 {
	c_Node7 m__succ = null;
	c_Node7 m__pred = null;
	c_THObject m__data = null;
	
	public final c_Node7 m_Node_new(c_Node7 t_succ,c_Node7 t_pred,c_THObject t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
