/*
 * Walks the LayBlockData nodes of a BlockList, skipping any node unlinked mid-walk.
 */
package com.galdatix.arizona;

class BlockEnumerator extends NodeEnumerator<LayBlockData> {
	BlockEnumerator(ListNode<LayBlockData> head) {
		super(head);
	}
}
