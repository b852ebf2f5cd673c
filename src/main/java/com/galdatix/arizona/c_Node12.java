/*
 * List node holding a c_TCloud; m_Node_new splices it between non-null neighbors, and p_Remove2
 * joins them back without clearing its own links.
 */
package com.galdatix.arizona;

class c_Node12 {
	c_Node12 m__succ = null;
	c_Node12 m__pred = null;
	c_TCloud m__data = null;
	
	public final c_Node12 m_Node_new(c_Node12 t_succ,c_Node12 t_pred,c_TCloud t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	
	public final int p_Remove2() {
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
