/*
 * A circular doubly linked list of UI objects around a sentinel head node.
 */
package com.galdatix.arizona;

class GuiObjectList {
	ListNode<c_TUiObject> head = new ListNode<c_TUiObject>();

	public final GuiObjectList m_List_new() {
		return this;
	}

	public final void p_AddLast(c_TUiObject data) {
		// Linking between head.pred and head appends at the tail.
		new ListNode<c_TUiObject>(head, head.pred, data);
	}

	public final int p_Clear() {
		// Pointing the head at itself empties the list; old nodes keep their links.
		head.succ = head;
		head.pred = head;
		return 0;
	}

	/**
	 * On an empty list this returns the head's own data, which is null.
	 */
	public final c_TUiObject p_Last() {
		return head.pred.data;
	}

	public final GuiObjectEnumerator p_ObjectEnumerator() {
		return new GuiObjectEnumerator(head);
	}
}
