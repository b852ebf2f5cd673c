package com.galdatix.arizona;

/**
 * Cursor type whose update does nothing and returns 0.
 */
class c_TCursor{
	public final int p_update(){
		return 0;
	}
}
