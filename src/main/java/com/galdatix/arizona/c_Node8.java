/*
 * List node holding a c_TMask; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node8 {
	c_Node8 m__succ = null;
	c_Node8 m__pred = null;
	c_TMask m__data = null;
	
	public final c_Node8 m_Node_new(c_Node8 t_succ,c_Node8 t_pred,c_TMask t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
