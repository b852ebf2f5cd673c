/*
 * List node holding a c_TTextData; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node51 {
	c_Node51 m__succ = null;
	c_Node51 m__pred = null;
	c_TTextData m__data = null;
	
	public final c_Node51 m_Node_new(c_Node51 t_succ,c_Node51 t_pred,c_TTextData t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
