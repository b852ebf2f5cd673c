/*
 * Stores one int amount, set through its chaining constructor method.
 */
package com.galdatix.arizona;

class c_KernPair{
	int m_amount=0;
	public final c_KernPair m_KernPair_new(int t_first,int t_second,int t_amount){
		m_amount=t_amount;
		return this;
	}
}
