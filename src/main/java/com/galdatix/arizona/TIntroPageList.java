package com.galdatix.arizona;

class TIntroPageList {
	ListNode<TIntroPage> head = new ListNode<TIntroPage>();

	public final TIntroPageList init() {
		return this;
	}

	public final void addLast(TIntroPage data) {
		new ListNode<TIntroPage>(head, head.pred, data);
	}

	public final void clear() {
		head.succ = head;
		head.pred = head;
	}

	public final TIntroPageEnumerator objectEnumerator() {
		return new TIntroPageEnumerator(head);
	}
}
