/*
 * List node holding a c_TEraseCondition; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node41 {
	c_Node41 m__succ = null;
	c_Node41 m__pred = null;
	c_TEraseCondition m__data = null;
	
	public final c_Node41 m_Node_new(c_Node41 t_succ,c_Node41 t_pred,c_TEraseCondition t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
