/*
 * A puzzle piece built from up to 2x5 triangular tiles whose shape comes from shared LayBlockData.
 * It turns in 60-degree steps and falls until y reaches 700. Once landed, it claims a free board
 * cell and slides sideways to that cell's x. Each frame, update() runs rotation, tile placement,
 * falling and sliding in that order. draw() and over() read the tile positions that
 * updateTilesCords() writes, so the three-argument init must run first.
 */
package com.galdatix.arizona;

class LayBlock
{
	LayCell cell = null;
	
	int id = 0;
	float x = 0;
	float y = 0;
	/**
	 * The target angle in degrees; angle eases up toward it.
	 */
	float desiredAngle    = 0;
	
	c_TDim tileCoords[][] = new c_TDim[0][];
	float tx = 0;
	float ty = 0;
	float dist = 0;
	float angle = 0;
	float dx= 0;
	
	LayBlockData data = null;
	
	int rotating = 0;
	
	public int updateTilesCords()
	{	
		for(int i=0; i<=data.w-1; i++)
		{
			for(int j=0; j<=data.h-1; j++)
			{
				// Empty grid entries are skipped and keep their old coordinates.
				if (data.grid[i][j] != 0)
				{
					// get rot
					if (i%2 != 0)
					{
						// Tiles alternate like a checkerboard: rot is 0 when i and j share parity,
						// e.g. (1,1) or (0,2), and 1 otherwise.
						if (j%2 != 0)
							tileCoords[i][j].rot = 0;
						else
							tileCoords[i][j].rot = 1;
					}
					else
					{
						if (j%2 != 0)
							tileCoords[i][j].rot = 1;
						else
							tileCoords[i][j].rot = 0;
					}
					// counting								
					tx = LayBoard.tileWidth/2*j-data.centerBlockX;
					// Columns advance by half a tile width so neighbouring triangles interlock.
					// Flipped tiles sit at i+1/3 of a row and unflipped ones at i+2/3, both
					// measured from the block's centre.
					if (tileCoords[i][j].rot != 0)
						ty = LayBoard.tileHeight*(i+0.6666667f/2)-data.centerBlockY;
					else
						ty = LayBoard.tileHeight*(i+0.33333334f*2)-data.centerBlockY;
					// The polar form plus angle rotates the offset about (x,y): offset (10,0) at
					// angle 90 lands at (x, y+10).
					dist = (float)Math.sqrt(tx*tx+ty*ty);
					tileCoords[i][j].m_x = x + dist * (float)Math.cos((angle+(float)(bb_std_lang.R2D*Math.atan2(ty, tx)))*bb_std_lang.D2R);
					tileCoords[i][j].m_y = y + dist * (float)Math.sin((angle+(float)(bb_std_lang.R2D*Math.atan2(ty, tx)))*bb_std_lang.D2R);
				}
			}
		}
		return 0;
	}	
	
	public LayBlock init(int _id, int _x, int _y)
	{		
		id = _id;
		data = LayBlockData.getById(id);		
		x = _x;
		y = _y;
		// Sized to match the 2x5 grid in LayBlockData.
		tileCoords = c_Factory4.m_Array2DWithObjects(2, 5);
		updateTilesCords();
		return this;
	}
	
	/**
	 * Leaves data null, so update, draw and over need the other init.
	 */
	public LayBlock init()
	{
		return this;
	}
	
	public int draw()
	{	
		for(int i=0; i<=1; i++)
		{
			for(int j=0; j<=4; j++)
			{
				if (data.grid[i][j] != 0)
				{
					// Image numbers are 1-based; rot 1 tiles are turned a further 180 degrees.
					bb_graphics.g_DrawImage2(bb_MLayPuzzle.g_rLay.puzzle[data.image-1], tileCoords[i][j].m_x, tileCoords[i][j].m_y, -angle+tileCoords[i][j].rot*180,1,1,0);
				}
			}
		}	
		return 0;
	}
	
	public int updateRotation()
	{
		if (angle < desiredAngle)
			angle += 6.0f*bb_MControl.g_delta;
		// At or past the target, the angle snaps back to it and a new rotate() is allowed.
		if (angle >= desiredAngle)
		{
			angle = desiredAngle;
			rotating = 0;
		}		
		return 0;
	}
	
	public int rotate()
	{
		if (rotating == 0)
		{
			GameMain.g_globalSound.p_PlayMySound(20, 0, 1);
			rotating = 1;
			// Past 360 the target restarts at 60 from angle 0, so 360 becomes 420, then 60.
			desiredAngle +=60;
			if (desiredAngle > 360)
			{
				desiredAngle = 60;
				angle = 0;
			}
		}
		return 0;
	}
	
	public int resetRotation()
	{
		// Skips the easing and places the tiles at the target at once.
		angle = desiredAngle;
		updateTilesCords();
		rotating = 0;
		return 0;
	}	
	
	public int updateFalling()
	{
		if (y < 700)
		{
			y += 2.0f*bb_MControl.g_delta;	
			// x is held at 50 or more while falling.
			if (x < 50)
				x = 50;
		}
			
		if (y > 700)
			y = 700;
		return 0;
	}	
	
	public int updateSlide()
	{	
		if (y < 700)
			return 0;
		
		for (int i=0; i<=14; i++)
		{			
			// Takes the first free cell, then on later frames swaps to any free cell further left,
			// freeing the old one.
			if (GameMain.g_layPuzzle.m_board.cell[i].free != 0)
			{
				if (cell == null)
				{								
					cell = GameMain.g_layPuzzle.m_board.cell[i];
					cell.free = 0;
					dx = cell.x;
					GameMain.g_layPuzzle.m_board.blocks.sort(1);
					return 0;
				}
				else
				{
					if (GameMain.g_layPuzzle.m_board.cell[i].x < cell.x)
					{
						cell.free = 1;					
						cell = GameMain.g_layPuzzle.m_board.cell[i];
						cell.free = 0;						
						dx = cell.x;
						GameMain.g_layPuzzle.m_board.blocks.sort(1);
					}
				}
			}	
		}
	
		// Moves 5 per delta toward dx, clamped so it never overshoots.
		if (x > dx)
		{
			x -= bb_MControl.g_delta*5;		
			if (x < dx)
				x = dx;
		}
		
		if (x < dx)
		{
			x += bb_MControl.g_delta*5;	
			if (x > dx)
				x = dx;
		}		
	
		return 0;		
	}	
	
	public int update()
	{		
		// Tiles are placed before falling and sliding, so they use the previous frame's x and y.
		updateRotation();
		updateTilesCords();
		updateFalling();
		updateSlide();
		return 0;
	}
	
	// --- input functions ---
	public int over()
	{
		for (int i=0; i<=data.w-1; i++)
		{
			for (int j=0; j<=data.h-1; j++)
			{					
				// The hit square is tileWidth wide on both axes, centred on each tile, including
				// empty grid entries.
				if (GameMain.g_mouse.p_inRect((int)(tileCoords[i][j].m_x - LayBoard.tileWidth/2), (int)(tileCoords[i][j].m_y - LayBoard.tileWidth/2), (int)(LayBoard.tileWidth), (int)(LayBoard.tileWidth)) != 0)
					return 1;
			}
		}		
		return 0;
	}
	
}
