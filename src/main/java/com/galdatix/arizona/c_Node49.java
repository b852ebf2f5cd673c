/*
 * List node holding a TIntroObject; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node49 {
	c_Node49 m__succ = null;
	c_Node49 m__pred = null;
	TIntroObject m__data = null;
	
	public final c_Node49 m_Node_new(c_Node49 t_succ,c_Node49 t_pred,TIntroObject t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
