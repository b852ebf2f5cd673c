package com.galdatix.arizona;

class BlockEnumerator {
	ListNode<LayBlockData> head;
	ListNode<LayBlockData> curr;

	BlockEnumerator(ListNode<LayBlockData> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final LayBlockData nextObject() {
		LayBlockData data = curr.data;
		curr = curr.succ;
		return data;
	}
}
