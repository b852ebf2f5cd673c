package com.galdatix.arizona;

class StoryTextEnumerator {
	ListNode<StoryText> head;
	ListNode<StoryText> curr;

	StoryTextEnumerator(ListNode<StoryText> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final StoryText nextObject() {
		StoryText data = curr.data;
		curr = curr.succ;
		return data;
	}
}
