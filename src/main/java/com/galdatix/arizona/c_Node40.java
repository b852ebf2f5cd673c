/*
 * List node holding a c_TMiniStoryData; m_Node_new splices it between non-null t_pred and t_succ.
 */
package com.galdatix.arizona;

class c_Node40 {
	c_Node40 m__succ = null;
	c_Node40 m__pred = null;
	c_TMiniStoryData m__data = null;
	
	public final c_Node40 m_Node_new(c_Node40 t_succ,c_Node40 t_pred,c_TMiniStoryData t_data) {
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
