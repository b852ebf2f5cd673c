/*
 * List node holding a c_TTutorialAction; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node43 {
	c_Node43 m__succ = null;
	c_Node43 m__pred = null;
	c_TTutorialAction m__data = null;
	
	public final c_Node43 m_Node_new(c_Node43 t_succ,c_Node43 t_pred,c_TTutorialAction t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
