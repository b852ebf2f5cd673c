/*
 * Holds a puzzle board of up to 20x20 tiles, 15 holding cells and a list of loose blocks, and runs
 * dragging, dropping and scoring for them. init builds the empty structures, p_Load creates tiles
 * from a level file, and setGrid/setBlocks or getGrid/getBlocks move saved state in and out. Each
 * frame, p_Update2 moves the dragged block with the mouse and calls put on release. put either
 * hands the block to the hammer or calls place, fillTiles and unmarkTiles to stamp it into the
 * grid.
 */
package com.galdatix.arizona;

class LayBoard {
	/**
	 * Board origin: p_Load sets its x and y, and place measures tile offsets from them.
	 */
	c_TDim dim;
	/**
	 * Null entries are positions without a tile; every loop below skips them.
	 */
	c_TLayTile grid[][] = new c_TLayTile[0][];
	c_TBlocksList blocks;
	/**
	 * Slot k is built with x = k * 66 + 45, so slot 0 sits at 45 and slot 14 at 969.
	 */
	LayCell cell[] = new LayCell[15];
	LayBlock dragedBlock;
	LayBlock anvilBlock;
	/**
	 * Scratch count for p_CheckFinish of blocks resting at their cell target.
	 */
	int counter;
	static float tileHeight;
	static float tileWidth;

	public final LayBoard init() {
		dim = new c_TDim().m_TDim_new();
		grid = Factory2.array2D(20, 20);
		blocks = new c_TBlocksList().m_TBlocksList_new();
		for (int i = 0; i <= 14; i++) {
			// Cells are spaced 66 apart, starting at 45.
			cell[i] = new LayCell().init(i * 66 + 45);
		}
		return this;
	}

	public final int[][] getGrid() {
		// Encodes each position as 0 for no tile, else state + 1, so a tile in state 0 saves as 1
		// and stays distinct from a missing tile.
		int[][] tab = Factory.array2D(20, 20);
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				if (grid[i][j] == null) {
					tab[i][j] = 0;
				} else {
					tab[i][j] = grid[i][j].state + 1;
				}
			}
		}
		return tab;
	}

	public final c_List18 getBlocks() {
		c_List18 list;
		int cellIndex;
		list = new c_List18().m_List_new();
		LayBlockEnumerator iter = blocks.objectEnumerator();
		while (iter.hasNext()) {
			LayBlock temp = iter.nextObject();
			// Each block is packed as {id, x, y, cell index, desiredAngle}, with -1 when it sits
			// in no cell; setBlocks reads the same layout.
			cellIndex = -1;
			if (temp.cell != null) {
				cellIndex = temp.cell.i;
			}
			list.p_AddLast18(new int[] { temp.id, (int) temp.x, (int) temp.y,
					cellIndex, (int) temp.desiredAngle });
		}
		return list;
	}

	public final int p_Clear() {
		// Leaves anvilBlock as it is.
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				grid[i][j] = null;
			}
		}
		for (int i = 0; i <= 14; i++) {
			cell[i].free = 1;
		}
		blocks.clear();
		dragedBlock = null;
		return 0;
	}

	public final int p_Load(c_TRCMFile file) {
		// dims gives the row and column counts; both must be at most 20 to fit the grid.
		int r = (int) file.p_getFloat("lpllevel::dims", 0, 0);
		int c = (int) file.p_getFloat("lpllevel::dims", 1, 0);
		dim.m_x = file.p_getFloat("lpllevel::startPos", 0, 0);
		dim.m_y = file.p_getFloat("lpllevel::startPos", 1, 0);
		for (int i = 0; i <= r - 1; i++) {
			for (int j = 0; j <= c - 1; j++) {
				if (file.p_getFloat("lpllevel::Field::row" + String.valueOf(i),
						j, 0) != 0) {
					// Columns step by half a tile width, so tile j and j + 1 overlap horizontally.
					// For example, column 3 lies 1.5 tile widths right of the origin.
					grid[i][j] = new c_TLayTile().m_TLayTile_new(i, j, dim.m_x + j
							* tileWidth / 2, dim.m_y + i * tileHeight);
				}
			}
		}
		return 0;
	}

	public final int setGrid(int[][] tab) {
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				// Zero entries and positions with no tile are left unchanged; any other value v
				// becomes state v - 1, the inverse of getGrid.
				if (tab[i][j] != 0) {
					if (grid[i][j] != null) {
						grid[i][j].state = tab[i][j] - 1;
					}
				}
			}
		}
		return 0;
	}

	public final int setBlocks(c_List18 list) {
		LayBlock block;
		int i;
		c_Enumerator18 iter = list.p_ObjectEnumerator();
		while (iter.p_HasNext()) {
			int[] temp = iter.p_NextObject();
			block = new LayBlock().init(temp[0], temp[1], temp[2]);
			block.angle = temp[4];
			block.desiredAngle = temp[4];
			i = temp[3];
			// Putting a block in a cell marks the cell occupied and sets the block's target x (dx)
			// to the cell's x. p_CheckFinish compares x against dx.
			if (i > -1) {
				block.cell = cell[temp[3]];
				block.cell.free = 0;
				block.dx = block.cell.x;
			}
			block.updateTilesCords();
			blocks.addLast(block);
		}
		blocks.sort(1);
		return 0;
	}

	public final int p_Draw2() {
		LayBlock temp;
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				// Even columns draw with rotation 180 and odd ones with 0, matching the flipped
				// orientation that place checks through m_rot.
				if (j % 2 == 0) {
					bb_MParticleEngine.g_rot = 180;
				} else {
					bb_MParticleEngine.g_rot = 0;
				}

				if (grid[i][j] != null) {
					grid[i][j].p_Draw2();
				}
			}
		}
		LayBlockEnumerator iter = blocks.objectEnumerator();
		while (iter.hasNext()) {
			temp = iter.nextObject();
			temp.draw();
		}
		// Drawn after the listed blocks so the dragged and hammered blocks appear on top.
		if (dragedBlock != null) {
			dragedBlock.draw();
		}
		if (anvilBlock != null) {
			anvilBlock.draw();
		}
		return 0;
	}

	public final int p_AddBlock() {
		LayBlock block;
		block = new LayBlock().init(bb_basics.g_RandInt(1, 16), 50, -50);
		blocks.addLast(block);
		return 0;
	}

	public final int place() {
		int ady, adx;
		if (dragedBlock == null) {
			return 0;
		}
		// Nudge the block toward a grid line that one of its tiles lies within two pixels of
		adx = 0;
		ady = 0;
		for (int br = 0; br <= dragedBlock.data.w - 1; br++) {
			for (int bc = 0; bc <= dragedBlock.data.h - 1; bc++) {
				if (dragedBlock.data.grid[br][bc] != 0) {
					// The 0..2 loop runs first, so an exactly aligned tile (i = 0) also gets +5.
					// Example with half width 30: an offset of 58 plus 2 gives 60, 60 % 30 == 0,
					// so adx = 5.
					if (adx == 0) {
						for (int i = 0; i <= 2; i++) {
							if ((int) (dragedBlock.tileCoords[br][bc].m_x
									- dim.m_x + i)
									% (int) (tileWidth / 2) == 0) {
								adx = 5;
							}
						}
					}
					if (ady == 0) {
						for (int i = 0; i <= 2; i++) {
							if ((int) (dragedBlock.tileCoords[br][bc].m_y
									- dim.m_y + i)
									% (int) tileHeight == 0) {
								ady = 5;
							}
						}
					}
					// Reached only when no tile was within two pixels below a line; an offset of
					// 31 minus 1 gives 30, so adx = -5.
					if (adx == 0) {
						for (int i = -2; i <= 0; i++) {
							if ((int) (dragedBlock.tileCoords[br][bc].m_x
									- dim.m_x + i)
									% (int) (tileWidth / 2) == 0) {
								adx = -5;
							}
						}
					}
					if (ady == 0) {
						for (int i = -2; i <= 0; i++) {
							if ((int) (dragedBlock.tileCoords[br][bc].m_y
									- dim.m_y + i)
									% (int) tileHeight == 0) {
								ady = -5;
							}
						}
					}
				}
			}
		}
		// Every filled tile of the block must find a free board tile nearby. The first failure
		// returns 0 and leaves earlier marks set; put clears them afterwards.
		for (int br = 0; br <= dragedBlock.data.w - 1; br++) {
			for (int bc = 0; bc <= dragedBlock.data.h - 1; bc++) {
				if (dragedBlock.data.grid[br][bc] != 0) {
					c_TLayTile nearestTile = null;
					for (int r = 0; r <= 19; r++) {
						for (int c = 0; c <= 19; c++) {
							if (grid[r][c] != null) {
								// Together with the next test, this keeps only tiles whose m_rot
								// differs from the block tile's rot when desiredAngle is a
								// multiple of 120, and only matching ones otherwise.
								if (dragedBlock.desiredAngle % 120 == 0
										|| grid[r][c].m_rot != dragedBlock.tileCoords[br][bc].rot) {
									if (dragedBlock.desiredAngle % 120 != 0
											|| grid[r][c].m_rot == dragedBlock.tileCoords[br][bc].rot) {
										if (nearestTile == null) {
											nearestTile = grid[r][c];
										} else {
											// Distance is taken from the nudged point (coords plus
											// adx/ady), so ties near a grid line lean toward the
											// line that was found.
											if (bb_functions
													.g_Distance(
															nearestTile.x,
															nearestTile.y,
															dragedBlock.tileCoords[br][bc].m_x
																	+ adx,
															dragedBlock.tileCoords[br][bc].m_y
																	+ ady) > bb_functions
													.g_Distance(
															grid[r][c].x,
															grid[r][c].y,
															dragedBlock.tileCoords[br][bc].m_x
																	+ adx,
															dragedBlock.tileCoords[br][bc].m_y
																	+ ady)) {
												nearestTile = grid[r][c];
											}
										}
									}
								}
							}
						}
					}
					if (nearestTile == null) {
						return 0;
					}
					// The distance limit uses the un-nudged coordinates: more than two thirds of a
					// tile width or height away means no fit.
					if (bb_math.g_Abs2(nearestTile.x
							- dragedBlock.tileCoords[br][bc].m_x) > tileWidth / 3 * 2) {
						return 0;
					}
					if (bb_math.g_Abs2(nearestTile.y
							- dragedBlock.tileCoords[br][bc].m_y) > tileHeight / 3 * 2) {
						return 0;
					}
					// A tile already filled (non-zero state) blocks the placement.
					if (nearestTile.state != 0) {
						return 0;
					}
					nearestTile.marked = 1;
				}
			}
		}
		return 1;
	}

	public final int fillTiles() {
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				if (grid[i][j] != null) {
					if (grid[i][j].marked != 0) {
						// Must run before put clears dragedBlock, because it reads the block's
						// image.
						grid[i][j].state = dragedBlock.data.image;
					}
				}
			}
		}
		return 0;
	}

	public final int unmarkTiles() {
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				if (grid[i][j] != null) {
					grid[i][j].marked = 0;
				}
			}
		}
		return 0;
	}

	public final int put() {
		// A drop inside x 795..885, y 505..595 while hammerPer is exactly 1 sends the block to
		// anvilBlock instead of placing it. The dragging flag is not reset in this branch.
		if (dragedBlock.x >= 795
				&& dragedBlock.x <= 885
				&& dragedBlock.y >= 505
				&& dragedBlock.y <= 595
				&& GameMain.g_layPuzzle.m_hammerPer == 1) {
			anvilBlock = dragedBlock;
			dragedBlock = null;
			GameMain.g_layPuzzle.p_UseHammer();
		} else {
			dragedBlock.resetRotation();
			// On success the block is not re-added to blocks, so it leaves the loose set; on
			// failure it goes back to the end of the list.
			if (place() != 0) {
				fillTiles();
				GameMain.g_globalSound.p_PlayMySound(8, 0, 1);
			} else {
				blocks.addLast(dragedBlock);
			}
			unmarkTiles();
			dragedBlock = null;
			GameMain.g_mouse.dragging = 0;
		}
		return 0;
	}

	public final int generate() {
		for (int br = 0; br <= anvilBlock.data.w - 1; br++) {
			for (int bc = 0; bc <= anvilBlock.data.h - 1; bc++) {
				if (anvilBlock.data.grid[br][bc] != 0) {
					// Emits 26 particles at each filled tile of the hammered block.
					for (int i = 0; i <= 25; i++) {
						bb_MParticleEngine.g_GenerateAnvilParticle(
								anvilBlock.tileCoords[br][bc].m_x,
								anvilBlock.tileCoords[br][bc].m_y);
					}
				}
			}
		}
		return 0;
	}

	public final int pickUpBlock(LayBlock temp) {
		// Taking the block out of the list keeps it from being drawn and updated twice. Freeing
		// its cell lets another block claim it.
		blocks.remove(temp);
		dragedBlock = temp;
		if (dragedBlock.cell != null) {
			dragedBlock.cell.free = 1;
			dragedBlock.cell = null;
		}
		GameMain.g_mouse.dragging = 1;
		return 0;
	}

	public final int p_Update2() {
		if (dragedBlock != null) {
			if (GameMain.g_mouse.dragging != 0) {
				dragedBlock.updateRotation();
				dragedBlock.updateTilesCords();
				if (bb_functions.g_TwoTouches() != 0) {
					dragedBlock.rotate();
				}
				// The block's corner is held 30 pixels up-left of the pointer.
				dragedBlock.x = GameMain.g_mouse.m_x - 30;
				dragedBlock.y = GameMain.g_mouse.m_y - 30;
			} else {
				put();
			}
		}
		if (anvilBlock != null) {
			// The anvil block is dropped once hammerPer falls below hammerDPer, after its
			// particles are emitted.
			if (GameMain.g_layPuzzle.m_hammerPer < GameMain.g_layPuzzle.m_hammerDPer) {
				generate();
				anvilBlock = null;
			}
		}
		LayBlockEnumerator iter = blocks.objectEnumerator();
		while (iter.hasNext()) {
			LayBlock temp = iter.nextObject();
			temp.update();
			if (temp.over() != 0
					&& GameMain.g_mouse.m_leftHolded != 0) {
				// Only one block can be picked up per frame: after the first pickup dragedBlock is
				// non-null. Rotating blocks are skipped.
				if (dragedBlock == null
						&& GameMain.g_layPuzzle.m_mouseLock == 0) {
					if (temp.rotating == 0) {
						pickUpBlock(temp);
					}
				}
			}
		}
		return 0;
	}

	public final int p_CheckFinish() {
		counter = 0;
		LayBlockEnumerator iter = blocks.objectEnumerator();
		while (iter.hasNext()) {
			LayBlock temp = iter.nextObject();
			if (temp.cell != null) {
				if (temp.x == temp.dx) {
					counter = counter + 1;
				}
			}
		}
		// Returns 5 when all 15 counted blocks sit exactly at their cell target. Otherwise it
		// returns 4 if every tile is non-empty, and 0 if any tile is still empty.
		if (counter != 15) {
			// Unfinished while any tile on the board is still empty
			for (int i = 0; i <= 19; i++) {
				for (int j = 0; j <= 19; j++) {
					if (grid[i][j] != null) {
						if (grid[i][j].state == 0) {
							return 0;
						}
					}
				}
			}
			return 4;
		}
		return 5;
	}
}
