/*
 * Holds only a static Object named m_NIL.
 */
package com.galdatix.arizona;

class c_Stack5 {
	static Object m_NIL;
}
