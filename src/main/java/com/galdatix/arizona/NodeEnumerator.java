package com.galdatix.arizona;

/**
 * Walks a NodeList; nodes removed while it walks are skipped, as in Monkey's enumerators.
 */
class NodeEnumerator<T> {
	ListNode<T> head;
	ListNode<T> curr;

	NodeEnumerator(ListNode<T> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final T nextObject() {
		T data = curr.data;
		curr = curr.succ;
		return data;
	}
}
