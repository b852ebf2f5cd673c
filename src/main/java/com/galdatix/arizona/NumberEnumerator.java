/*
 * Walks the PicrossNumberSet nodes of a NumberSetList, skipping any node unlinked mid-walk.
 */
package com.galdatix.arizona;

class NumberEnumerator extends NodeEnumerator<PicrossNumberSet> {
	NumberEnumerator(ListNode<PicrossNumberSet> head) {
		super(head);
	}
}
