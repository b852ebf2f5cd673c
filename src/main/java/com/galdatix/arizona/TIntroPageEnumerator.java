package com.galdatix.arizona;

class TIntroPageEnumerator {
	ListNode<TIntroPage> head;
	ListNode<TIntroPage> curr;

	TIntroPageEnumerator(ListNode<TIntroPage> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final TIntroPage nextObject() {
		TIntroPage data = curr.data;
		curr = curr.succ;
		return data;
	}
}
