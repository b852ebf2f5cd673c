/*
 * Loads the game's images from two texture atlases and keeps them in fields for drawing code
 * elsewhere to read. p_Load2 does all the work: it builds both c_TexturePage objects, allocates
 * the inner rows of the jagged arrays, and then fills each slot with p_FindImage by name. Until
 * p_Load2 runs, every image slot is null and the arrays declared as new c_Image[n][] have no inner
 * rows, so it must be called before any image is read. Most families come in five sizes, where
 * index 0 to 4 matches the name suffixes 50, 36, 30, 24 and 20.
 */
package com.galdatix.arizona;

class c_RPicross {
	/**
	 * Digit images: the first index is the digit 0–9 and the second is the size slot, so
	 * m_number[7][2] is looked up as "7-30".
	 */
	c_Image[][] m_number = new c_Image[10][];
	/**
	 * Filled from the second atlas as guiTop, guiBottom, guiRight and guiLeft at indices 0 to 3.
	 */
	c_Image[] m_guiImage = new c_Image[4];
	c_Image m_klepsydra = null;
	/**
	 * Same layout as m_number, but the names carry an extra "r" suffix, so m_numberR[7][2] is
	 * "7-30r".
	 */
	c_Image[][] m_numberR = new c_Image[10][];
	/**
	 * Size-indexed from names of the form "wood-1-size-N", which is a different set of names from
	 * m_plate's "wood-N".
	 */
	c_Image[] m_wood = new c_Image[5];
	/**
	 * Five groups by five slots: [i][j] is looked up as "living_" + (i+1) + "_" + j, so [0][3] is
	 * "living_1_3". The second index goes into the name as it is, not as a size number.
	 */
	c_Image[][] m_living = new c_Image[5][];
	c_Image[] m_grid = new c_Image[5];
	/**
	 * Six rows are allocated, but only rows 1–4 (gold, gem, pearl, coin) receive images, each in
	 * five sizes. Every entry in the other rows stays null.
	 */
	c_Image[][] m_tresureAnim = new c_Image[6][];
	/**
	 * The row is a colour index from 1 to 16 and the column is the size slot. Row 0 is allocated
	 * but never filled, so colour index 0 yields null images.
	 */
	c_Image[][] m_tile = new c_Image[17][];
	c_Image[] m_over2 = new c_Image[5];
	c_Image[] m_over = new c_Image[5];
	/**
	 * Slots 0–4 come from "particle-1" through "particle-5", slot 5 from "kurz" and slot 6 from
	 * "boom".
	 */
	c_Image[] m_particle = new c_Image[7];
	c_Image m_counter = null;
	/**
	 * Pairs of images: an even index holds a "-normal" name and the odd index after it holds the
	 * matching "-click" name.
	 */
	c_Image[] m_tool = new c_Image[4];
	c_Image[] m_plate = new c_Image[5];
	/**
	 * Indices 0–9 are looked up by the bare digit string and index 10 by "plus", so a digit d maps
	 * straight to m_pointsCaptions[d].
	 */
	c_Image[] m_pointsCaptions = new c_Image[11];
	c_Image m_hint = null;
	/**
	 * Index i holds "button-" + (i+1), so index 0 is "button-1".
	 */
	c_Image[] m_powerup = new c_Image[6];
	c_Image m_dot = null;
	/**
	 * Row 0 holds the seven "chest-back" frames and row 1 the seven "chest-front" frames, both
	 * from the second atlas. Unlike the other two-level arrays, its rows are not allocated in
	 * p_Load2.
	 */
	c_Image[][] m_chest = ArrayFactory.array2D(2, 7);
	c_Image[][] m_tresure = new c_Image[6][];
	c_Image[] m_chestCover = new c_Image[2];
	/**
	 * Index i holds "part-" + (i+1), so seven pieces go in indices 0–6.
	 */
	c_Image[] m_chestCrash = new c_Image[7];
	c_Image[] m_stone = new c_Image[5];
	c_Image m_tutorialArrow = null;
	/**
	 * Atlas built from picross1.xml. It supplies every image except the GUI, chest and m_sword
	 * ones.
	 */
	c_TexturePage m_texture = null;
	/**
	 * Atlas built from picross2.xml. It is used only for m_guiImage, m_chest and m_sword.
	 */
	c_TexturePage m_texture2 = null;
	c_Image m_sword = null;
	/**
	 * Index i holds "drzazga-" + (i+1), for indices 0 to 5.
	 */
	c_Image[] m_splinter = new c_Image[6];

	/**
	 * Does no setup and returns the same instance so it can be chained after new. Images stay
	 * unloaded until p_Load2.
	 */
	public final c_RPicross m_RPicross_new() {
		return this;
	}

	/**
	 * Always returns 0. Calling it again builds fresh texture pages and fresh inner rows, which
	 * replaces every image reference held before.
	 */
	public final int p_Load2() {
		// Both atlases must exist before any lookup below, since every image comes from one of
		// them.
		this.m_texture = new c_TexturePage().m_TexturePage_new("gfx/textures", "picross1.xml");
		this.m_texture2 = new c_TexturePage().m_TexturePage_new("gfx/textures", "picross2.xml");
		this.m_guiImage[0] = this.m_texture2.p_FindImage("guiTop");
		this.m_guiImage[1] = this.m_texture2.p_FindImage("guiBottom");
		this.m_guiImage[2] = this.m_texture2.p_FindImage("guiRight");
		this.m_guiImage[3] = this.m_texture2.p_FindImage("guiLeft");
		for (int t_i = 0; t_i <= 6; t_i = t_i + 1) {
			// Frame t_i of the back layer comes from "chest-back" + t_i, so frames 0–6 use names
			// ending 0 to 6.
			this.m_chest[0][t_i] = this.m_texture2.p_FindImage("chest-back" + String.valueOf(t_i));
		}
		for (int t_i2 = 0; t_i2 <= 6; t_i2 = t_i2 + 1) {
			this.m_chest[1][t_i2] = this.m_texture2.p_FindImage("chest-front" + String.valueOf(t_i2));
		}
		this.m_sword = this.m_texture2.p_FindImage("miecz");
		// Only the images passed to g_MidHandleImage here and below get that call. The others,
		// such as the GUI and chest images, are left as p_FindImage returned them.
		bb_functions.g_MidHandleImage(this.m_sword);
		this.m_tutorialArrow = this.m_texture.p_FindImage("arrow");
		bb_functions.g_MidHandleImage(this.m_tutorialArrow);
		// These allocation loops must come before the per-size assignments further down, which
		// index into the rows. Each row gets five slots, one per size.
		for (int t_i3 = 0; t_i3 <= 4; t_i3 = t_i3 + 1) {
			this.m_living[t_i3] = new c_Image[5];
		}
		for (int t_i4 = 0; t_i4 <= 16; t_i4 = t_i4 + 1) {
			this.m_tile[t_i4] = new c_Image[5];
		}
		for (int t_i5 = 0; t_i5 <= 9; t_i5 = t_i5 + 1) {
			this.m_number[t_i5] = new c_Image[5];
		}
		for (int t_i6 = 0; t_i6 <= 9; t_i6 = t_i6 + 1) {
			this.m_numberR[t_i6] = new c_Image[5];
		}
		// Both treasure arrays get rows for indices 0–5, although the later lookups fill only rows
		// 1–4.
		for (int t_i7 = 0; t_i7 <= 5; t_i7 = t_i7 + 1) {
			this.m_tresureAnim[t_i7] = new c_Image[5];
			this.m_tresure[t_i7] = new c_Image[5];
		}
		for (int t_i8 = 0; t_i8 <= 5; t_i8 = t_i8 + 1) {
			this.m_powerup[t_i8] = this.m_texture.p_FindImage("button-" + String.valueOf(t_i8 + 1));
		}
		for (int t_i9 = 0; t_i9 <= 4; t_i9 = t_i9 + 1) {
			this.m_particle[t_i9] = this.m_texture.p_FindImage("particle-" + String.valueOf(t_i9 + 1));
			bb_functions.g_MidHandleImage(this.m_particle[t_i9]);
		}
		// Slots 5 and 6 are filled after the loop because their names do not follow the
		// "particle-N" pattern.
		this.m_particle[5] = this.m_texture.p_FindImage("kurz");
		bb_functions.g_MidHandleImage(this.m_particle[5]);
		this.m_particle[6] = this.m_texture.p_FindImage("boom");
		bb_functions.g_MidHandleImage(this.m_particle[6]);
		this.m_hint = this.m_texture.p_FindImage("hint-anim");
		this.m_dot = this.m_texture.p_FindImage("punkt");
		bb_functions.g_MidHandleImage(this.m_dot);
		this.m_klepsydra = this.m_texture.p_FindImage("klepsydra");
		bb_functions.g_MidHandleImage(this.m_klepsydra);
		this.m_counter = this.m_texture.p_FindImage("counter");
		bb_functions.g_MidHandleImage(this.m_counter);
		for (int t_i10 = 0; t_i10 <= 5; t_i10 = t_i10 + 1) {
			this.m_splinter[t_i10] = this.m_texture.p_FindImage("drzazga-" + String.valueOf(t_i10 + 1));
		}
		for (int t_i11 = 0; t_i11 <= 9; t_i11 = t_i11 + 1) {
			// The bare digit is the lookup name, e.g. index 3 is found as "3".
			this.m_pointsCaptions[t_i11] = this.m_texture.p_FindImage(String.valueOf(t_i11));
		}
		this.m_pointsCaptions[10] = this.m_texture.p_FindImage("plus");
		for (int t_i12 = 0; t_i12 <= 6; t_i12 = t_i12 + 1) {
			this.m_chestCrash[t_i12] = this.m_texture.p_FindImage("part-" + String.valueOf(t_i12 + 1));
			bb_functions.g_MidHandleImage(this.m_chestCrash[t_i12]);
		}
		this.m_tool[0] = this.m_texture.p_FindImage("reka-normal");
		this.m_tool[1] = this.m_texture.p_FindImage("reka-click");
		this.m_tool[2] = this.m_texture.p_FindImage("hak-normal");
		this.m_tool[3] = this.m_texture.p_FindImage("hak-click");
		// All four tool images get g_MidHandleImage, both the normal and the click states.
		for (int t_i13 = 0; t_i13 <= 3; t_i13 = t_i13 + 1) {
			bb_functions.g_MidHandleImage(this.m_tool[t_i13]);
		}
		// The size order here (50, 36, 30, 24, 20 for slots 0–4) is the order every five-size
		// array in this method uses.
		for (int t_i14 = 0; t_i14 <= 9; t_i14 = t_i14 + 1) {
			this.m_number[t_i14][0] = this.m_texture.p_FindImage(String.valueOf(t_i14) + "-50");
			this.m_number[t_i14][1] = this.m_texture.p_FindImage(String.valueOf(t_i14) + "-36");
			this.m_number[t_i14][2] = this.m_texture.p_FindImage(String.valueOf(t_i14) + "-30");
			this.m_number[t_i14][3] = this.m_texture.p_FindImage(String.valueOf(t_i14) + "-24");
			this.m_number[t_i14][4] = this.m_texture.p_FindImage(String.valueOf(t_i14) + "-20");
		}
		for (int t_i15 = 0; t_i15 <= 9; t_i15 = t_i15 + 1) {
			this.m_numberR[t_i15][0] = this.m_texture.p_FindImage(String.valueOf(t_i15) + "-50r");
			this.m_numberR[t_i15][1] = this.m_texture.p_FindImage(String.valueOf(t_i15) + "-36r");
			this.m_numberR[t_i15][2] = this.m_texture.p_FindImage(String.valueOf(t_i15) + "-30r");
			this.m_numberR[t_i15][3] = this.m_texture.p_FindImage(String.valueOf(t_i15) + "-24r");
			this.m_numberR[t_i15][4] = this.m_texture.p_FindImage(String.valueOf(t_i15) + "-20r");
		}
		this.m_chestCover[0] = this.m_texture.p_FindImage("chest-cover1");
		this.m_chestCover[1] = this.m_texture.p_FindImage("chest-cover2");
		// Column 0 is filled for colours 1–16. The same sixteen names with the suffixes -36, -30,
		// -24 and -20 then fill columns 1–4.
		this.m_tile[1][0] = this.m_texture.p_FindImage("tile-red-50");
		this.m_tile[2][0] = this.m_texture.p_FindImage("yellowA-50");
		this.m_tile[3][0] = this.m_texture.p_FindImage("yellowB-50");
		this.m_tile[4][0] = this.m_texture.p_FindImage("greenA-50");
		this.m_tile[5][0] = this.m_texture.p_FindImage("greenB-50");
		this.m_tile[6][0] = this.m_texture.p_FindImage("greenC-50");
		this.m_tile[7][0] = this.m_texture.p_FindImage("blueA-50");
		this.m_tile[8][0] = this.m_texture.p_FindImage("blueB-50");
		this.m_tile[9][0] = this.m_texture.p_FindImage("darkB-50");
		this.m_tile[10][0] = this.m_texture.p_FindImage("darkA-50");
		this.m_tile[11][0] = this.m_texture.p_FindImage("orangeA-50");
		this.m_tile[12][0] = this.m_texture.p_FindImage("orangeB-50");
		this.m_tile[13][0] = this.m_texture.p_FindImage("purpleA-50");
		this.m_tile[14][0] = this.m_texture.p_FindImage("purpleB-50");
		this.m_tile[15][0] = this.m_texture.p_FindImage("purpleC-50");
		this.m_tile[16][0] = this.m_texture.p_FindImage("white-50");
		this.m_tile[1][1] = this.m_texture.p_FindImage("tile-red-36");
		this.m_tile[2][1] = this.m_texture.p_FindImage("yellowA-36");
		this.m_tile[3][1] = this.m_texture.p_FindImage("yellowB-36");
		this.m_tile[4][1] = this.m_texture.p_FindImage("greenA-36");
		this.m_tile[5][1] = this.m_texture.p_FindImage("greenB-36");
		this.m_tile[6][1] = this.m_texture.p_FindImage("greenC-36");
		this.m_tile[7][1] = this.m_texture.p_FindImage("blueA-36");
		this.m_tile[8][1] = this.m_texture.p_FindImage("blueB-36");
		this.m_tile[9][1] = this.m_texture.p_FindImage("darkB-36");
		this.m_tile[10][1] = this.m_texture.p_FindImage("darkA-36");
		this.m_tile[11][1] = this.m_texture.p_FindImage("orangeA-36");
		this.m_tile[12][1] = this.m_texture.p_FindImage("orangeB-36");
		this.m_tile[13][1] = this.m_texture.p_FindImage("purpleA-36");
		this.m_tile[14][1] = this.m_texture.p_FindImage("purpleB-36");
		this.m_tile[15][1] = this.m_texture.p_FindImage("purpleC-36");
		this.m_tile[16][1] = this.m_texture.p_FindImage("white-36");
		this.m_tile[1][2] = this.m_texture.p_FindImage("tile-red-30");
		this.m_tile[2][2] = this.m_texture.p_FindImage("yellowA-30");
		this.m_tile[3][2] = this.m_texture.p_FindImage("yellowB-30");
		this.m_tile[4][2] = this.m_texture.p_FindImage("greenA-30");
		this.m_tile[5][2] = this.m_texture.p_FindImage("greenB-30");
		this.m_tile[6][2] = this.m_texture.p_FindImage("greenC-30");
		this.m_tile[7][2] = this.m_texture.p_FindImage("blueA-30");
		this.m_tile[8][2] = this.m_texture.p_FindImage("blueB-30");
		this.m_tile[9][2] = this.m_texture.p_FindImage("darkB-30");
		this.m_tile[10][2] = this.m_texture.p_FindImage("darkA-30");
		this.m_tile[11][2] = this.m_texture.p_FindImage("orangeA-30");
		this.m_tile[12][2] = this.m_texture.p_FindImage("orangeB-30");
		this.m_tile[13][2] = this.m_texture.p_FindImage("purpleA-30");
		this.m_tile[14][2] = this.m_texture.p_FindImage("purpleB-30");
		this.m_tile[15][2] = this.m_texture.p_FindImage("purpleC-30");
		this.m_tile[16][2] = this.m_texture.p_FindImage("white-30");
		this.m_tile[1][3] = this.m_texture.p_FindImage("tile-red-24");
		this.m_tile[2][3] = this.m_texture.p_FindImage("yellowA-24");
		this.m_tile[3][3] = this.m_texture.p_FindImage("yellowB-24");
		this.m_tile[4][3] = this.m_texture.p_FindImage("greenA-24");
		this.m_tile[5][3] = this.m_texture.p_FindImage("greenB-24");
		this.m_tile[6][3] = this.m_texture.p_FindImage("greenC-24");
		this.m_tile[7][3] = this.m_texture.p_FindImage("blueA-24");
		this.m_tile[8][3] = this.m_texture.p_FindImage("blueB-24");
		this.m_tile[9][3] = this.m_texture.p_FindImage("darkB-24");
		this.m_tile[10][3] = this.m_texture.p_FindImage("darkA-24");
		this.m_tile[11][3] = this.m_texture.p_FindImage("orangeA-24");
		this.m_tile[12][3] = this.m_texture.p_FindImage("orangeB-24");
		this.m_tile[13][3] = this.m_texture.p_FindImage("purpleA-24");
		this.m_tile[14][3] = this.m_texture.p_FindImage("purpleB-24");
		this.m_tile[15][3] = this.m_texture.p_FindImage("purpleC-24");
		this.m_tile[16][3] = this.m_texture.p_FindImage("white-24");
		this.m_tile[1][4] = this.m_texture.p_FindImage("tile-red-20");
		this.m_tile[2][4] = this.m_texture.p_FindImage("yellowA-20");
		this.m_tile[3][4] = this.m_texture.p_FindImage("yellowB-20");
		this.m_tile[4][4] = this.m_texture.p_FindImage("greenA-20");
		this.m_tile[5][4] = this.m_texture.p_FindImage("greenB-20");
		this.m_tile[6][4] = this.m_texture.p_FindImage("greenC-20");
		this.m_tile[7][4] = this.m_texture.p_FindImage("blueA-20");
		this.m_tile[8][4] = this.m_texture.p_FindImage("blueB-20");
		this.m_tile[9][4] = this.m_texture.p_FindImage("darkB-20");
		this.m_tile[10][4] = this.m_texture.p_FindImage("darkA-20");
		this.m_tile[11][4] = this.m_texture.p_FindImage("orangeA-20");
		this.m_tile[12][4] = this.m_texture.p_FindImage("orangeB-20");
		this.m_tile[13][4] = this.m_texture.p_FindImage("purpleA-20");
		this.m_tile[14][4] = this.m_texture.p_FindImage("purpleB-20");
		this.m_tile[15][4] = this.m_texture.p_FindImage("purpleC-20");
		this.m_tile[16][4] = this.m_texture.p_FindImage("white-20");
		// The m_grid index equals the number in the lookup name.
		this.m_grid[0] = this.m_texture.p_FindImage("grid-0");
		this.m_grid[1] = this.m_texture.p_FindImage("grid-1");
		this.m_grid[2] = this.m_texture.p_FindImage("grid-2");
		this.m_grid[3] = this.m_texture.p_FindImage("grid-3");
		this.m_grid[4] = this.m_texture.p_FindImage("grid-4");
		// m_wood and m_plate both follow the size-slot order but read different name patterns.
		this.m_wood[0] = this.m_texture.p_FindImage("wood-1-size-50");
		this.m_wood[1] = this.m_texture.p_FindImage("wood-1-size-36");
		this.m_wood[2] = this.m_texture.p_FindImage("wood-1-size-30");
		this.m_wood[3] = this.m_texture.p_FindImage("wood-1-size-24");
		this.m_wood[4] = this.m_texture.p_FindImage("wood-1-size-20");
		this.m_plate[0] = this.m_texture.p_FindImage("wood-50");
		this.m_plate[1] = this.m_texture.p_FindImage("wood-36");
		this.m_plate[2] = this.m_texture.p_FindImage("wood-30");
		this.m_plate[3] = this.m_texture.p_FindImage("wood-24");
		this.m_plate[4] = this.m_texture.p_FindImage("wood-20");
		this.m_stone[0] = this.m_texture.p_FindImage("rock-50");
		this.m_stone[1] = this.m_texture.p_FindImage("rock-36");
		this.m_stone[2] = this.m_texture.p_FindImage("rock-30");
		this.m_stone[3] = this.m_texture.p_FindImage("rock-24");
		this.m_stone[4] = this.m_texture.p_FindImage("rock-20");
		// Among the size-indexed families, only m_stone and m_tresure get g_MidHandleImage.
		// m_wood, m_plate, m_over, m_over2 and m_tresureAnim do not.
		for (int t_i16 = 0; t_i16 <= 4; t_i16 = t_i16 + 1) {
			bb_functions.g_MidHandleImage(this.m_stone[t_i16]);
		}
		this.m_over[0] = this.m_texture.p_FindImage("over-size-50");
		this.m_over[1] = this.m_texture.p_FindImage("over-size-36");
		this.m_over[2] = this.m_texture.p_FindImage("over-size-30");
		this.m_over[3] = this.m_texture.p_FindImage("over-size-24");
		this.m_over[4] = this.m_texture.p_FindImage("over-size-20");
		this.m_over2[0] = this.m_texture.p_FindImage("over-size-50-2");
		this.m_over2[1] = this.m_texture.p_FindImage("over-size-36-2");
		this.m_over2[2] = this.m_texture.p_FindImage("over-size-30-2");
		this.m_over2[3] = this.m_texture.p_FindImage("over-size-24-2");
		this.m_over2[4] = this.m_texture.p_FindImage("over-size-20-2");
		// The animated set uses "-size-" names, while m_tresure below uses "-normal-" names with
		// the same kinds and sizes.
		this.m_tresureAnim[1][0] = this.m_texture.p_FindImage("gold-size-50");
		this.m_tresureAnim[1][1] = this.m_texture.p_FindImage("gold-size-36");
		this.m_tresureAnim[1][2] = this.m_texture.p_FindImage("gold-size-30");
		this.m_tresureAnim[1][3] = this.m_texture.p_FindImage("gold-size-24");
		this.m_tresureAnim[1][4] = this.m_texture.p_FindImage("gold-size-20");
		this.m_tresureAnim[2][0] = this.m_texture.p_FindImage("gem-size-50");
		this.m_tresureAnim[2][1] = this.m_texture.p_FindImage("gem-size-36");
		this.m_tresureAnim[2][2] = this.m_texture.p_FindImage("gem-size-30");
		this.m_tresureAnim[2][3] = this.m_texture.p_FindImage("gem-size-24");
		this.m_tresureAnim[2][4] = this.m_texture.p_FindImage("gem-size-20");
		this.m_tresureAnim[3][0] = this.m_texture.p_FindImage("pearl-size-50");
		this.m_tresureAnim[3][1] = this.m_texture.p_FindImage("pearl-size-36");
		this.m_tresureAnim[3][2] = this.m_texture.p_FindImage("pearl-size-30");
		this.m_tresureAnim[3][3] = this.m_texture.p_FindImage("pearl-size-24");
		this.m_tresureAnim[3][4] = this.m_texture.p_FindImage("pearl-size-20");
		this.m_tresureAnim[4][0] = this.m_texture.p_FindImage("coin-size-50");
		this.m_tresureAnim[4][1] = this.m_texture.p_FindImage("coin-size-36");
		this.m_tresureAnim[4][2] = this.m_texture.p_FindImage("coin-size-30");
		this.m_tresureAnim[4][3] = this.m_texture.p_FindImage("coin-size-24");
		this.m_tresureAnim[4][4] = this.m_texture.p_FindImage("coin-size-20");
		this.m_tresure[1][0] = this.m_texture.p_FindImage("gold-normal-50");
		this.m_tresure[1][1] = this.m_texture.p_FindImage("gold-normal-36");
		this.m_tresure[1][2] = this.m_texture.p_FindImage("gold-normal-30");
		this.m_tresure[1][3] = this.m_texture.p_FindImage("gold-normal-24");
		this.m_tresure[1][4] = this.m_texture.p_FindImage("gold-normal-20");
		this.m_tresure[2][0] = this.m_texture.p_FindImage("gem-normal-50");
		this.m_tresure[2][1] = this.m_texture.p_FindImage("gem-normal-36");
		this.m_tresure[2][2] = this.m_texture.p_FindImage("gem-normal-30");
		this.m_tresure[2][3] = this.m_texture.p_FindImage("gem-normal-24");
		this.m_tresure[2][4] = this.m_texture.p_FindImage("gem-normal-20");
		this.m_tresure[3][0] = this.m_texture.p_FindImage("pearl-normal-50");
		this.m_tresure[3][1] = this.m_texture.p_FindImage("pearl-normal-36");
		this.m_tresure[3][2] = this.m_texture.p_FindImage("pearl-normal-30");
		this.m_tresure[3][3] = this.m_texture.p_FindImage("pearl-normal-24");
		this.m_tresure[3][4] = this.m_texture.p_FindImage("pearl-normal-20");
		this.m_tresure[4][0] = this.m_texture.p_FindImage("coin-normal-50");
		this.m_tresure[4][1] = this.m_texture.p_FindImage("coin-normal-36");
		this.m_tresure[4][2] = this.m_texture.p_FindImage("coin-normal-30");
		this.m_tresure[4][3] = this.m_texture.p_FindImage("coin-normal-24");
		this.m_tresure[4][4] = this.m_texture.p_FindImage("coin-normal-20");
		// Starts at 1 to match the rows filled above, since row 0 of m_tresure holds only nulls.
		for (int t_i17 = 1; t_i17 <= 4; t_i17 = t_i17 + 1) {
			for (int t_j = 0; t_j <= 4; t_j = t_j + 1) {
				bb_functions.g_MidHandleImage(this.m_tresure[t_i17][t_j]);
			}
		}
		for (int t_i18 = 0; t_i18 <= 4; t_i18 = t_i18 + 1) {
			for (int t_j2 = 0; t_j2 <= 4; t_j2 = t_j2 + 1) {
				// The group number in the name is t_i18 + 1, while the slot number t_j2 is used
				// unchanged.
				this.m_living[t_i18][t_j2] = this.m_texture.p_FindImage("living_" + String.valueOf(t_i18 + 1) + "_" + String.valueOf(t_j2));
			}
		}
		return 0;
	}
}
