package com.galdatix.arizona;

/**
 * The list the clean dialect's containers share: a circular list with a sentinel head, like c_List6.
 */
class NodeList<T> {
	ListNode<T> head = new ListNode<T>();

	public final void addLast(T data) {
		new ListNode<T>(head, head.pred, data);
	}

	public final void remove(T value) {
		ListNode<T> node = head.succ;
		while (node != head) {
			ListNode<T> succ = node.succ;
			if (node.data == value) {
				node.remove();
			}
			node = succ;
		}
	}

	public final void clear() {
		head.succ = head;
		head.pred = head;
	}

	public final int count() {
		int n = 0;
		for (ListNode<T> node = head.succ; node != head; node = node.succ) {
			n++;
		}
		return n;
	}

	public final T first() {
		return head.succ.data;
	}

	public final T last() {
		return head.pred.data;
	}
}
