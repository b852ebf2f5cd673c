/*
 * A sentinel-headed circular list of StoryText, walked from its head by StoryTextEnumerator.
 */
package com.galdatix.arizona;

class TextList extends NodeList<StoryText> {
	public final TextList init() {
		return this;
	}

	public final StoryTextEnumerator objectEnumerator() {
		return new StoryTextEnumerator(head);
	}
}
