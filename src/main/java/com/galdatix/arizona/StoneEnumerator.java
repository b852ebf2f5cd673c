/*
 * Walks the c_TStone nodes of a StoneList, skipping any node unlinked mid-walk.
 */
package com.galdatix.arizona;

class StoneEnumerator extends NodeEnumerator<c_TStone> {
	StoneEnumerator(ListNode<c_TStone> head) {
		super(head);
	}
}
