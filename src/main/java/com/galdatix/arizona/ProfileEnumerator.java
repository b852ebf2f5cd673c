/*
 * Walks the Profile nodes of a ProfileList, skipping any node unlinked mid-walk.
 */
package com.galdatix.arizona;

class ProfileEnumerator extends NodeEnumerator<Profile> {
	ProfileEnumerator(ListNode<Profile> head) {
		super(head);
	}
}
