/*
 * Adds accessors for the type and identifier fields inherited from BBProduct.
 */
package com.galdatix.arizona;

class c_Product extends BBProduct
{
	public final c_Product m_Product_new()
	{
		return this;
	}
	public final int p_Type()
	{
		return type;
	}
	public final String p_Identifier()
	{
		return identifier;
	}
}
