/*
 * A NodeList of PicrossNumberSet; addLast27 appends at the tail, and enumerator walks from the
 * head.
 */
package com.galdatix.arizona;

class NumberSetList extends NodeList<PicrossNumberSet> {
	public final NumberSetList listNew() {
		return this;
	}

	public final void addLast27(PicrossNumberSet data) {
		addLast(data);
	}

	public final NumberEnumerator enumerator() {
		return new NumberEnumerator(head);
	}
}
