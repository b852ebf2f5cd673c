/*
 * A node in a circular doubly linked list; a lone node links to itself and serves as a sentinel.
 */
package com.galdatix.arizona;

class ListNode<T> {
	ListNode<T> succ = this;
	ListNode<T> pred = this;
	T data;

	ListNode() {
	}

	ListNode(ListNode<T> succ, ListNode<T> pred, T data) {
		this.succ = succ;
		this.pred = pred;
		succ.pred = this;
		pred.succ = this;
		this.data = data;
	}

	/**
	 * The node keeps its own links, so an enumerator standing on it can still move on.
	 */
	final void remove() {
		succ.pred = pred;
		pred.succ = succ;
	}
}
