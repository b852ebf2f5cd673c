package com.galdatix.arizona;

class NumberSetList {
	ListNode<PicrossNumberSet> head = new ListNode<PicrossNumberSet>();

	public final NumberSetList listNew() {
		return this;
	}

	public final void addLast27(PicrossNumberSet data) {
		new ListNode<PicrossNumberSet>(head, head.pred, data);
	}

	public final void clear() {
		head.succ = head;
		head.pred = head;
	}

	public final NumberEnumerator enumerator() {
		return new NumberEnumerator(head);
	}
}
