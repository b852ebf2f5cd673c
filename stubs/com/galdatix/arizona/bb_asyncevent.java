// Stand-in for mojo.asyncevent (bb_asyncevent): sources polled on the game thread once per update.
package com.galdatix.arizona;

class bb_asyncevent {
	static c_IAsyncEventSource g__current;
	static c_Stack3 g__sources;

	static void g_AddAsyncEventSource(c_IAsyncEventSource src) {
		if (g__sources.m_data.contains(src)) {
			bb_std_lang.error("Async event source is already active");
		}
		g__sources.m_data.add(src);
	}

	static void g_RemoveAsyncEventSource(c_IAsyncEventSource src) {
		if (src == g__current) {
			g__current = null;
		}
		g__sources.m_data.remove(src);
	}

	// A source may remove itself during its update; the index then stays put.
	static void g_UpdateAsyncEvents() {
		if (g__current != null) {
			return;
		}
		int i = 0;
		while (i < g__sources.m_data.size()) {
			g__current = g__sources.m_data.get(i);
			g__current.p_UpdateAsyncEvents();
			if (g__current != null) {
				i++;
			}
		}
		g__current = null;
	}
}
