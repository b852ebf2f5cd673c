/*
 * Models one cell of the picross board, drawing it and running its opening animation. m_state
 * moves from -1 (closed, wood shown) to 0 (opening) to 1 (open). p_Discover and p_Break start the
 * opening in mode 0 or mode 1, and p_BreakSilent jumps straight to 1. p_Update4 is called each
 * frame with the cell's screen position; it advances timers, spawns effects, awards points and
 * finishes the transition. p_Draw6 renders the current state and mode plus the hover, selection
 * and tutorial overlays. Creature overlays are added with p_AddLiving and handed off as c_TLiving
 * objects when the cell opens.
 */
package com.galdatix.arizona;

class c_TPicrossTile
{
	c_TDim m_dim;
	/**
	 * Starts at -1. p_Discover or p_Break set 0, and p_Update4 or p_BreakSilent set 1. Selection
	 * and tutorial light persist only while it is -1.
	 */
	int m_state;
	/**
	 * Creature overlay index, or -1 for none. It also selects a row of the m_living images.
	 */
	int m_living;
	int m_id;
	int m_tresure;
	int m_size;
	int m_livingAnimationStep;
	int m_over;
	int m_hilight;
	int m_soundPlayed;
	int m_tutorialLock;
	int m_tutorialLight;
	float m_lightAlpha;
	float m_lightDAlpha;
	int m_tutorialRedLight;
	int m_selected;
	int m_mode;
	float m_alpha;
	int m_animationStep;
	int m_waitTimer;
	/**
	 * p_Discover and p_Break set this to -1 as a sentinel. p_Update4 stamps the real start time on
	 * the first frame the opening runs after the stagger delay.
	 */
	int m_animationTimer;
	int m_livingAnimationTimer;
	/**
	 * Stagger index: opening waits more than (m_overNr-1)*30 ms after p_Discover or p_Break, e.g.
	 * 4 gives more than 90 ms.
	 */
	int m_overNr;
	int m_tutorialLightDelay;
	public final c_TPicrossTile m_TPicrossTile_new(int t__id,int t__tresure,int t__size){
		this.m_dim=new c_TDim().m_TDim_new();
		// Off-screen until the first p_Update4 call supplies the real position.
		this.m_dim.m_x=-100.0f;
		this.m_dim.m_y=-100.0f;
		this.m_id=t__id;
		this.m_tresure=t__tresure;
		this.m_size=t__size;
		this.m_state=-1;
		this.m_living=-1;
		this.m_livingAnimationStep=0;
		this.m_over=0;
		this.m_hilight=0;
		this.m_soundPlayed=0;
		this.m_tutorialLock=0;
		this.m_tutorialLight=0;
		this.m_lightAlpha=0.0f;
		this.m_lightDAlpha=0.0f;
		this.m_tutorialRedLight=0;
		this.m_selected=0;
		return this;
	}
	public final c_TPicrossTile m_TPicrossTile_new2(){
		return this;
	}
	/**
	 * t_frameAlpha only scales the grid backdrop of an open cell. A nonzero t_noOver skips every
	 * hover, selection and light overlay.
	 */
	public final int p_Draw6(float t_frameAlpha,int t_noOver){
		int t_1=this.m_state;
		if(t_1==-1){
			bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_wood[this.m_size],this.m_dim.m_x,this.m_dim.m_y,0,0,(int)(bb_MPicrossGame.g_sizes[this.m_size]),(int)(bb_MPicrossGame.g_sizes[this.m_size]),0);
			// The red tint is one-shot: it is cleared as soon as it is drawn, so it must be set
			// again every frame to stay visible.
			if(this.m_tutorialRedLight!=0){
				this.m_tutorialRedLight=0;
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
				bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
				bb_graphics.g_SetAlpha(0.3f);
				bb_graphics.g_DrawRect(this.m_dim.m_x,this.m_dim.m_y,bb_MPicrossGame.g_sizes[this.m_size],bb_MPicrossGame.g_sizes[this.m_size]);
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
			}
			if(this.m_living>-1){
				// The source x offset picks the frame: frame n starts n cell widths into the image
				// strip.
				bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_living[this.m_living][this.m_size],this.m_dim.m_x,this.m_dim.m_y,(int)(bb_MPicrossGame.g_sizes[this.m_size]*this.m_livingAnimationStep),0,(int)(bb_MPicrossGame.g_sizes[this.m_size]),(int)(bb_MPicrossGame.g_sizes[this.m_size]),0);
			}
		}else{
			if(t_1==0){
				// Mode 0 (p_Discover) plays the wood strip frame by frame over a faint grid. Mode
				// 1 (p_Break) keeps the static wood frame, because p_Update4 moves it to state 1
				// in one step.
				if(this.m_mode==0){
					// The current alpha is saved and restored so the halved grid alpha does not
					// leak into later draws.
					this.m_alpha=bb_graphics.g_GetAlpha();
					bb_graphics.g_SetAlpha(this.m_alpha*0.5f);
					bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_grid[this.m_size],this.m_dim.m_x,this.m_dim.m_y,0);
					bb_graphics.g_SetAlpha(this.m_alpha);
					bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_wood[this.m_size],this.m_dim.m_x,this.m_dim.m_y,(int)(bb_MPicrossGame.g_sizes[this.m_size]*this.m_animationStep),0,(int)(bb_MPicrossGame.g_sizes[this.m_size]),(int)(bb_MPicrossGame.g_sizes[this.m_size]),0);
					// The treasure strip starts where the wood strip reaches frame 7, so its frame
					// is m_animationStep-7; e.g. step 9 draws treasure frame 2.
					if(this.m_tresure!=0 && this.m_animationStep>=7 && this.m_id!=0){
						bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_tresureAnim[this.m_tresure][this.m_size],this.m_dim.m_x,this.m_dim.m_y,(int)(bb_MPicrossGame.g_sizes[this.m_size]*(this.m_animationStep-7)),0,(int)(bb_MPicrossGame.g_sizes[this.m_size]),(int)(bb_MPicrossGame.g_sizes[this.m_size]),0);
					}
					if(this.m_living>-1){
						bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_living[this.m_living][this.m_size],this.m_dim.m_x,this.m_dim.m_y,(int)(bb_MPicrossGame.g_sizes[this.m_size]*this.m_livingAnimationStep),0,(int)(bb_MPicrossGame.g_sizes[this.m_size]),(int)(bb_MPicrossGame.g_sizes[this.m_size]),0);
					}
				}else{
					bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_wood[this.m_size],this.m_dim.m_x,this.m_dim.m_y,0,0,(int)(bb_MPicrossGame.g_sizes[this.m_size]),(int)(bb_MPicrossGame.g_sizes[this.m_size]),0);
					if(this.m_living>-1){
						bb_graphics.g_DrawImageRect(bb_MPicrossResources.g_rPicross.m_living[this.m_living][this.m_size],this.m_dim.m_x,this.m_dim.m_y,(int)(bb_MPicrossGame.g_sizes[this.m_size]*this.m_livingAnimationStep),0,(int)(bb_MPicrossGame.g_sizes[this.m_size]),(int)(bb_MPicrossGame.g_sizes[this.m_size]),0);
					}
				}
			}else{
				if(t_1==1){
					this.m_alpha=bb_graphics.g_GetAlpha();
					bb_graphics.g_SetAlpha(this.m_alpha*t_frameAlpha*0.5f);
					bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_grid[this.m_size],this.m_dim.m_x,this.m_dim.m_y,0);
					bb_graphics.g_SetAlpha(this.m_alpha);
					// Id 0 cells show only the grid once open; positive ids also get their tile
					// image.
					if(this.m_id>0){
						bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_tile[this.m_id][this.m_size],this.m_dim.m_x,this.m_dim.m_y,0);
					}
				}
			}
		}
		if(t_noOver==0){
			if(this.m_over==0 && this.m_selected==0){
				// m_hilight is one-shot too: it draws the over image and spawns hilight particles
				// once, then clears.
				if(this.m_hilight!=0){
					bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_over[this.m_size],this.m_dim.m_x+bb_MPicrossGame.g_sizes[this.m_size]/2.0f-bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_over[this.m_size])/2.0f,this.m_dim.m_y+bb_MPicrossGame.g_sizes[this.m_size]/2.0f-bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_over[this.m_size])/2.0f,0);
					bb_MParticleEngine.g_GenerateHilightParticle(this.m_dim.m_x,this.m_dim.m_y,bb_MPicrossGame.g_sizes[this.m_size],bb_MPicrossGame.g_sizes[this.m_size]);
					this.m_hilight=0;
				}
			}else{
				// Hovered or selected cells use the over2 image only when the select tool's mode
				// is nonzero and the game's select mode is 0.
				if(GameMain.g_picrossGame.m_selectTool.m_mode!=0 && GameMain.g_picrossGame.m_selectMode==0){
					bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_over2[this.m_size],this.m_dim.m_x+bb_MPicrossGame.g_sizes[this.m_size]/2.0f-bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_over[this.m_size])/2.0f,this.m_dim.m_y+bb_MPicrossGame.g_sizes[this.m_size]/2.0f-bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_over[this.m_size])/2.0f,0);
				}else{
					bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_over[this.m_size],this.m_dim.m_x+bb_MPicrossGame.g_sizes[this.m_size]/2.0f-bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_over[this.m_size])/2.0f,this.m_dim.m_y+bb_MPicrossGame.g_sizes[this.m_size]/2.0f-bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_over[this.m_size])/2.0f,0);
				}
			}
			if(this.m_selected!=0){
				bb_graphics.g_SetAlpha(0.3f);
				// Yellow marks a selected cell that is hovered while the board's firstOverSelected
				// flag is set; other selected cells are cyan.
				if(this.m_over!=0 && GameMain.g_picrossGame.m_board.firstOverSelected!=0){
					bb_graphics.g_SetColor(255.0f,255.0f,0.0f);
				}else{
					bb_graphics.g_SetColor(0.0f,255.0f,255.0f);
				}
				bb_graphics.g_DrawRect(this.m_dim.m_x,this.m_dim.m_y,bb_MPicrossGame.g_sizes[this.m_size],bb_MPicrossGame.g_sizes[this.m_size]);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_SetAlpha(1.0f);
			}
			// The tutorial glow is drawn additively at up to 25% alpha, scaled by m_lightAlpha as
			// p_Update4 sets it.
			if(this.m_lightAlpha>0.0f){
				bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
				bb_graphics.g_SetAlpha(0.25f*this.m_lightAlpha);
				bb_graphics.g_DrawRect(this.m_dim.m_x,this.m_dim.m_y,bb_MPicrossGame.g_sizes[this.m_size],bb_MPicrossGame.g_sizes[this.m_size]);
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
			}
		}
		return 0;
	}
	public final int p_Discover(){
		// In the basic tutorial, discovering an id-0 cell is refused with bad-move tip 0 and the
		// state is left unchanged. A valid move hides the tip.
		if(GameMain.g_tutorial.p_IsBasicTutorial()!=0){
			if(this.m_id==0){
				GameMain.g_tutorial.p_ShowBadMoveTip(0);
				return 0;
			}
			GameMain.g_tutorial.p_HideBadMoveTip();
		}
		this.m_state=0;
		this.m_waitTimer=bb_app.g_Millisecs();
		this.m_animationTimer=-1;
		this.m_animationStep=0;
		this.m_mode=0;
		return 0;
	}
	public final int p_Break(){
		// Mirror of p_Discover: the basic tutorial refuses to break a cell with a nonzero id and
		// shows tip 1.
		if(GameMain.g_tutorial.p_IsBasicTutorial()!=0){
			if(this.m_id!=0){
				GameMain.g_tutorial.p_ShowBadMoveTip(1);
				return 0;
			}
			GameMain.g_tutorial.p_HideBadMoveTip();
		}
		this.m_state=0;
		this.m_waitTimer=bb_app.g_Millisecs();
		this.m_animationTimer=-1;
		this.m_animationStep=0;
		this.m_mode=1;
		return 0;
	}
	public final int p_SelectTile(){
		// Only closed cells toggle. p_Update4 clears the flag once the cell leaves state -1.
		if(this.m_state==-1){
			if(this.m_selected!=0){
				this.m_selected=0;
			}else{
				this.m_selected=1;
			}
		}
		return 0;
	}
	public final int p_AddLiving(int t_id){
		GameMain.g_globalSound.p_PlayMySound(10,0,1);
		this.m_livingAnimationTimer=bb_app.g_Millisecs();
		this.m_living=t_id;
		// The game-wide creature count rises on every call, even when the cell already held a
		// creature.
		GameMain.g_picrossGame.m_livingsCount+=1;
		return 0;
	}
	public final int p_Update4(int t_x,int t_y){
		float t_per=.0f;
		// The caller pushes the position every frame, so m_dim reflects the latest layout.
		this.m_dim.m_x=(float)(t_x);
		this.m_dim.m_y=(float)(t_y);
		if(this.m_living>-1 && this.m_livingAnimationStep<6){
			// Six creature frames over 500 ms, e.g. 250 ms gives step 3. The step is capped at 6
			// and stops updating once it gets there.
			t_per=(float)(bb_app.g_Millisecs()-this.m_livingAnimationTimer)/500.0f;
			this.m_livingAnimationStep=(int)(t_per*6.0f);
			if(this.m_livingAnimationStep>6){
				this.m_livingAnimationStep=6;
			}
		}
		// Nothing in the opening runs until the stagger delay has passed.
		if(this.m_state==0 && bb_app.g_Millisecs()-this.m_waitTimer>(this.m_overNr-1)*30){
			if(this.m_mode==0){
				// Past wood frame 2 the creature is handed to a new c_TLiving (flag 1 for id-0
				// cells, 0 otherwise). It is then removed from the cell so it spawns only once.
				if(this.m_living>-1 && this.m_animationStep>2){
					if(this.m_id==0){
						c_TLiving.m_Create(this.m_living,this.m_size,this.m_dim.m_x,this.m_dim.m_y,1);
					}else{
						c_TLiving.m_Create(this.m_living,this.m_size,this.m_dim.m_x,this.m_dim.m_y,0);
					}
					this.m_living=-1;
				}
				// The open sound plays once, past frame 4: sound 9 for id-0 cells, sound 8 for the
				// others.
				if(this.m_soundPlayed==0 && this.m_animationStep>4){
					if(this.m_id==0){
						GameMain.g_globalSound.p_PlayMySound(9,0,1);
					}else{
						GameMain.g_globalSound.p_PlayMySound(8,0,1);
					}
					this.m_soundPlayed=1;
				}
				if(this.m_animationTimer<0){
					this.m_animationTimer=bb_app.g_Millisecs();
				}
				// Twelve frames over 500 ms, e.g. 250 ms gives step 6. After more than 500 ms the
				// cell opens, and the rewards fire only once because m_state becomes 1.
				t_per=(float)(bb_app.g_Millisecs()-this.m_animationTimer)/500.0f;
				this.m_animationStep=(int)(t_per*12.0f);
				if(t_per>1.0f){
					this.m_state=1;
					if(this.m_id==0){
						c_TPlate.m_CreatePlateEffect(this.m_size,this.m_dim.m_x,this.m_dim.m_y);
						c_TStone.m_CreateStone(this.m_size,this.m_dim.m_x+bb_MPicrossGame.g_sizes[this.m_size]/2.0f,this.m_dim.m_y+bb_MPicrossGame.g_sizes[this.m_size]/2.0f);
					}else{
						if(this.m_tresure!=0){
							GameMain.g_picrossGame.m_chest.p_AddTresure(this.m_tresure,this.m_size,(int)(this.m_dim.m_x+bb_MPicrossGame.g_sizes[this.m_size]/2.0f),(int)(this.m_dim.m_y+bb_MPicrossGame.g_sizes[this.m_size]/2.0f),0);
						}
						// The fourth argument is this cell's size relative to size index 0.
						GameMain.g_picrossGame.p_AddPoints(25,this.m_dim.m_x+bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]/2.0f,this.m_dim.m_y+bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]/2.0f,bb_MPicrossGame.g_sizes[this.m_size]/bb_MPicrossGame.g_sizes[0],0.0f);
						GameMain.g_picrossGame.p_CheckLivings();
					}
				}
			}else{
				// Mode 1 resolves on the first eligible frame and shatters the wood at once. The
				// outcome is reversed from mode 0: id-0 cells score with sound 8, while nonzero
				// ids get a stone, flag 1 for their creature and sound 9.
				c_TPlate.m_CreatePlateEffect(this.m_size,this.m_dim.m_x,this.m_dim.m_y);
				if(this.m_id!=0){
					c_TStone.m_CreateStone(this.m_size,this.m_dim.m_x+bb_MPicrossGame.g_sizes[this.m_size]/2.0f,this.m_dim.m_y+bb_MPicrossGame.g_sizes[this.m_size]/2.0f);
					if(this.m_living>-1){
						c_TLiving.m_Create(this.m_living,this.m_size,this.m_dim.m_x,this.m_dim.m_y,1);
					}
					GameMain.g_globalSound.p_PlayMySound(9,0,1);
				}else{
					if(this.m_living>-1){
						c_TLiving.m_Create(this.m_living,this.m_size,this.m_dim.m_x,this.m_dim.m_y,0);
					}
					GameMain.g_picrossGame.p_AddPoints(25,this.m_dim.m_x+bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]/2.0f,this.m_dim.m_y+bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]/2.0f,bb_MPicrossGame.g_sizes[this.m_size]/bb_MPicrossGame.g_sizes[0],0.0f);
					GameMain.g_picrossGame.p_CheckLivings();
					GameMain.g_globalSound.p_PlayMySound(8,0,1);
				}
				this.m_state=1;
			}
		}
		// Tutorial light only lasts while the cell is closed.
		if(this.m_state!=-1){
			this.m_tutorialLight=0;
		}
		// The glow target is 1 only after m_tutorialLightDelay has passed, and 0 otherwise.
		if(this.m_tutorialLight!=0 && bb_app.g_Millisecs()>this.m_tutorialLightDelay){
			this.m_lightDAlpha=1.0f;
		}else{
			this.m_lightDAlpha=0.0f;
		}
		// m_lightAlpha is recomputed each frame from its current value and that target through
		// g_UpdatePer at rate 0.05.
		this.m_lightAlpha=bb_functions.g_UpdatePer(this.m_lightAlpha,this.m_lightDAlpha,0.05f,-1.0f);
		if(this.m_state!=-1){
			this.m_selected=0;
		}
		return 0;
	}
	public final int p_BreakSilent(){
		// Plates spawn only if the cell was not already open. The switch to state 1 gives no
		// points, no sound and no creature release.
		if(this.m_state<1){
			c_TPlate.m_CreatePlateEffect(this.m_size,this.m_dim.m_x,this.m_dim.m_y);
		}
		this.m_state=1;
		this.m_tutorialLight=0;
		return 0;
	}
}
