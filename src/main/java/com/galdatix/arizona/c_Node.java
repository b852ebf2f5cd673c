/*
 * List node holding a c_TDeltaTime; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node {
	c_Node m__succ = null;
	c_Node m__pred = null;
	c_TDeltaTime m__data = null;
	
	public final c_Node m_Node_new(c_Node t_succ,c_Node t_pred,c_TDeltaTime t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
