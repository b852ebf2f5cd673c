/*
 * Models a breakable treasure chest that holds treasure items and bursts into seven flying pieces
 * after enough hits. Each p_HitMe raises m_state, and once it passes m_maxState the chest crashes
 * a single time: pieces spawn and every treasure is sent down. p_Update3 and p_Draw2 run each
 * frame; drawing shows either the intact chest with treasures layered inside or the loose
 * treasures and pieces. m_TChest_new must run first because it creates both lists, and
 * p_Get2/p_Set2 turn treasures into int triples and back.
 */
package com.galdatix.arizona;

class c_TChest {
	/**
	 * Number of hits the chest withstands; the drawn frame is m_state/m_maxState*6, so 3 of 5
	 * gives 3.6, truncated to frame 3, and 5 of 5 gives frame 6.
	 */
	int m_maxState;
	int m_state;
	c_List16 m_tresures;
	c_List17 m_pieces;
	/**
	 * 0 or 1; checked before p_Crash so pieces are spawned only once, and recomputed from m_state
	 * in p_Update3.
	 */
	int m_destroyed;
	public c_TChest() {
		m_maxState=0;
		m_state=0;
		m_tresures=null;
		m_pieces=null;
		m_destroyed=0;
	}
	/**
	 * Sets five hits and creates both lists, which every other method dereferences.
	 */
	public final c_TChest m_TChest_new() {
		m_maxState=5;
		m_state=0;
		m_tresures=(new c_List16()).m_List_new();
		m_pieces=(new c_List17()).m_List_new();
		return this;
	}
	/**
	 * Each treasure becomes {bx, by, id} with its base coordinates truncated to int, the order
	 * p_Set2 reads back.
	 */
	public final c_List18 p_Get2() {
		c_List18 t_d=(new c_List18()).m_List_new();
		c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
		while(t_tresureEnum.p_HasNext()){
			c_TTresure t_f=t_tresureEnum.p_NextObject();
			t_d.p_AddLast18(new int[]{(int)t_f.m_bx,(int)t_f.m_by,t_f.m_id});
		}
		return t_d;
	}
	/**
	 * Resets hit state and empties both lists, reusing the list objects.
	 */
	public final int p_Clear() {
		m_state=0;
		m_maxState=5;
		m_destroyed=0;
		m_tresures.p_Clear();
		m_pieces.p_Clear();
		return 0;
	}
	/**
	 * Each value from 0 to 7 selects one fixed screen point; any other value leaves the result
	 * null.
	 */
	public final c_TDim p_GetStoneHitDim() {
		int t_k=bb_basics.g_RandInt(0,7);
		c_TDim t_DStoneHit=null;
		if(t_k==0){
			t_DStoneHit=bb_MGui.g_createSimpleDim(880,394,0);
		}else{
			if(t_k==1){
				t_DStoneHit=bb_MGui.g_createSimpleDim(915,434,0);
			}else{
				if(t_k==2){
					t_DStoneHit=bb_MGui.g_createSimpleDim(919,470,0);
				}else{
					if(t_k==3){
						t_DStoneHit=bb_MGui.g_createSimpleDim(887,518,0);
					}else{
						if(t_k==4){
							t_DStoneHit=bb_MGui.g_createSimpleDim(811,510,0);
						}else{
							if(t_k==5){
								t_DStoneHit=bb_MGui.g_createSimpleDim(825,462,0);
							}else{
								if(t_k==6){
									t_DStoneHit=bb_MGui.g_createSimpleDim(945,487,0);
								}else{
									if(t_k==7){
										t_DStoneHit=bb_MGui.g_createSimpleDim(877,458,0);
									}
								}
							}
						}
					}
				}
			}
		}
		return t_DStoneHit;
	}
	/**
	 * Builds a treasure already at rest: state 6, progress 1, position snapped to its base and
	 * sound marked played, so it appears in place without flying in.
	 */
	public final int p_AddTresureImadietly(int t_bx,int t_by,int t_id,int t_gameSize) {
		c_TTresure t_tr=(new c_TTresure()).m_TTresure_new(t_id,t_gameSize,0,0,t_bx,t_by,0);
		t_tr.m_state=6;
		t_tr.m_per=1.0f;
		t_tr.m_x=t_tr.m_bx;
		t_tr.m_y=t_tr.m_by;
		t_tr.m_soundPlayed=1;
		m_tresures.p_AddLast16(t_tr);
		return 0;
	}
	/**
	 * Appends treasures from p_Get2 triples using the current board size; existing treasures are
	 * kept.
	 */
	public final int p_Set2(c_List18 t_da) {
		c_Enumerator18 t_dataEnum=t_da.p_ObjectEnumerator();
		while(t_dataEnum.p_HasNext()){
			int[] t_d=t_dataEnum.p_NextObject();
			p_AddTresureImadietly(t_d[0],t_d[1],t_d[2],GameMain.g_picrossGame.m_board.size);
		}
		return 0;
	}
	/**
	 * Intact: first image row, treasures, second row, then covers, so treasures appear inside the
	 * chest; destroyed: treasures and pieces only.
	 */
	public final int p_Draw2() {
		if(m_destroyed==0){
			bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_chest[0][(int)((float)m_state/(float)m_maxState*6.0f)],789.0f,346.0f,0);
			c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
			while(t_tresureEnum.p_HasNext()){
				c_TTresure t_tr=t_tresureEnum.p_NextObject();
				t_tr.p_Draw2();
			}
			bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_chest[1][(int)((float)m_state/(float)m_maxState*6.0f)],789.0f,423.0f,0);
			// Right-aligns this cover to x=1024 by subtracting its width.
			bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_chestCover[0],(float)(1024-bb_MPicrossResources.g_rPicross.m_chestCover[0].p_Width()),317.0f,0);
			bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_chestCover[1],750.0f,468.0f,0);
		}else{
			c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
			while(t_tresureEnum.p_HasNext()){
				c_TTresure t_tr2=t_tresureEnum.p_NextObject();
				t_tr2.p_Draw2();
			}
			c_Enumerator32 t_pieceEnum=m_pieces.p_ObjectEnumerator();
			while(t_pieceEnum.p_HasNext()){
				c_TChestPiece t_ch=t_pieceEnum.p_NextObject();
				t_ch.p_Draw2();
			}
		}
		return 0;
	}
	/**
	 * Returns 1 when every treasure has progress at least 1, including an empty list, and 0 at the
	 * first one still below 1.
	 */
	public final int p_AllTresuresFinishFly() {
		int t_r=1;
		if(m_tresures.p_Count()!=0){
			c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
			while(t_tresureEnum.p_HasNext()){
				c_TTresure t_tr=t_tresureEnum.p_NextObject();
				if(t_tr.m_per<1.0f){
					t_r=0;
					break;
				}
			}
		}
		return t_r;
	}
	/**
	 * Same rule as for treasures: 1 for an empty list or all pieces done.
	 */
	public final int p_AllPiecesFinishFly() {
		int t_r=1;
		if(m_pieces.p_Count()!=0){
			c_Enumerator32 t_pieceEnum=m_pieces.p_ObjectEnumerator();
			while(t_pieceEnum.p_HasNext()){
				c_TChestPiece t_ch=t_pieceEnum.p_NextObject();
				if(t_ch.m_per<1.0f){
					return 0;
				}
			}
		}
		return t_r;
	}
	/**
	 * Integer division by 10 keeps the right edge at 940 and grows the box upward as treasures
	 * pile up; with 25 treasures x is in 832..940 and y in 468..470.
	 */
	public final c_TDim p_GetNextTresureDim() {
		float t_minX=(float)(830+m_tresures.p_Count()/10);
		float t_maxX=t_minX+(float)(110-m_tresures.p_Count()/10);
		float t_minY=(float)(470-m_tresures.p_Count()/10);
		float t_maxY=470.0f;
		c_TDim t_d=bb_MGui.g_createSimpleDim(bb_functions.g_Rand(t_minX,t_maxX),bb_functions.g_Rand(t_minY,t_maxY),0);
		return t_d;
	}
	public final int p_AddTresure(int t_id,int t_gameSize,int t_x,int t_y,int t_time) {
		c_TDim t_d=p_GetNextTresureDim();
		// The treasure gets its spawn point plus the target picked above.
		m_tresures.p_AddLast16((new c_TTresure()).m_TTresure_new(t_id,t_gameSize,t_x,t_y,(int)t_d.m_x,(int)t_d.m_y,t_time));
		return 0;
	}
	/**
	 * Treasures in state 7 whose progress reached 1 are removed after their update.
	 */
	public final int p_Update3(int t_canAwardPoints) {
		if(m_state>m_maxState){
			m_destroyed=1;
		}else{
			m_destroyed=0;
		}
		c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
		while(t_tresureEnum.p_HasNext()){
			c_TTresure t_tr=t_tresureEnum.p_NextObject();
			t_tr.p_Update3(t_canAwardPoints);
			if(t_tr.m_state==7 && t_tr.m_per>=1.0f){
				m_tresures.p_Remove7(t_tr);
			}
		}
		c_Enumerator32 t_pieceEnum=m_pieces.p_ObjectEnumerator();
		while(t_pieceEnum.p_HasNext()){
			c_TChestPiece t_ch=t_pieceEnum.p_NextObject();
			t_ch.p_Update2();
		}
		return 0;
	}
	public final int p_Crash() {
		// Spawn the seven broken chest pieces, each flying sideways and falling down
		int t_stx=800;
		int t_sty=300;
		// The control point (x2, y1) sits level with the start at the end's x, so each piece first
		// moves sideways and then drops 700 px; piece 0 shifts 200 px left, the rest alternate
		// right and left by 100.
		int t_x1=t_stx+109;
		int t_y1=t_sty+52;
		int t_x2=t_x1-200;
		int t_y2=t_y1+700;
		int t_mx=t_x2;
		int t_my=t_y1;
		m_pieces.p_AddLast17((new c_TChestPiece()).m_TChestPiece_new(0,t_x1,t_y1,t_x2,t_y2,t_mx,t_my));
		t_x1=t_stx+158;
		t_y1=t_sty+65;
		t_x2=t_x1+100;
		t_y2=t_y1+700;
		t_mx=t_x2;
		t_my=t_y1;
		m_pieces.p_AddLast17((new c_TChestPiece()).m_TChestPiece_new(1,t_x1,t_y1,t_x2,t_y2,t_mx,t_my));
		t_x1=t_stx+59;
		t_y1=t_sty+104;
		t_x2=t_x1-100;
		t_y2=t_y1+700;
		t_mx=t_x2;
		t_my=t_y1;
		m_pieces.p_AddLast17((new c_TChestPiece()).m_TChestPiece_new(2,t_x1,t_y1,t_x2,t_y2,t_mx,t_my));
		t_x1=t_stx+123;
		t_y1=t_sty+117;
		t_x2=t_x1+100;
		t_y2=t_y1+700;
		t_mx=t_x2;
		t_my=t_y1;
		m_pieces.p_AddLast17((new c_TChestPiece()).m_TChestPiece_new(3,t_x1,t_y1,t_x2,t_y2,t_mx,t_my));
		t_x1=t_stx+42;
		t_y1=t_sty+153;
		t_x2=t_x1-100;
		t_y2=t_y1+700;
		t_mx=t_x2;
		t_my=t_y1;
		m_pieces.p_AddLast17((new c_TChestPiece()).m_TChestPiece_new(4,t_x1,t_y1,t_x2,t_y2,t_mx,t_my));
		t_x1=t_stx+88;
		t_y1=t_sty+169;
		t_x2=t_x1+100;
		t_y2=t_y1+700;
		t_mx=t_x2;
		t_my=t_y1;
		m_pieces.p_AddLast17((new c_TChestPiece()).m_TChestPiece_new(5,t_x1,t_y1,t_x2,t_y2,t_mx,t_my));
		t_x1=t_stx+147;
		t_y1=t_sty+151;
		t_x2=t_x1-100;
		t_y2=t_y1+700;
		t_mx=t_x2;
		t_my=t_y1;
		m_pieces.p_AddLast17((new c_TChestPiece()).m_TChestPiece_new(6,t_x1,t_y1,t_x2,t_y2,t_mx,t_my));
		// Once the pieces exist, every treasure is sent down and sound 14 plays.
		c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
		while(t_tresureEnum.p_HasNext()){
			c_TTresure t_tr=t_tresureEnum.p_NextObject();
			t_tr.p_SendDown();
		}
		GameMain.g_globalSound.p_PlayMySound(14,0,1);
		return 0;
	}
	/**
	 * With m_maxState 5, the sixth hit brings m_state to 6 and triggers the crash.
	 */
	public final int p_HitMe() {
		int t_e=bb_functions.g_RandFrom(new int[]{13,24,25});
		GameMain.g_globalSound.p_PlayMySound(t_e,0,1);
		m_state+=1;
		if(m_state>m_maxState){
			if(m_destroyed==0){
				p_Crash();
			}
			m_destroyed=1;
		}
		return 0;
	}
	/**
	 * Pushing m_state past the maximum keeps p_Update3 from resetting m_destroyed to 0.
	 */
	public final int p_CrashMe() {
		m_state=m_maxState+1;
		if(m_destroyed==0){
			p_Crash();
		}
		m_destroyed=1;
		return 0;
	}
	public final int p_DrawSpec() {
		c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
		while(t_tresureEnum.p_HasNext()){
			c_TTresure t_tr=t_tresureEnum.p_NextObject();
			// Only treasures strictly between 10% and 100% of their movement are drawn here.
			if(t_tr.m_per>0.1f && t_tr.m_per<1.0f){
				t_tr.p_Draw2();
			}
		}
		return 0;
	}
	/**
	 * The total stagger is about delayRate spread over all treasures: under 5 gives 1000, under 15
	 * gives 1500, under 25 gives 2000, otherwise 3000; with 3 treasures delays are 0, 333, 666
	 * after truncation, and an empty list never reaches the division.
	 */
	public final int p_StartSummary() {
		int t_delay=0;
		float t_delayRate=3000.0f;
		int t_enumSize=m_tresures.p_Count();
		if(m_tresures.p_Count()<25){
			t_delayRate=2000.0f;
		}
		if(m_tresures.p_Count()<15){
			t_delayRate=1500.0f;
		}
		if(m_tresures.p_Count()<5){
			t_delayRate=1000.0f;
		}
		c_Enumerator9 t_tresureEnum=m_tresures.p_ObjectEnumerator();
		while(t_tresureEnum.p_HasNext()){
			c_TTresure t_tr=t_tresureEnum.p_NextObject();
			t_tr.p_SendToSummary(t_delay);
			t_delay=(int)((float)t_delay+t_delayRate/(float)t_enumSize);
		}
		return 0;
	}
}
