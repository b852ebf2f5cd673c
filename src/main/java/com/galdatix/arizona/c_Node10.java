/*
 * List node holding an int; m_Node_new splices it between non-null neighbors, and p_Remove2 joins
 * them back without clearing its own links.
 */
package com.galdatix.arizona;

class c_Node10 {
	c_Node10 m__succ = null;
	c_Node10 m__pred = null;
	int m__data = 0;
	
	public final c_Node10 m_Node_new(c_Node10 t_succ,c_Node10 t_pred,int t_data) {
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
