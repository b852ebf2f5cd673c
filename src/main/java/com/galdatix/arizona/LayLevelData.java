/*
 * Moves a lay puzzle's state between the live puzzle and a save file. get snapshots the puzzle,
 * save writes it under keys prefixed by the level name, load reads those keys back, and p_Set5
 * pushes them into the puzzle.
 */
package com.galdatix.arizona;

class LayLevelData extends c_TLevelData {

	/**
	 * The three rates are kept as integer thousandths, e.g. 0.75 becomes 750; get truncates any
	 * finer digits.
	 */
	int hintPer;
	int hammerPer;
	int newBlockPer;
	int[][] grid = Factory.array2D(20, 20);
	c_List18 blocks = new c_List18().m_List_new();

	public final LayLevelData init() {
		super.m_TLevelData_new();
		return this;
	}

	/**
	 * Stores the mapped game state in gameState: puzzle states 3 and 7 give 1, 5 gives 3, and
	 * anything else gives 4.
	 */
	public final int getState() {
		int state = GameMain.g_layPuzzle.m_state;
		if (state == 7) {
			gameState = 1;
		} else if (state == 3) {
			gameState = 1;
		} else if (state == 5) {
			gameState = 3;
		} else {
			gameState = 4;
		}
		return 0;
	}

	@Override
	public final int get() {
		hintPer = (int) (GameMain.g_layPuzzle.m_hintPer * 1000);
		hammerPer = (int) (GameMain.g_layPuzzle.m_hammerPer * 1000);
		newBlockPer = (int) (GameMain.g_layPuzzle.m_newBlockPer * 1000);
		// Grid and blocks use the encodings from the board's getGrid and getBlocks, which setGrid
		// and setBlocks decode in p_Set5.
		grid = GameMain.g_layPuzzle.m_board.getGrid();
		blocks = GameMain.g_layPuzzle.m_board.getBlocks();
		getState();
		return 0;
	}

	@Override
	public final int save(c_TRCMFile file, String levelName) {
		int blockNum;
		file.p_setFloat(levelName + "::layLevelData::hintPer", hintPer, 0);
		file.p_setFloat(levelName + "::layLevelData::hammerPer", hammerPer, 0);
		file.p_setFloat(levelName + "::layLevelData::newBlockPer", newBlockPer, 0);
		// Each grid row is one key, with the column index as the value's position in it.
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				file.p_setFloat(levelName + "::layLevelData::grid"
						+ String.valueOf(i), grid[i][j], j);
			}
		}
		// Blocks are numbered from 1, each written as five values in the board's block layout.
		blockNum = 1;
		file.p_setFloat(levelName + "::layLeveldata::blocksCount",
				blocks.p_Count(), 0);
		c_Enumerator18 iter = blocks.p_ObjectEnumerator();
		while (iter.p_HasNext()) {
			int[] temp = iter.p_NextObject();
			for (int j = 0; j <= 4; j++) {
				file.p_setFloat(levelName + "::layLevelData::block"
						+ String.valueOf(blockNum), temp[j], j);
			}
			blockNum = (blockNum + 1);
		}
		return 0;
	}

	@Override
	public final int p_Set5() {
		GameMain.g_layPuzzle.m_hintPer = hintPer / 1000f;
		GameMain.g_layPuzzle.m_hammerPer = hammerPer / 1000f;
		GameMain.g_layPuzzle.m_newBlockPer = newBlockPer / 1000f;
		// The grid is applied before the blocks, using the board's encoding.
		GameMain.g_layPuzzle.m_board.setGrid(grid);
		GameMain.g_layPuzzle.m_board.setBlocks(blocks);
		return 0;
	}

	@Override
	public final int load(c_TRCMFile file, String levelName) {
		hintPer = (int) file.p_getFloat(levelName + "::layLevelData::hintPer", 0,
				0);
		hammerPer = (int) file.p_getFloat(levelName + "::layLevelData::hammerPer",
				0, 0);
		newBlockPer = (int) file.p_getFloat(levelName
				+ "::layLevelData::newBlockPer", 0, 0);
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				grid[i][j] = (int) file.p_getFloat(levelName
						+ "::layLevelData::grid" + String.valueOf(i), j, 0);
			}
		}
		// Clears the list first so reloading does not append to blocks from an earlier load.
		blocks.p_Clear();
		for (int i = 1; i <= (int) file.p_getFloat(levelName
				+ "::layLevelData::blocksCount", 0, 0); i++) {
			int[] tab = new int[5];
			for (int j = 0; j <= 4; j++) {
				tab[j] = (int) file.p_getFloat(levelName
						+ "::layLevelData::block" + String.valueOf(i), j, 0);
			}
			blocks.p_AddLast18(tab);
		}
		return 0;
	}

}
