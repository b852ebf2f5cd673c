package com.galdatix.arizona;

class BlockList {
	ListNode<LayBlockData> head = new ListNode<LayBlockData>();

	public final BlockList m_List_new() {
		return this;
	}

	public final void addLast(LayBlockData data) {
		new ListNode<LayBlockData>(head, head.pred, data);
	}

	public final BlockEnumerator objectEnumerator() {
		return new BlockEnumerator(head);
	}
}
