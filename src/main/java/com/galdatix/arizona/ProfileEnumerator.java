package com.galdatix.arizona;

class ProfileEnumerator {
	ListNode<Profile> head;
	ListNode<Profile> curr;

	ProfileEnumerator(ListNode<Profile> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final Profile nextObject() {
		Profile data = curr.data;
		curr = curr.succ;
		return data;
	}
}
