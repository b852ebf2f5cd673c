// Stand-in for mojo.asyncevent's IAsyncEventSource interface.
package com.galdatix.arizona;

interface c_IAsyncEventSource {
	void p_UpdateAsyncEvents();
}
