/*
 * A sentinel-headed circular list of intro pages, walked from its head by TIntroPageEnumerator.
 */
package com.galdatix.arizona;

class TIntroPageList extends NodeList<TIntroPage> {
	public final TIntroPageList init() {
		return this;
	}

	public final TIntroPageEnumerator objectEnumerator() {
		return new TIntroPageEnumerator(head);
	}
}
