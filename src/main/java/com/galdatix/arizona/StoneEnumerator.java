package com.galdatix.arizona;

class StoneEnumerator {
	ListNode<c_TStone> head;
	ListNode<c_TStone> curr;

	StoneEnumerator(ListNode<c_TStone> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final c_TStone nextObject() {
		c_TStone data = curr.data;
		curr = curr.succ;
		return data;
	}
}
