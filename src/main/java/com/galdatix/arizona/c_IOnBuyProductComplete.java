/*
 * Callback contract receiving an int result code and one c_Product.
 */
package com.galdatix.arizona;

interface c_IOnBuyProductComplete{
	void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
