package com.galdatix.arizona;

class PointsCaptionList {
	ListNode<PointsCaption> head = new ListNode<PointsCaption>();

	public final PointsCaptionList m_List_new() {
		return this;
	}

	public final void addLast(PointsCaption data) {
		new ListNode<PointsCaption>(head, head.pred, data);
	}

	public final void remove(PointsCaption value) {
		ListNode<PointsCaption> node = head.succ;
		while (node != head) {
			ListNode<PointsCaption> succ = node.succ;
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

	public final PointsCaptionEnumerator objectEnumerator() {
		return new PointsCaptionEnumerator(head);
	}
}
