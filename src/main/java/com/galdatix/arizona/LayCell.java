/*
 * Numbers each created cell from a shared static counter and stores its x position.
 */
package com.galdatix.arizona;

class LayCell {
	int i;
	float x;
	int free = 1;

	static int counter;

	public final LayCell init(float x) {
		// The index comes from a static counter, so numbering continues across every cell created.
		i = counter;
		counter = counter + 1;
		this.x = x;
		return this;
	}

	public final LayCell init2() {
		return this;
	}

}
