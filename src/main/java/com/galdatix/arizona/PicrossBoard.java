/*
 * Holds a picross grid of up to 25 by 25 tiles, builds its row and column clue numbers, lays the
 * board out and turns mouse drags into tile actions. p_Load reads the dimensions and tiles from a
 * level file, then createNumbers builds the clue sets, whose size is used to centre the board;
 * create must run first so the tile rows exist. Each frame p_Update2 positions the tiles, tracks a
 * straight drag from an anchor tile and applies the chosen action on release, while drawCounter
 * shows the drag length. p_UpdateFade flies the tiles in along curves, and p_Get2 and p_Set6 save
 * and restore tile state as an int grid.
 */
package com.galdatix.arizona;

class PicrossBoard
{
	/**
	 * Board rectangle in screen space; p_Load sets its origin and size, and tile positions are
	 * derived from it.
	 */
	c_TDim	m_dim					= null;
	/**
	 * Screen point where the current drag started; only m_x and m_y are used.
	 */
	c_TDim	hDim				= null;
	/**
	 * Fixed 25 by 25 storage, so rows and cols must stay at most 25; after p_Load only the
	 * top-left rows by cols part holds tiles.
	 */
	c_TPicrossTile[][]	m_tile				= new c_TPicrossTile[25][];
	int			rows				= 0;
	int			cols				= 0;
	/**
	 * Fade-in progress from 0 to 1, used as the curve parameter in p_UpdateFade.
	 */
	float		per					= 0;
	/**
	 * True while a left-button drag that began on a tile is in progress.
	 */
	boolean		overTile			= false;
	/**
	 * Clue sets, one per row followed by one per column, in the order createNumbers adds them.
	 */
	NumberSetList	numberSet			= new NumberSetList().listNew();
	/**
	 * Index into g_sizes giving the tile edge length.
	 */
	int			size				= 0;
	/**
	 * Selected flag of the drag's starting tile; in select mode a multi-tile drag only acts on
	 * tiles with the same flag.
	 */
	int			firstOverSelected	= 0;
	/**
	 * Number of tiles covered by the drag in the latest update.
	 */
	int			maxOverNr			= 0;
	/**
	 * Far end tile of the drag, where drawCounter places the count.
	 */
	int			lastOverRow			= 0;
	int			lastOverCol			= 0;
	/**
	 * Set to 1 by a right press and kept until the left button is released; while set, no drag can
	 * start and an active drag is dropped.
	 */
	int			cancelMove			= 0;
	/**
	 * Drag axis: 1 horizontal, 0 vertical.
	 */
	int			hDir				= 0;
	/**
	 * Sorted span of the drag on its axis, between the anchor and the mouse, in screen units.
	 */
	int			hStart				= 0;
	int			hEnd				= 0;
	/**
	 * Anchor tile of the drag.
	 */
	int			overTileCol			= 0;
	int			overTileRow			= 0;

	/**
	 * Allocates the dims and the 25 row arrays; the tiles themselves stay null until p_Load.
	 */
	public final PicrossBoard create()
	{
		m_dim = new c_TDim().m_TDim_new();
		hDim = new c_TDim().m_TDim_new();

		for (int i = 0; i <= 24; i++)
		{
			m_tile[i] = new c_TPicrossTile[25];
		}
		return this;
	}

	/**
	 * Packs each tile into one int: 1 when state is positive, otherwise -(living)-1 when living is
	 * at least 0 (living 0 gives -1), else 0; cells outside rows by cols are 0.
	 */
	public final int[][] p_Get2()
	{
		int[][] tab = Factory.array2D(25, 25);
		for (int i = 0; i <= 24; i++)
		{
			for (int j = 0; j <= 24; j++)
			{
				if (i < rows && j < cols)
				{
					if (m_tile[i][j].m_state > 0)
					{
						tab[i][j] = 1;
					}
					else
					{
						tab[i][j] = 0;
						if (m_tile[i][j].m_living > -1)
						{
							tab[i][j] = (m_tile[i][j].m_living * -1) - 1;
						}
					}
				}
				else
				{
					tab[i][j] = 0;
				}
			}
		}
		return tab;
	}

	/**
	 * Drops all tiles and clue sets; the tiles are null afterwards, so p_Load must refill them
	 * before anything draws or updates.
	 */
	public final int clear()
	{
		per = 0;
		overTile = false;
		for (int i = 0; i <= 24; i++)
		{
			for (int j = 0; j <= 24; j++)
			{
				m_tile[i][j] = null;
			}
		}
		numberSet.clear();

		return 0;
	}

	/**
	 * Builds clue numbers for each row, then each column, and returns the clue area size with the
	 * width as m_x and the height as m_y.
	 */
	public final c_TDim createNumbers()
	{
		float adWidth = 0;
		float adHeight = 0;

		for (int i = 0; i <= rows - 1; i++)
		{
			// c is the length of the current run of tiles with a nonzero id; s rises above 1 once
			// any run has been emitted.
			int c = 0;
			int s = 1;
			PicrossNumberSet set = new PicrossNumberSet().create();
			// w is the distance left of the board for the next number; scanning right to left puts
			// the rightmost run nearest the board.
			float w = (PicrossNumber.countWidth(0) / 2) + 5;
			// One extra 5-unit gap for each finished group of five lines, matching the tile
			// placement.
			int rAdd = (i / 5) * 5;

			for (int j = cols - 1; j >= 0; j--)
			{
				if (m_tile[i][j].m_id != 0)
				{
					c++;
				}
				else
				{
					if (c != 0)
					{
						// The run ends at the empty tile j, so j + 1 is its first tile; the flag 1
						// marks a row clue, and the y is the row centre.
						set.list
								.addLast31(new PicrossNumber().create(-w,
										(bb_MPicrossGame.g_sizes[size] * i) + bb_MPicrossGame.g_sizes[size] / 2f + rAdd, c, 1,
										i, j + 1));
						// The next number moves out by one digit width plus a 7-unit gap scaled by
						// g_sizes[size] / g_sizes[0].
						w += PicrossNumber.countWidth(0)
								+ (7f * (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]));
						c = 0;
						s++;
					}
				}
			}
			// A run that reaches the first column has no empty tile before it, so its start is 0.
			if (c != 0)
			{
				set.list.addLast31(new PicrossNumber().create(-w, (bb_MPicrossGame.g_sizes[size] * i)
						+ bb_MPicrossGame.g_sizes[size] / 2f + rAdd, c, 1, i, 0));
				w += PicrossNumber.countWidth(0)
						+ (7f * (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]));
			}

			// A line with no filled tiles gets a single 0 clue whose start is -1.
			if (c == 0 && s == 1)
			{
				set.list.addLast31(new PicrossNumber().create(-w, (bb_MPicrossGame.g_sizes[size] * i)
						+ bb_MPicrossGame.g_sizes[size] / 2f + rAdd, c, 1, i, -1));
				w += PicrossNumber.countWidth(0) + (7f * (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]));
			}
			numberSet.addLast27(set);
			// Only the gap term is scaled, so three numbers give 3 * countWidth(0) + 5 + 14 *
			// scale; the widest row sets adWidth.
			float adW = (set.list.count() * PicrossNumber.countWidth(0) + 5 + ((set.list.count() - 1) * 7)
					* (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]));
			if (adW > adWidth)
			{
				adWidth = adW;
			}
		}

		for (int i = 0; i <= cols - 1; i++)
		{
			int c = 0;
			int s = 1;
			PicrossNumberSet set = new PicrossNumberSet().create();
			// Column clues mirror the row loop: they stack above the board at -h, the bottom run
			// sits nearest, and the flag 0 marks a column clue.
			float h = PicrossNumber.countHeight(0) / 2 + 5;
			int cAdd = (i / 5) * 5;

			for (int j = rows - 1; j >= 0; j--)
			{
				if (m_tile[j][i].m_id != 0)
				{
					c++;
				}
				else
				{
					if (c != 0)
					{
						set.list.addLast31(new PicrossNumber().create(bb_MPicrossGame.g_sizes[size] * i
								+ bb_MPicrossGame.g_sizes[size] / 2f + cAdd, -h, c, 0, i, j + 1));
						h += PicrossNumber.countHeight(0)
								+ 7f * (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]);
						c = 0;
						s++;
					}
				}
			}
			if (c != 0)
			{
				set.list.addLast31(new PicrossNumber().create(bb_MPicrossGame.g_sizes[size] * i + bb_MPicrossGame.g_sizes[size]
						/ 2f + cAdd, -h, c, 0, i, 0));
				h += PicrossNumber.countHeight(0) + 7f * (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]);
			}

			if (c == 0 && s == 1)
			{
				set.list.addLast31(new PicrossNumber().create(bb_MPicrossGame.g_sizes[size] * i + bb_MPicrossGame.g_sizes[size]
						/ 2f + cAdd, -h, c, 0, i, -1));
				h += PicrossNumber.countHeight(0) + (7f * (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]));
			}
			numberSet.addLast27(set);
			// The tallest column stack sets adHeight.
			float adH = (set.list.count() * PicrossNumber.countHeight(0) + 5 + ((set.list.count() - 1) * 7)
					* (bb_MPicrossGame.g_sizes[size] / bb_MPicrossGame.g_sizes[0]));
			if (adH > adHeight)
			{
				adHeight = adH;
			}
		}
		return bb_MGui.g_createSimpleDim((int) adWidth, (int) adHeight, 0);
	}

	/**
	 * Reads dims and size before clear, so the counts survive the reset, then builds rows by cols
	 * tiles from the tiles and tresures rows of the file.
	 */
	public final int p_Load(c_TRCMFile file)
	{
		rows = (int) file.p_getFloat("level::data::dims", 0, 0);
		cols = (int) file.p_getFloat("level::data::dims", 1, 0);
		size = (int) file.p_getFloat("level::data::size", 0, 0);
		clear();

		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				m_tile[i][j] = new c_TPicrossTile().m_TPicrossTile_new(
						(int) file.p_getFloat("level::tiles::row" + String.valueOf(i), j, 0),
						(int) file.p_getFloat("level::tresures::row" + String.valueOf(i), j, 0), size);
			}
		}

		// The board width adds one 5-unit gap per group of five after the first, so 10 columns at
		// size 30 give 300 + 5 = 305. The clue area spans from m_x - adSize.m_x to m_x + width,
		// and this origin puts that span's midpoint at 390 across and 375 down.
		c_TDim adSize = createNumbers();
		m_dim.m_x = 390 - ((cols * bb_MPicrossGame.g_sizes[size] + (cols / 5 - 1) * 5) - adSize.m_x) / 2;
		m_dim.m_y = 375 - ((rows * bb_MPicrossGame.g_sizes[size] + (rows / 5 - 1) * 5) - adSize.m_y) / 2;
		m_dim.m_w = cols * bb_MPicrossGame.g_sizes[size] + (cols / 5 - 1) * 5;
		m_dim.m_h = rows * bb_MPicrossGame.g_sizes[size] + (rows / 5 - 1) * 5;
		return 0;
	}

	/**
	 * Writes back a grid made by p_Get2: positive cells set state 1, and negative ones set state
	 * -1 and living.
	 */
	public final int p_Set6(int[][] tab)
	{
		for (int i = 0; i <= 24; i++)
		{
			for (int j = 0; j <= 24; j++)
			{
				if (i < rows && j < cols)
				{
					if (tab[i][j] > 0)
					{
						m_tile[i][j].m_state = 1;
					}
					else
					{
						if (tab[i][j] < 0)
						{
							m_tile[i][j].m_state = -1;
							// Reverses the packing in p_Get2: -3 gives living 2. A cell of
							// 0 leaves the tile unchanged.
							m_tile[i][j].m_living = -1 * (tab[i][j] + 1);
						}
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Draws only while a drag covers at least two tiles. Positions are offset 50 up and left from
	 * the centre of the end tile, and the line runs from that tile's own position toward a point
	 * 22 units along 405 degrees, which is the 45-degree direction.
	 */
	public final int drawCounter()
	{
		if (maxOverNr >= 2 && overTile)
		{
			bb_graphics.g_SetAlpha(0.7f);
			bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_counter, m_tile[lastOverRow][lastOverCol].m_dim.m_x
					+ bb_MPicrossGame.g_sizes[size] / 2f - 50, m_tile[lastOverRow][lastOverCol].m_dim.m_y
					+ bb_MPicrossGame.g_sizes[size] / 2f - 50, 0);
			bb_graphics.g_SetColor(247, 222, 113);
			bb_graphics.g_DrawLine(
					m_tile[lastOverRow][lastOverCol].m_dim.m_x,
					m_tile[lastOverRow][lastOverCol].m_dim.m_y,
					m_tile[lastOverRow][lastOverCol].m_dim.m_x + bb_MPicrossGame.g_sizes[size] / 2f - 50 + (float) Math.cos(405
							* bb_std_lang.D2R)
							* 22,
					m_tile[lastOverRow][lastOverCol].m_dim.m_y + bb_MPicrossGame.g_sizes[size] / 2f - 50 + (float) Math.sin(405
							* bb_std_lang.D2R)
							* 22);
			bb_graphics.g_SetAlpha(1);
			bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
			bb_functions.g__DrawText(String.valueOf(maxOverNr), (int) (m_tile[lastOverRow][lastOverCol].m_dim.m_x
					+ bb_MPicrossGame.g_sizes[size] / 2f - 50 - bb_functions.g__TextWidth(String.valueOf(maxOverNr)) / 2f),
					(int) (m_tile[lastOverRow][lastOverCol].m_dim.m_y + bb_MPicrossGame.g_sizes[size] / 2f - 50
							- bb_functions.g__TextHeight(String.valueOf(maxOverNr)) / 2f + 2), 1);
			bb_graphics.g_SetColor(255, 255, 255);
		}
		return 0;
	}

	/**
	 * onlyTiles 0 draws the clues, the tiles and the drag counter; any other value draws only the
	 * tiles and passes the flag on to each tile.
	 */
	public final int p_Draw5(int onlyTiles, float frameAlpha)
	{
		if (onlyTiles == 0)
		{
			NumberEnumerator e = numberSet.enumerator();
			while (e.hasNext())
			{
				PicrossNumberSet temp = e.nextObject();
				temp.p_Draw2();
			}
		}

		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				m_tile[i][j].p_Draw6(frameAlpha, onlyTiles);
			}
		}

		if (onlyTiles == 0)
		{
			drawCounter();
		}
		return 0;
	}

	/**
	 * Returns {row, col} of the first tile, in row-major order, whose square contains the point
	 * with its edges included, or {-1, -1} when none does; the outer break stops the scan once a
	 * tile is found.
	 */
	public final int[] getTileByXY(float x, float y)
	{
		int r = -1;
		int c = -1;

		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				if (x >= m_tile[i][j].m_dim.m_x && x <= m_tile[i][j].m_dim.m_x + bb_MPicrossGame.g_sizes[size]
						&& y >= m_tile[i][j].m_dim.m_y && y <= m_tile[i][j].m_dim.m_y + bb_MPicrossGame.g_sizes[size])
				{
					r = i;
					c = j;
					break;
				}
			}
			if (r > -1)
			{
				break;
			}
		}

		int[] tab = {r, c};
		return tab;
	}

	/**
	 * Resolves every hidden tile (state -1) in the column under the point: tiles with a nonzero id
	 * are discovered and the others broken. Returns 1 if the point hit a tile, else 0.
	 */
	public final int solveVerticalLine(float x, float y)
	{
		int i = 0;

		int[] tab = getTileByXY(x, y);
		if (tab[0] != -1)
		{
			for (int k = 0; k <= rows - 1; k++)
			{
				if (m_tile[k][tab[1]].m_state == -1)
				{
					if (m_tile[k][tab[1]].m_id != 0)
					{
						m_tile[k][tab[1]].p_Discover();
					}
					else
					{
						m_tile[k][tab[1]].p_Break();
					}
				}
			}
			i = 1;
		}
		return i;
	}

	/**
	 * Same as solveVerticalLine, over the 3 by 3 block around the hit tile, skipping cells off the
	 * board.
	 */
	public final int solveBlock(float x, float y)
	{
		int i = 0;

		int[] tab = getTileByXY(x, y);
		if (tab[0] != -1)
		{
			for (int r = tab[0] - 1; r <= tab[0] + 1; r++)
			{
				for (int c = tab[1] - 1; c <= tab[1] + 1; c++)
				{
					if (r >= 0 && c >= 0 && r <= rows - 1 && c <= cols - 1)
					{
						if (m_tile[r][c].m_state == -1)
						{
							if (m_tile[r][c].m_id != 0)
							{
								m_tile[r][c].p_Discover();
							}
							else
							{
								m_tile[r][c].p_Break();
							}
						}
					}
				}
			}
			i = 1;
		}
		return i;
	}

	/**
	 * Row counterpart of solveVerticalLine.
	 */
	public final int solveHorizontalLine(float x, float y)
	{
		int i = 0;

		int[] tab = getTileByXY(x, y);
		if (tab[0] != -1)
		{
			for (int k = 0; k <= cols - 1; k++)
			{
				if (m_tile[tab[0]][k].m_state == -1)
				{
					if (m_tile[tab[0]][k].m_id != 0)
					{
						m_tile[tab[0]][k].p_Discover();
					}
					else
					{
						m_tile[tab[0]][k].p_Break();
					}
				}
			}
			i = 1;
		}
		return i;
	}

	/**
	 * Marks the whole column under the point; nothing in this class clears m_hilight.
	 */
	public final int hilightVerticalLine(float x, float y)
	{
		int[] tab = getTileByXY(x, y);
		if (tab[0] != -1)
		{
			for (int i = 0; i <= rows - 1; i++)
			{
				m_tile[i][tab[1]].m_hilight = 1;
			}
		}
		return 0;
	}

	public final int hilightBlock(float x, float y)
	{
		int[] tab = getTileByXY(x, y);
		if (tab[0] != -1)
		{
			for (int r = tab[0] - 1; r <= tab[0] + 1; r++)
			{
				for (int c = tab[1] - 1; c <= tab[1] + 1; c++)
				{
					if (r >= 0 && c >= 0 && r <= rows - 1 && c <= cols - 1)
					{
						m_tile[r][c].m_hilight = 1;
					}
				}
			}
		}
		return 0;
	}

	public final int hilightHorizontalLine(float x, float y)
	{
		int[] tab = getTileByXY(x, y);
		if (tab[0] != -1)
		{
			for (int i = 0; i <= cols - 1; i++)
			{
				m_tile[tab[0]][i].m_hilight = 1;
			}
		}
		return 0;
	}

	/**
	 * On release this acts on the tiles marked over in the previous frame, before maxOverNr and
	 * m_over are recomputed further down.
	 */
	public final int p_Update2()
	{
		int i, j;

		NumberEnumerator e = numberSet.enumerator();
		while (e.hasNext())
		{
			PicrossNumberSet temp = e.nextObject();
			temp.p_Update2();
		}

		// The reset comes before the right-button check, so a right press on the release frame
		// still cancels.
		if (GameMain.g_mouse.m_leftHolded == 0)
		{
			cancelMove = 0;
		}
		if (bb_input.g_TouchDown(1) != 0 || bb_input.g_MouseDown(1) != 0)
		{
			cancelMove = 1;
		}

		// While the board is locked, everything else is skipped, including tile positioning.
		if (GameMain.g_picrossGame.m_boardLock != 0)
		{
			overTile = false;
		}
		else
		{
			if (cancelMove != 0)
			{
				overTile = false;
			}

			if (GameMain.g_mouse.m_leftHolded == 0)
			{
				if (overTile)
				{
					for (i = 0; i <= rows - 1; i++)
					{
						for (j = 0; j <= cols - 1; j++)
						{
							// Acts only on hidden, tutorial-unlocked tiles covered by the drag. In
							// select mode a multi-tile drag touches only tiles whose selected flag
							// matches the start tile's; otherwise the tool mode picks break or
							// discover.
							if (m_tile[i][j].m_over != 0 && m_tile[i][j].m_state < 0 && m_tile[i][j].m_tutorialLock == 0)
							{
								if (GameMain.g_picrossGame.m_selectMode != 0)
								{
									if (maxOverNr <= 1 || m_tile[i][j].m_selected == firstOverSelected)
									{
										m_tile[i][j].p_SelectTile();
									}
								}
								else
								{
									if (GameMain.g_picrossGame.m_selectTool.m_mode != 0)
									{
										m_tile[i][j].p_Break();
									}
									else
									{
										m_tile[i][j].p_Discover();
									}
								}
							}
						}
					}
				}
				overTile = false;
			}
			if (overTile)
			{
				// The axis with the larger mouse travel from the anchor wins, and a tie gives
				// vertical.
				if (bb_math.g_Abs2(hDim.m_x - GameMain.g_mouse.m_x) > bb_math.g_Abs2(hDim.m_y - GameMain.g_mouse.m_y))
				{
					hDir = 1;
				}
				else
				{
					hDir = 0;
				}

				if (hDir != 0)
				{
					if (hDim.m_x < GameMain.g_mouse.m_x)
					{
						hStart = (int) hDim.m_x;
						hEnd = GameMain.g_mouse.m_x;
					}
					else
					{
						hStart = GameMain.g_mouse.m_x;
						hEnd = (int) hDim.m_x;
					}
				}
				else
				{
					if (hDim.m_y < GameMain.g_mouse.m_y)
					{
						hStart = (int) hDim.m_y;
						hEnd = GameMain.g_mouse.m_y;
					}
					else
					{
						hStart = GameMain.g_mouse.m_y;
						hEnd = (int) hDim.m_y;
					}
				}

			}

			// check is cleared when a drag starts, so no tile is marked over on that first frame.
			int check = 1;
			maxOverNr = 0;
			for (i = 0; i <= rows - 1; i++)
			{
				for (j = 0; j <= cols - 1; j++)
				{
					int rAdd = (i / 5) * 5;
					int cAdd = (j / 5) * 5;
					// Tiles are placed each frame from the board origin, with a 5-unit gap after
					// every fifth row and column.
					m_tile[i][j].p_Update4((int) (m_dim.m_x + j * bb_MPicrossGame.g_sizes[size] + cAdd), (int) (m_dim.m_y
							+ i * bb_MPicrossGame.g_sizes[size] + rAdd));
					m_tile[i][j].m_over = 0;

					if (GameMain.g_picrossGame.m_boardLock == 0 && cancelMove == 0)
					{
						if (GameMain.g_mouse.m_leftHolded != 0)
						{
							if (GameMain.g_mouse.m_x >= m_tile[i][j].m_dim.m_x
									&& GameMain.g_mouse.m_x <= m_tile[i][j].m_dim.m_x + bb_MPicrossGame.g_sizes[size]
									&& GameMain.g_mouse.m_y >= m_tile[i][j].m_dim.m_y
									&& GameMain.g_mouse.m_y <= m_tile[i][j].m_dim.m_y + bb_MPicrossGame.g_sizes[size]
									&& overTile == false)
							{
								overTile = true;
								overTileCol = j;
								overTileRow = i;
								firstOverSelected = m_tile[i][j].m_selected;
								hDim.m_x = GameMain.g_mouse.m_x;
								hDim.m_y = GameMain.g_mouse.m_y;

								check = 0;
								GameMain.g_picrossGame.m_guiLock = 1;
							}
							if (check != 0 && overTile)
							{
								if (hDir != 0)
								{
									// A tile is covered when its row contains the anchor y and its
									// x span overlaps the open range hStart to hEnd. overNr counts
									// from the anchor, so col 5 with the anchor at col 2 gets 4.
									if (hDim.m_y >= m_tile[i][j].m_dim.m_y
											&& hDim.m_y < m_tile[i][j].m_dim.m_y + bb_MPicrossGame.g_sizes[size]
											&& hStart < m_tile[i][j].m_dim.m_x + bb_MPicrossGame.g_sizes[size]
											&& hEnd > m_tile[i][j].m_dim.m_x)
									{
										m_tile[i][j].m_over = 1;
										m_tile[i][j].m_overNr = bb_math.g_Abs(overTileCol - j) + 1;
									}
								}
								else
								{
									if (hDim.m_x >= m_tile[i][j].m_dim.m_x
											&& hDim.m_x < m_tile[i][j].m_dim.m_x + bb_MPicrossGame.g_sizes[size]
											&& hStart < m_tile[i][j].m_dim.m_y + bb_MPicrossGame.g_sizes[size]
											&& hEnd > m_tile[i][j].m_dim.m_y)
									{
										m_tile[i][j].m_over = 1;
										m_tile[i][j].m_overNr = bb_math.g_Abs(overTileRow - i) + 1;
									}
								}
							}
						}
					}
				}
			}

			for (i = 0; i <= rows - 1; i++)
			{
				for (j = 0; j <= cols - 1; j++)
				{
					if (m_tile[i][j].m_over != 0)
					{
						maxOverNr++;
					}
				}
			}

			// The covered tiles run contiguously from the anchor toward the mouse, so the end tile
			// is the anchor plus or minus (count - 1): anchor col 3, mouse to the left and 4 tiles
			// give col 0.
			if (overTile && maxOverNr > 1)
			{
				if (hDir != 0)
				{
					if (GameMain.g_mouse.m_x < m_tile[overTileRow][overTileCol].m_dim.m_x)
					{
						lastOverCol = overTileCol - maxOverNr + 1;
						lastOverRow = overTileRow;
					}
					else
					{
						lastOverCol = overTileCol + maxOverNr - 1;
						lastOverRow = overTileRow;
					}
				}
				else
				{
					if (GameMain.g_mouse.m_y < m_tile[overTileRow][overTileCol].m_dim.m_y)
					{
						lastOverCol = overTileCol;
						lastOverRow = overTileRow - maxOverNr + 1;
					}
					else
					{
						lastOverCol = overTileCol;
						lastOverRow = overTileRow + maxOverNr - 1;
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Advances per by 0.01 times delta, clamped at 1. p_UpdateSpec is forwarded to the clue sets
	 * on every call that pushes per past 1, which after the fade is every call with a positive
	 * delta.
	 */
	public final int p_UpdateFade()
	{
		per += 0.01f * bb_MControl.g_delta;
		if (per > 1)
		{
			per = 1;
			NumberEnumerator e = numberSet.enumerator();
			while (e.hasNext())
			{
				PicrossNumberSet temp = e.nextObject();
				temp.p_UpdateSpec();
			}
		}

		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				int rAdd = (i / 5) * 5;
				int cAdd = (j / 5) * 5;

				// Each tile follows a quadratic Bezier from start a through control m to its grid
				// spot b, with t = (i+1)(j+1)/(rows*cols). On a 10 by 10 board, tile (0,0) starts
				// at -520 with control 495, and tile (9,9) starts at -2500 with control 0.
				int ax = (int) (-500 - ((((float) ((i + 1) * (j + 1))) / (rows * cols)) * 1) * 2000);
				int ay = (int) (-500 - ((((float) ((i + 1) * (j + 1))) / (rows * cols)) * 1) * 2000);
				int bx = (int) (m_dim.m_x + j * bb_MPicrossGame.g_sizes[size] + cAdd);
				int by = (int) (m_dim.m_y + i * bb_MPicrossGame.g_sizes[size] + rAdd);
				int mx = (int) ((1 - (((float) ((i + 1) * (j + 1))) / (rows * cols))) * 1 * 500);
				int my = (int) ((1 - (((float) ((i + 1) * (j + 1))) / (rows * cols))) * 1 * 500);

				// Expanded form of (1-per)^2*a + 2*per*(1-per)*m + per^2*b, so at per 1 the tile
				// sits exactly at b.
				m_tile[i][j].m_dim.m_x = ax + 2 * per * (mx - ax) + per * per * (bx - 2 * mx + ax);
				m_tile[i][j].m_dim.m_y = ay + 2 * per * (my - ay) + per * per * (by - 2 * my + ay);
			}
		}
		return 0;
	}

	/**
	 * Discovers selected tiles that are still hidden; selected tiles that are already resolved
	 * just lose their selection.
	 */
	public final int p_DiscoverSelectedTiles()
	{
		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				if (m_tile[i][j].m_selected != 0)
				{
					if (m_tile[i][j].m_state == -1)
					{
						m_tile[i][j].p_Discover();
					}
					else
					{
						m_tile[i][j].m_selected = 0;
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Break counterpart of p_DiscoverSelectedTiles.
	 */
	public final int p_BreakSelectedTiles()
	{
		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				if (m_tile[i][j].m_selected != 0)
				{
					if (m_tile[i][j].m_state == -1)
					{
						m_tile[i][j].p_Break();
					}
					else
					{
						m_tile[i][j].m_selected = 0;
					}
				}
			}
		}
		return 0;
	}

	public final int p_TutorialHighlightTile(int r, int c)
	{
		m_tile[r][c].m_tutorialRedLight = 1;
		return 0;
	}

	/**
	 * Returns 1 when no tile in row r is hidden, else 0; r is not range-checked.
	 */
	public final int tutorialIsRowCleared(int r)
	{
		for (int j = 0; j <= cols - 1; j++)
		{
			if (m_tile[r][j].m_state == -1)
			{
				return 0;
			}
		}
		return 1;
	}

	public final int tutorialIsColCleared(int c)
	{
		for (int k = 0; k <= rows - 1; k++)
		{
			if (m_tile[k][c].m_state == -1)
			{
				return 0;
			}
		}
		return 1;
	}

	public final int tutorialIsTileCleared(int r, int c)
	{
		if (m_tile[r][c].m_state == -1)
		{
			return 0;
		}
		return 1;
	}

	/**
	 * Only the upper bounds are checked, and the light starts delay milliseconds from now.
	 */
	public final int tutorialLightTile(int r, int c, int delay)
	{
		if (r > rows - 1 || c > cols - 1)
		{
			return 0;
		}
		m_tile[r][c].m_tutorialLight = 1;
		m_tile[r][c].m_tutorialLightDelay = bb_app.g_Millisecs() + delay;
		return 0;
	}

	/**
	 * p_Update2 skips locked tiles when it applies a drag, so after this only tiles unlocked with
	 * tutorialUnlockTile can be played.
	 */
	public final int tutorialLockTiles()
	{
		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				m_tile[i][j].m_tutorialLock = 1;
			}
		}
		return 0;
	}

	public final int tutorialUnlockTile(int r, int c)
	{
		m_tile[r][c].m_tutorialLock = 0;
		return 0;
	}

	public final int p_Show()
	{
		NumberEnumerator e = numberSet.enumerator();
		while (e.hasNext())
		{
			PicrossNumberSet temp = e.nextObject();
			temp.p_Show();
		}
		return 0;
	}

	/**
	 * Re-places the tiles from the board origin with the group gaps scaled by adScale, while the
	 * tile pitch stays g_sizes[size]. With adScale 0.5, column 7's 5-unit gap becomes 2 after
	 * truncation.
	 */
	public final int p_UpdateTilesDims(float adScale)
	{
		for (int i = 0; i <= rows - 1; i++)
		{
			for (int j = 0; j <= cols - 1; j++)
			{
				int rAdd = (int) (((i / 5) * 5) * adScale);
				int cAdd = (int) (((j / 5) * 5) * adScale);

				m_tile[i][j].m_dim.m_x = m_dim.m_x + j * bb_MPicrossGame.g_sizes[size] + cAdd;
				m_tile[i][j].m_dim.m_y = m_dim.m_y + i * bb_MPicrossGame.g_sizes[size] + rAdd;
			}
		}
		return 0;
	}

}
