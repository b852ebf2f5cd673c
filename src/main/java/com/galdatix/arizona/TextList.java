package com.galdatix.arizona;

class TextList {
	ListNode<StoryText> head = new ListNode<StoryText>();

	public final TextList init() {
		return this;
	}

	public final void addLast(StoryText data) {
		new ListNode<StoryText>(head, head.pred, data);
	}

	public final void clear() {
		head.succ = head;
		head.pred = head;
	}

	public final StoryText last() {
		return head.pred.data;
	}

	public final StoryTextEnumerator objectEnumerator() {
		return new StoryTextEnumerator(head);
	}
}
