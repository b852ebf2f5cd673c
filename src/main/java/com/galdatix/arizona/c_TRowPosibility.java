/*
 * Holds a row index and three int arrays set by the first constructor, which keeps the given
 * arrays rather than copies; the second leaves row 0 and empty arrays.
 */
package com.galdatix.arizona;

class c_TRowPosibility {
	int[] m_line1 = bb_std_lang.emptyIntArray;
	int[] m_line2 = bb_std_lang.emptyIntArray;
	int[] m_tile = bb_std_lang.emptyIntArray;
	int m_row = 0;

	public final c_TRowPosibility m_TRowPosibility_new(int t__row, int[] t__tile, int[] t__line1, int[] t__line2) {
		this.m_row = t__row;
		this.m_tile = t__tile;
		this.m_line1 = t__line1;
		this.m_line2 = t__line2;
		return this;
	}

	public final c_TRowPosibility m_TRowPosibility_new2() {
		return this;
	}
}
