/*
 * List node holding a c_TCreditsText; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node47 {
	c_Node47 m__succ = null;
	c_Node47 m__pred = null;
	c_TCreditsText m__data = null;
	
	public final c_Node47 m_Node_new(c_Node47 t_succ,c_Node47 t_pred,c_TCreditsText t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
