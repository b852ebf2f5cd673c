package com.galdatix.arizona;

class LayLevelData extends LevelData {

	int hintPer;
	int hammerPer;
	int newBlockPer;
	int[][] grid = Factory.array2D(20, 20);
	IntArrayList blocks = new IntArrayList().init();

	public final LayLevelData init() {
		super.init();
		return this;
	}

	public final int getState() {
		int state = GameMain.layPuzzle.state;
		// States 7 and 3 both map to gameState 1, 5 maps to 3, and anything else to 4.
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
		// Fractions are kept as truncated thousandths, so 0.75 becomes 750 and 0.9999 becomes 999.
		hintPer = (int) (GameMain.layPuzzle.hintPer * 1000);
		hammerPer = (int) (GameMain.layPuzzle.hammerPer * 1000);
		newBlockPer = (int) (GameMain.layPuzzle.newBlockPer * 1000);
		grid = GameMain.layPuzzle.board.getGrid();
		blocks = GameMain.layPuzzle.board.getBlocks();
		getState();
		return 0;
	}

	@Override
	public final int save(RcmFile file, String levelName) {
		int blockNum;
		file.setFloat(levelName + "::layLevelData::hintPer", hintPer, 0);
		file.setFloat(levelName + "::layLevelData::hammerPer", hammerPer, 0);
		file.setFloat(levelName + "::layLevelData::newBlockPer", newBlockPer, 0);
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				// Each grid row goes under its own key, with the column as element index.
				file.setFloat(levelName + "::layLevelData::grid"
						+ String.valueOf(i), grid[i][j], j);
			}
		}
		blockNum = 1;
		file.setFloat(levelName + "::layLeveldata::blocksCount",
				blocks.count(), 0);
		IntArrayEnumerator iter = blocks.objectEnumerator();
		while (iter.hasNext()) {
			int[] temp = iter.nextObject();
			for (int j = 0; j <= 4; j++) {
				// Block keys are numbered from 1, five ints per block.
				file.setFloat(levelName + "::layLevelData::block"
						+ String.valueOf(blockNum), temp[j], j);
			}
			blockNum = (blockNum + 1);
		}
		return 0;
	}

	@Override
	public final int set() {
		GameMain.layPuzzle.hintPer = hintPer / 1000f;
		GameMain.layPuzzle.hammerPer = hammerPer / 1000f;
		GameMain.layPuzzle.newBlockPer = newBlockPer / 1000f;
		GameMain.layPuzzle.board.setGrid(grid);
		GameMain.layPuzzle.board.setBlocks(blocks);
		return 0;
	}

	@Override
	public final int load(RcmFile file, String levelName) {
		hintPer = (int) file.getFloat(levelName + "::layLevelData::hintPer", 0,
				0);
		hammerPer = (int) file.getFloat(levelName + "::layLevelData::hammerPer",
				0, 0);
		newBlockPer = (int) file.getFloat(levelName
				+ "::layLevelData::newBlockPer", 0, 0);
		for (int i = 0; i <= 19; i++) {
			for (int j = 0; j <= 19; j++) {
				grid[i][j] = (int) file.getFloat(levelName
						+ "::layLevelData::grid" + String.valueOf(i), j, 0);
			}
		}
		// Cleared first so a reload does not append to earlier blocks.
		blocks.clear();
		for (int i = 1; i <= (int) file.getFloat(levelName
				+ "::layLevelData::blocksCount", 0, 0); i++) {
			int[] tab = new int[5];
			for (int j = 0; j <= 4; j++) {
				tab[j] = (int) file.getFloat(levelName
						+ "::layLevelData::block" + String.valueOf(i), j, 0);
			}
			blocks.addLast(tab);
		}
		return 0;
	}

}
