/*
 * Callback contract receiving an int result code and an array of c_Product.
 */
package com.galdatix.arizona;

interface c_IOnGetOwnedProductsComplete{
	void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
