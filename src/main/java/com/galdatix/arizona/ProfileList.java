package com.galdatix.arizona;

class ProfileList {
	ListNode<Profile> head = new ListNode<Profile>();

	public final ProfileList init() {
		return this;
	}

	public final void addLast(Profile data) {
		new ListNode<Profile>(head, head.pred, data);
	}

	public final void remove(Profile value) {
		ListNode<Profile> node = head.succ;
		while (node != head) {
			ListNode<Profile> succ = node.succ;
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
		for (ListNode<Profile> node = head.succ; node != head; node = node.succ) {
			n++;
		}
		return n;
	}

	public final Profile first() {
		return head.succ.data;
	}

	public final Profile last() {
		return head.pred.data;
	}

	public final ProfileEnumerator objectEnumerator() {
		return new ProfileEnumerator(head);
	}
}
