/*
 * Walks the PointsCaption nodes of a PointsCaptionList, skipping any node unlinked mid-walk.
 */
package com.galdatix.arizona;

class PointsCaptionEnumerator extends NodeEnumerator<PointsCaption> {
	PointsCaptionEnumerator(ListNode<PointsCaption> head) {
		super(head);
	}
}
