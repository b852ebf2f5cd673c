/*
 * A NodeList of c_TStone; p_Count walks every node, so it costs one step per stone.
 */
package com.galdatix.arizona;

class StoneList extends NodeList<c_TStone> {
	public final StoneList m_List_new() {
		return this;
	}

	public final int p_Count() {
		return count();
	}

	public final StoneEnumerator enumerator() {
		return new StoneEnumerator(head);
	}
}
