/*
 * List node holding a c_TLiving; m_Node_new splices it between non-null neighbors, and p_Remove2
 * joins them back without clearing its own links.
 */
package com.galdatix.arizona;

class c_Node31 {
	c_Node31 m__succ = null;
	c_Node31 m__pred = null;
	c_TLiving m__data = null;
	
	public final c_Node31 m_Node_new(c_Node31 t_succ,c_Node31 t_pred,c_TLiving t_data) {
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
