// Stand-in for monkey.stack's Stack<IAsyncEventSource> (c_Stack3), as far as mojo.asyncevent uses it.
package com.galdatix.arizona;

class c_Stack3 {
	static c_IAsyncEventSource m_NIL;
	java.util.ArrayList<c_IAsyncEventSource> m_data = new java.util.ArrayList<c_IAsyncEventSource>();

	c_Stack3 m_Stack_new() {
		return this;
	}
}
