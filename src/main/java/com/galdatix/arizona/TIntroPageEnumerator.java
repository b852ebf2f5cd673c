/*
 * Walks the TIntroPage nodes of a TIntroPageList, skipping any node unlinked mid-walk.
 */
package com.galdatix.arizona;

class TIntroPageEnumerator extends NodeEnumerator<TIntroPage> {
	TIntroPageEnumerator(ListNode<TIntroPage> head) {
		super(head);
	}
}
