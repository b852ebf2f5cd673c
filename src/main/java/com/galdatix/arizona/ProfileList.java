/*
 * A sentinel-headed circular list of Profile, walked from its head by ProfileEnumerator.
 */
package com.galdatix.arizona;

class ProfileList extends NodeList<Profile> {
	public final ProfileList init() {
		return this;
	}

	public final ProfileEnumerator objectEnumerator() {
		return new ProfileEnumerator(head);
	}
}
