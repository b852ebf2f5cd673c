/*
 * Holds the shape records for puzzle pieces, which setup() loads from a data file into a static
 * list. getById() then finds a record in that list. Each record holds a w×h occupancy grid, an
 * image number and centre offsets that LayBlock uses to place its tiles.
 */
package com.galdatix.arizona;

class LayBlockData
{
	/**
	 * Shared by all records and searched linearly.
	 */
	static BlockList list;
	
	int id = 0;
	int w  = 0;
	int h  = 0;
	/**
	 * Fixed at 2x5, so dims read from the file must not exceed 2 and 5.
	 */
	int grid[][] = new int[2][5];
	float centerBlockX = 0;
	float centerBlockY = 0;
	int image = 0;
	float centerX = 0;
	float centerY = 0;
	
	public static LayBlockData getById(int _id)
	{
		BlockEnumerator enumerator = list.objectEnumerator();
		LayBlockData result;
		
		while(enumerator.hasNext())
		{
			result = enumerator.nextObject();
			// With duplicate ids the earliest added record wins; null is returned when there is no
			// match.
			if(result.id == _id)
			{
				return result;
			}
		}

		return null;
	}
	
	public LayBlockData init()
	{
		return this;
	}
	
	// build blocks from 'data/layPuzzle-blocks.dat'
	public static int setup()
	{		
		LayBlockData back;
		c_TRCMFile file = bb_basics.g_loadRCMFile("data/layPuzzle-blocks.dat", 0);
		// Blocks are numbered from 1 up to the count under "layBlocks::i"; e.g. block 3 reads
		// "layBlocks::block3::dims" with element 0 as w and element 1 as h.
		for (int i=1; i<=(int)file.p_getFloat("layBlocks::i", 0, 0); i++)
		{
			back = new LayBlockData().init();
			back.w = (int)file.p_getFloat("layBlocks::block" + String.valueOf( i ) + "::dims", 0, 0);
			back.h = (int)file.p_getFloat("layBlocks::block" + String.valueOf( i ) + "::dims", 1, 0);
			for (int x=0; x<=back.w-1; x++)
			{
				for (int y=0; y<=back.h-1; y++)
				{
					// Each grid row x has its own "tabX" key, indexed by y.
					back.grid[x][y] = (int)file.p_getFloat( "layBlocks::block" + String.valueOf( i ) + "::tab" + String.valueOf( x ), y, 0);
				}
			}
			back.image = (int)file.p_getFloat("layBlocks::block" + String.valueOf( i ) + "::img", 0, 0);
			back.id = (int)file.p_getFloat("layBlocks::block" + String.valueOf( i ) + "::id", 0, 0);
			back.centerX = file.p_getFloat( "layBlocks::block" + String.valueOf( i ) + "::center", 0, 0);
			back.centerY = file.p_getFloat( "layBlocks::block" + String.valueOf( i ) + "::center", 1, 0);
			back.centerBlockX = file.p_getFloat( "layBlocks::block" + String.valueOf( i ) + "::centerBlock", 0, 0);
			back.centerBlockY = file.p_getFloat( "layBlocks::block" + String.valueOf( i ) + "::centerBlock", 1, 0);
			// Records are appended in file order.
			list.addLast(back);
		}
		return 0;
	}
}
