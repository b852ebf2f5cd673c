/*
 * Keeps a 10×10 tile grid and a list of puzzle blocks that the player drags with the mouse and
 * drops onto grid cells. A grid cell is 0 when there is no tile, 1 when the tile is free and 2
 * when a placed block covers it. MarkTiles and UnmarkTiles switch cells between 1 and 2, and
 * CheckFinish reports success once no 1 is left. Update2 picks up a block under a held mouse
 * button, taking it out of the list, and moves it while dragging. On release, Put snaps the block
 * to the grid only if all its tiles land on free cells, then appends it back. Get2 and Set2 turn
 * blocks into five-int records and back.
 */
package com.galdatix.arizona;

class c_TExpressBoard
{
	static float m_tileSize;
	c_TDim m_dim = null;
	/**
	 * Rows stay null until the constructor replaces the whole array with a 10×10 one.
	 */
	int[][] m_grid = new int[10][];
	c_List4 m_blocks = null;
	/**
	 * Block being held; it is out of m_blocks for the whole drag.
	 */
	c_TExpressBlock m_dragedBlock = null;
	/**
	 * Offset from the block origin to the mouse at pickup (with m_hy), so the grab point stays
	 * under the cursor while dragging.
	 */
	float m_hx = .0f;
	float m_hy = .0f;
	public final c_TExpressBoard m_TExpressBoard_new()
	{
		m_dim = (new c_TDim()).m_TDim_new();
		this.m_grid = Factory.array2D(10,10);
		this.m_blocks = (new c_List4()).m_List_new();
		return this;
	}
	/**
	 * Placed blocks come first, then loose ones. Each record is {data id, x−mx, y−my,
	 * deltaAngle×4, block id}, truncated to int; for example a deltaAngle of 0.75 is stored as 3.
	 */
	public final c_List18 p_Get2()
	{
		c_List18 t__list = (new c_List18()).m_List_new();
		c_Enumerator11 t_ = this.m_blocks.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TExpressBlock t_temp = t_.p_NextObject();
			if(t_temp.m_placed!=0){
				t__list.p_AddLast18(new int[]{t_temp.m_data.m_id,(int)(t_temp.m_x-t_temp.m_data.m_mx),(int)(t_temp.m_y-t_temp.m_data.m_my),(int)(t_temp.m_deltaAngle*4.0f),t_temp.m_id});
			}
		}
		c_Enumerator11 t_2 = this.m_blocks.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TExpressBlock t_temp2 = t_2.p_NextObject();
			if(t_temp2.m_placed==0){
				t__list.p_AddLast18(new int[]{t_temp2.m_data.m_id,(int)(t_temp2.m_x-t_temp2.m_data.m_mx),(int)(t_temp2.m_y-t_temp2.m_data.m_my),(int)(t_temp2.m_deltaAngle*4.0f),t_temp2.m_id});
			}
		}
		return t__list;
	}
	public final int p_Clear()
	{
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			for(int t_j=0;t_j<=9;t_j=t_j+1){
				this.m_grid[t_i][t_j]=0;
			}
		}
		this.m_blocks.p_Clear();
		this.m_dragedBlock=null;
		return 0;
	}
	public final int p_Load(c_TRCMFile t_file)
	{
		int t_r=(int)t_file.p_getFloat("PELevel::dims",0,0);
		int t_c=(int)t_file.p_getFloat("PELevel::dims",1,0);
		this.m_dim.m_w=(float)(t_c)*m_tileSize;
		this.m_dim.m_h=(float)(t_r)*m_tileSize;
		// Centres the board on (512,340); with 8 columns and a tile size of 40, w=320 and x=352.
		this.m_dim.m_x=512.0f-this.m_dim.m_w/2.0f;
		this.m_dim.m_y=340.0f-this.m_dim.m_h/2.0f;
		// Only the first r rows and c columns are written, so cells outside them keep whatever was
		// there before; p_Clear resets all 100.
		for(int t_i=0;t_i<=t_r-1;t_i=t_i+1){
			for(int t_j=0;t_j<=t_c-1;t_j=t_j+1){
				this.m_grid[t_i][t_j]=(int)t_file.p_getFloat("PELevel::Field::row"+String.valueOf(t_i),t_j,0);
			}
		}
		int t_blockCount=(int)t_file.p_getFloat("PELevel::blocks::i",0,0);
		// Block entries are numbered from 1, and the loop index doubles as the block's id.
		for(int t_i2=1;t_i2<=t_blockCount;t_i2=t_i2+1){
			this.m_blocks.p_AddLast4((new c_TExpressBlock()).m_TExpressBlock_new((int)(t_file.p_getFloat("PELevel::blocks::bl"+String.valueOf(t_i2),0,0)),(int)(t_file.p_getFloat("PELevel::blocks::bl"+String.valueOf(t_i2),1,0)),(int)(t_file.p_getFloat("PELevel::blocks::bl"+String.valueOf(t_i2),2,0)),t_i2));
		}
		return 0;
	}
	/**
	 * Needs a dragged block whose tilesCords are current. Each occupied cell of its 3×3 shape must
	 * sit 3–35 px inside a grid cell on both axes, lie within 0–9 and hit a cell equal to 1. An
	 * offset of 85 with a tile size of 40 gives 85%40=5, so it passes and maps to column 2. A
	 * negative offset gives a negative remainder and fails.
	 */
	public final int p_Placeable()
	{
		for(int t_br=0;t_br<=2;t_br=t_br+1){
			for(int t_bc=0;t_bc<=2;t_bc=t_bc+1){
				if(this.m_dragedBlock.m_data.m_grid[t_br][t_bc]!=0){
					if((this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_x-this.m_dim.m_x)%m_tileSize<3.0f || (this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_x-this.m_dim.m_x)%m_tileSize>35.0f || (this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_y-this.m_dim.m_y)%m_tileSize<3.0f || (this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_y-this.m_dim.m_y)%m_tileSize>35.0f){
						return 0;
					}
					int t_c=(int)((this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_x-this.m_dim.m_x)/m_tileSize);
					int t_r=(int)((this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_y-this.m_dim.m_y)/m_tileSize);
					if(t_r<0 || t_r>9 || t_c<0 || t_c>9){
						return 0;
					}
					if(this.m_grid[t_r][t_c]!=1){
						return 0;
					}
				}
			}
		}
		return 1;
	}
	/**
	 * Only the first occupied shape cell in row-major order is used. Shifting the block so that
	 * tile's in-cell offset becomes tileSize/2 moves the rigid shape with it: an offset of 5 with
	 * a tile size of 40 gives m_x −= 5−20, a shift of +15. Because Placeable kept offsets within
	 * 3–35, the shift stays inside the same cell, so MarkTiles can still use the old tilesCords.
	 */
	public final int p_FitToGrid()
	{
		for(int t_br=0;t_br<=2;t_br=t_br+1){
			for(int t_bc=0;t_bc<=2;t_bc=t_bc+1){
				if(this.m_dragedBlock.m_data.m_grid[t_br][t_bc]!=0){
					this.m_dragedBlock.m_x-=(this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_x-this.m_dim.m_x)%m_tileSize-m_tileSize/2.0f;
					this.m_dragedBlock.m_y-=(this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_y-this.m_dim.m_y)%m_tileSize-m_tileSize/2.0f;
					return 0;
				}
			}
		}
		return 0;
	}
	/**
	 * Records each covered (row, col) on the block so that UnmarkTiles can free exactly those
	 * cells on pickup.
	 */
	public final int p_MarkTiles()
	{
		for(int t_br=0;t_br<=2;t_br=t_br+1){
			for(int t_bc=0;t_bc<=2;t_bc=t_bc+1){
				if(this.m_dragedBlock.m_data.m_grid[t_br][t_bc]!=0){
					int t_c=(int)((this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_x-this.m_dim.m_x)/m_tileSize);
					int t_r=(int)((this.m_dragedBlock.m_tilesCords[t_br][t_bc].m_y-this.m_dim.m_y)/m_tileSize);
					this.m_grid[t_r][t_c]=2;
					this.m_dragedBlock.m_tiles.p_AddLast18(new int[]{t_r,t_c});
				}
			}
		}
		return 0;
	}
	/**
	 * Placeable must run before FitToGrid, because it reads the pre-snap coordinates. A failed
	 * drop still ends the drag and keeps the block, unplaced, where it was dropped.
	 */
	public final int p_Put(int t_playSound)
	{
		if(this.p_Placeable()!=0){
			this.m_dragedBlock.p_ResetRot();
			this.p_FitToGrid();
			this.p_MarkTiles();
			this.m_dragedBlock.m_placed=1;
			if(t_playSound!=0){
				GameMain.g_globalSound.p_PlayMySound(19,0,1);
			}
		}
		// Appending puts the block last, so it is drawn on top of its group and tested first by
		// the backward scans in Update2.
		this.m_blocks.p_AddLast4(this.m_dragedBlock);
		this.m_dragedBlock=null;
		GameMain.g_mouse.dragging=0;
		return 0;
	}
	/**
	 * Rebuilds the block list by dropping each record through Put without sound; the grid is not
	 * reset here. The first field is incremented by 1 before the block is constructed.
	 */
	public final int p_Set2(c_List18 t__list)
	{
		this.m_blocks.p_Clear();
		c_Enumerator18 t_ = t__list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int[] t_temp = t_.p_NextObject();
			c_TExpressBlock t_block = (new c_TExpressBlock()).m_TExpressBlock_new(t_temp[0]+1,t_temp[1],t_temp[2],t_temp[4]);
			t_block.m_angle=(float)(t_temp[3])/4.0f;
			t_block.m_deltaAngle=(float)(t_temp[3])/4.0f;
			// Put→Placeable reads tilesCords, so they must be computed after the angle is set.
			t_block.p_UpdateTilesCords();
			this.m_dragedBlock=t_block;
			this.p_Put(0);
		}
		return 0;
	}
	/**
	 * Draw order gives the layering: grid tiles, then placed blocks, then loose blocks, then the
	 * dragged block on top.
	 */
	public final int p_Draw2()
	{
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			for(int t_j=0;t_j<=9;t_j=t_j+1){
				if(this.m_grid[t_i][t_j]!=0){
					bb_graphics.g_DrawImage(bb_MPuzzleExpress.g_rExpress.m_tile,m_dim.m_x+(float)(t_j)*m_tileSize,this.m_dim.m_y+(float)(t_i)*m_tileSize,0);
				}
			}
		}
		c_Enumerator11 t_ = this.m_blocks.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TExpressBlock t_temp = t_.p_NextObject();
			if(t_temp.m_placed!=0){
				t_temp.p_Draw2();
			}
		}
		c_Enumerator11 t_2 = this.m_blocks.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TExpressBlock t_temp2 = t_2.p_NextObject();
			if(t_temp2.m_placed==0){
				t_temp2.p_Draw2();
			}
		}
		if(this.m_dragedBlock!=null){
			this.m_dragedBlock.p_Draw2();
		}
		return 0;
	}
	/**
	 * Undoes MarkTiles: the recorded cells go back to 1 and the block becomes unplaced.
	 */
	public final int p_UnmarkTiles()
	{
		c_Enumerator18 t_ = this.m_dragedBlock.m_tiles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int[] t_temp = t_.p_NextObject();
			this.m_grid[t_temp[0]][t_temp[1]]=1;
		}
		this.m_dragedBlock.m_tiles.p_Clear();
		this.m_dragedBlock.m_placed=0;
		return 0;
	}
	/**
	 * Removing the block from the list keeps it from being drawn or hit-tested twice while it is
	 * held.
	 */
	public final int p_PickUpBlock(c_TExpressBlock t_temp)
	{
		this.m_blocks.p_Remove(t_temp);
		this.m_dragedBlock=t_temp;
		GameMain.g_mouse.dragging=1;
		if(this.m_dragedBlock.m_placed!=0){
			this.p_UnmarkTiles();
		}
		this.m_hx=GameMain.g_mouse.m_x-this.m_dragedBlock.m_x;
		this.m_hy=GameMain.g_mouse.m_y-this.m_dragedBlock.m_y;
		return 0;
	}
	public final int p_Update2()
	{
		if(this.m_dragedBlock!=null){
			if(GameMain.g_mouse.dragging!=0){
				this.m_dragedBlock.p_Update2();
				if(bb_functions.g_TwoTouches()!=0){
					this.m_dragedBlock.p_Rot();
				}
				this.m_dragedBlock.m_x=GameMain.g_mouse.m_x-this.m_hx;
				this.m_dragedBlock.m_y=GameMain.g_mouse.m_y-this.m_hy;
			}else{
				// Releasing the mouse clears its dragging flag, and the block is dropped here, its tiles at
				// its last position.
				this.m_dragedBlock.p_UpdateTilesCords();
				this.p_Put(1);
			}
		}else{
			// Loose blocks are scanned before placed ones, each list newest first, so the topmost
			// drawn block wins. The m_dragedBlock==null test stops a second pickup in the same
			// frame.
			c_BackwardsEnumerator t_ = this.m_blocks.p_Backwards().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TExpressBlock t_temp = t_.p_NextObject();
				if(t_temp.m_placed==0){
					t_temp.p_Update2();
					if(t_temp.p_Over()!=0){
						if(GameMain.g_mouse.m_leftHolded!=0 && this.m_dragedBlock==null && GameMain.g_puzzleExpress.m_mouseLock==0 && t_temp.m_rotating==0){
							this.p_PickUpBlock(t_temp);
						}
					}
				}
			}
			c_BackwardsEnumerator t_2 = this.m_blocks.p_Backwards().p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_TExpressBlock t_temp2 = t_2.p_NextObject();
				if(t_temp2.m_placed!=0){
					t_temp2.p_Update2();
					if(t_temp2.p_Over()!=0){
						if(GameMain.g_mouse.m_leftHolded!=0 && this.m_dragedBlock==null && GameMain.g_puzzleExpress.m_mouseLock==0 && t_temp2.m_rotating==0){
							this.p_PickUpBlock(t_temp2);
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Cells holding 0 or 2 both count as done; any free cell means the puzzle is unfinished.
	 */
	public final int p_CheckFinish()
	{
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			for(int t_j=0;t_j<=9;t_j=t_j+1){
				if(this.m_grid[t_i][t_j]==1){
					return 0;
				}
			}
		}
		return 1;
	}
}
