package com.galdatix.arizona;

class PointsCaptionEnumerator {
	ListNode<PointsCaption> head;
	ListNode<PointsCaption> curr;

	PointsCaptionEnumerator(ListNode<PointsCaption> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final PointsCaption nextObject() {
		PointsCaption data = curr.data;
		curr = curr.succ;
		return data;
	}
}
