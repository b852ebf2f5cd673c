/*
 * A sentinel-headed circular list of LayBlockData, walked by BlockEnumerator from its head.
 */
package com.galdatix.arizona;

class BlockList extends NodeList<LayBlockData> {
	public final BlockList m_List_new() {
		return this;
	}

	public final BlockEnumerator objectEnumerator() {
		return new BlockEnumerator(head);
	}
}
