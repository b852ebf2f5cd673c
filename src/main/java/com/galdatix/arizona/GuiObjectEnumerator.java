/*
 * Walks a GuiObjectList, starting after the sentinel head and stopping when it gets back to the
 * head.
 */
package com.galdatix.arizona;

class GuiObjectEnumerator {
	ListNode<c_TUiObject> head;
	ListNode<c_TUiObject> curr;

	GuiObjectEnumerator(ListNode<c_TUiObject> head) {
		this.head = head;
		curr = head.succ;
	}

	public final boolean p_HasNext() {
		// A node whose successor no longer points back to it was unlinked, so step past it.
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != head;
	}

	public final c_TUiObject p_NextObject() {
		c_TUiObject data = curr.data;
		curr = curr.succ;
		return data;
	}
}
