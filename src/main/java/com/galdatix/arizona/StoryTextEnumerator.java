/*
 * Walks the StoryText nodes of a TextList, skipping any node unlinked mid-walk.
 */
package com.galdatix.arizona;

class StoryTextEnumerator extends NodeEnumerator<StoryText> {
	StoryTextEnumerator(ListNode<StoryText> head) {
		super(head);
	}
}
