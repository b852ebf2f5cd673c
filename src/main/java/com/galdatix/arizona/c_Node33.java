/*
 * List node holding a PicrossNumber; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node33 {
	c_Node33 m__succ = null;
	c_Node33 m__pred = null;
	PicrossNumber m__data = null;
	
	public final c_Node33 m_Node_new(c_Node33 t_succ,c_Node33 t_pred,PicrossNumber t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
