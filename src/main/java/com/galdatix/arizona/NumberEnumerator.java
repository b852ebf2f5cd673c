package com.galdatix.arizona;

class NumberEnumerator {
	ListNode<PicrossNumberSet> head;
	ListNode<PicrossNumberSet> curr;

	NumberEnumerator(ListNode<PicrossNumberSet> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final PicrossNumberSet nextObject() {
		PicrossNumberSet data = curr.data;
		curr = curr.succ;
		return data;
	}
}
