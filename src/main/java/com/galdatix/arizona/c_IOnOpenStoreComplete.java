/*
 * Callback contract receiving an int result code and a c_Product array.
 */
package com.galdatix.arizona;

interface c_IOnOpenStoreComplete{
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
