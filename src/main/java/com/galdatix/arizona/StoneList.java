package com.galdatix.arizona;

class StoneList {
	ListNode<c_TStone> head = new ListNode<c_TStone>();

	public final StoneList m_List_new() {
		return this;
	}

	public final void addLast(c_TStone data) {
		new ListNode<c_TStone>(head, head.pred, data);
	}

	public final void remove(c_TStone value) {
		ListNode<c_TStone> node = head.succ;
		while (node != head) {
			ListNode<c_TStone> succ = node.succ;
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

	public final int p_Count() {
		int n = 0;
		for (ListNode<c_TStone> node = head.succ; node != head; node = node.succ) {
			n++;
		}
		return n;
	}

	public final c_TStone last() {
		return head.pred.data;
	}

	public final StoneEnumerator enumerator() {
		return new StoneEnumerator(head);
	}
}
