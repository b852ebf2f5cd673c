/*
 * Holds a snapshot of express-puzzle progress. get() copies the hint fraction, scaled by 1000 to
 * an int, and the board's block records out of the global puzzle. save and load move them to and
 * from a file under prefix t_p, and p_Set5 pushes them back so the board is rebuilt. A hint
 * fraction of 0.25 is stored as 250.
 */
package com.galdatix.arizona;

class c_TExpressLevelData extends c_TLevelData
{
	int m_hintPer = 0;
	c_List18 m_blocks = (new c_List18()).m_List_new();
	public final c_TExpressLevelData m_TExpressLevelData_new()
	{
		super.m_TLevelData_new();
		return this;
	}
	/**
	 * A puzzle state of 3 or more maps to gameState 1; anything lower maps to 4.
	 */
	public final int p_GetState()
	{
		if(GameMain.g_puzzleExpress.m_state>=3){
			this.gameState=1;
		}else{
			this.gameState=4;
		}
		return 0;
	}
	@Override
	public final int get()
	{
		this.m_hintPer=(int)(GameMain.g_puzzleExpress.m_hintPer*1000.0f);
		this.m_blocks=GameMain.g_puzzleExpress.m_board.p_Get2();
		this.p_GetState();
		return 0;
	}
	@Override
	public final int save(c_TRCMFile t_file,String t_p)
	{
		t_file.p_setFloat(t_p+"::expressLevelData::hintPer",(float)(this.m_hintPer),0);
		int t_i=1;
		// The count is written first so load knows how many entries, numbered from 1, to read
		// back, each holding five fields.
		t_file.p_setFloat(t_p+"::expressLevelData::blocksCount",(float)(this.m_blocks.p_Count()),0);
		c_Enumerator18 t_ = this.m_blocks.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int[] t_temp = t_.p_NextObject();
			for(int t_j=0;t_j<=4;t_j=t_j+1){
				t_file.p_setFloat(t_p+"::expressLevelData::block"+String.valueOf(t_i),(float)(t_temp[t_j]),t_j);
			}
			t_i=t_i+1;
		}
		return 0;
	}
	@Override
	public final int p_Set5()
	{
		GameMain.g_puzzleExpress.m_hintPer=(float)(this.m_hintPer)/1000.0f;
		GameMain.g_puzzleExpress.m_board.p_Set2(this.m_blocks);
		return 0;
	}
	@Override
	public final int load(c_TRCMFile t_file,String t_p)
	{
		this.m_hintPer=(int)(t_file.p_getFloat(t_p+"::expressLevelData::hintPer",0,0));
		// Clearing first makes a load replace the current records rather than add to them.
		this.m_blocks.p_Clear();
		int t_blocksCount=(int)(t_file.p_getFloat(t_p+"::expressLevelData::blocksCount",0,0));
		for(int t_i=1;t_i<=t_blocksCount;t_i=t_i+1){
			int[] t_tab=new int[5];
			for(int t_j=0;t_j<=4;t_j=t_j+1){
				t_tab[t_j]=(int)(t_file.p_getFloat(t_p+"::expressLevelData::block"+String.valueOf(t_i),t_j,0));
			}
			this.m_blocks.p_AddLast18(t_tab);
		}
		return 0;
	}
}
