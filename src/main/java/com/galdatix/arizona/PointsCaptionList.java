/*
 * A sentinel-headed circular list of PointsCaption, walked by PointsCaptionEnumerator from its
 * head.
 */
package com.galdatix.arizona;

class PointsCaptionList extends NodeList<PointsCaption> {
	public final PointsCaptionList m_List_new() {
		return this;
	}

	public final PointsCaptionEnumerator objectEnumerator() {
		return new PointsCaptionEnumerator(head);
	}
}
