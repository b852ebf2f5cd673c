/*
 * Runs a row of six power-up buttons on the puzzle screen. Each button recharges over time and
 * shows its charge by clipping its icon. When full, it is used by a press or by dragging it onto
 * the board. The static methods walk the shared list m_list, so m_Setup must fill it before the
 * update, draw, save, load or prepare passes run. Each frame the update pass advances charge and
 * reads input, then the draw pass renders it. Using a button empties its charge and either adds
 * emitters to the game's hint set or asks the board to solve the line or block under the pointer.
 * Id 5 is a bag whose remaining uses are one shared static count, drawn as dots.
 */
package com.galdatix.arizona;

class c_TPowerUpButton {
	/**
	 * Remaining bag uses, shared by the whole class. m_ClearAll resets it to 3, m_UseBag lowers it
	 * toward 0, and m_Get and m_Set save and load it.
	 */
	static int m_bagCapacity;
	static c_List2 m_list;
	/**
	 * Nonzero asks the bag button to rise. The bag's update clears it every frame, so it must be
	 * set again before each update to keep the bag raised.
	 */
	static int m_showBag;
	/**
	 * Array view of m_list in list order. It must be allocated with at least six slots before
	 * m_Setup fills it.
	 */
	static c_TPowerUpButton[] m_tab;
	int m_id;
	c_TDim m_dim;
	/**
	 * 1 when the current level's stage unlocks this button (see m_Prepare). At 0 the button is
	 * neither updated nor drawn.
	 */
	int m_available;
	/**
	 * Charge fraction from 0 (just used) to 1 (ready). Update clamps it at 1, and input is read
	 * only at full charge.
	 */
	float m_capacity;
	int m_draging;
	/**
	 * Set to 1 once the full-charge burst has played, and reset to 0 while charging, so the burst
	 * fires once per refill.
	 */
	int m_soundPlayed;
	/**
	 * How far the bag icon and its dots are lifted upward when drawn.
	 */
	float m_bagY;
	float m_imageHeight;
	/**
	 * A quarter of the icon image's width, because only the left quarter of the image is drawn.
	 */
	float m_imageWidth;
	/**
	 * Set while the button is held down outside this button's box, so sliding onto the button does
	 * nothing until the button is released.
	 */
	int m_lockHold;

	public c_TPowerUpButton() {
		this.m_id = 0;
		this.m_dim = null;
		this.m_available = 0;
		this.m_capacity = 0.0f;
		this.m_draging = 0;
		this.m_soundPlayed = 0;
		this.m_bagY = 0.0f;
		this.m_imageHeight = 0.0f;
		this.m_imageWidth = 0.0f;
		this.m_lockHold = 0;
	}

	/**
	 * Places the button's 40x40 hit box centered on (x, y), because update tests the pointer
	 * against x ± w/2 and y ± h/2. It also starts the button unlocked and fully charged.
	 */
	public final c_TPowerUpButton m_TPowerUpButton_new(int id, float x, float y) {
		this.m_id = id;
		this.m_dim = new c_TDim().m_TDim_new();
		this.m_dim.m_x = x;
		this.m_dim.m_y = y;
		this.m_dim.m_w = 40.0f;
		this.m_dim.m_h = 40.0f;
		this.m_available = 1;
		this.m_capacity = 1.0f;
		this.m_draging = 0;
		return this;
	}

	public final c_TPowerUpButton m_TPowerUpButton_new2() {
		return this;
	}

	/**
	 * Appends the six buttons with ids 0 to 5 along y = 739, about 100 pixels apart. It then
	 * copies them into m_tab so that m_tab[i] holds id i.
	 */
	public static int m_Setup() {
		m_list.p_AddLast2(new c_TPowerUpButton().m_TPowerUpButton_new(0, 168.0f, 739.0f));
		m_list.p_AddLast2(new c_TPowerUpButton().m_TPowerUpButton_new(1, 268.0f, 739.0f));
		m_list.p_AddLast2(new c_TPowerUpButton().m_TPowerUpButton_new(2, 367.0f, 739.0f));
		m_list.p_AddLast2(new c_TPowerUpButton().m_TPowerUpButton_new(3, 468.0f, 739.0f));
		m_list.p_AddLast2(new c_TPowerUpButton().m_TPowerUpButton_new(4, 567.0f, 739.0f));
		m_list.p_AddLast2(new c_TPowerUpButton().m_TPowerUpButton_new(5, 668.0f, 739.0f));
		int index = 0;
		c_Enumerator enumerator = m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_TPowerUpButton button = enumerator.p_NextObject();
			int nextIndex = index + 1;
			m_tab[index] = button;
			index = nextIndex;
		}
		return 0;
	}

	/**
	 * Packs the state into six ints for saving. Each charge is scaled by 1000, so 0.5 becomes 500.
	 * Slot 5 is then overwritten with the bag use count rather than the bag's charge.
	 */
	public static int[] m_Get() {
		int[] values = new int[6];
		int index = 0;
		c_Enumerator enumerator = m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_TPowerUpButton button = enumerator.p_NextObject();
			int nextIndex = index + 1;
			values[index] = (int)(button.m_capacity * 1000.0f);
			// The bag button is last in the list, so index 5 carries the shared bag count.
			if (index == 5) {
				values[index] = m_bagCapacity;
			}
			index = nextIndex;
		}
		return values;
	}

	/**
	 * Refills one button to full charge and lowers the bag. Setting m_soundPlayed keeps the refill
	 * from counting as a fresh recharge.
	 */
	public final int p_Clear() {
		this.m_soundPlayed = 1;
		this.m_capacity = 1.0f;
		this.m_bagY = 0.0f;
		return 0;
	}

	/**
	 * Resets every button to full charge, restores three bag uses and hides the bag.
	 */
	public static int m_ClearAll() {
		c_Enumerator enumerator = m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			enumerator.p_NextObject().p_Clear();
		}
		m_bagCapacity = 3;
		m_showBag = 0;
		return 0;
	}

	/**
	 * Reverses m_Get and needs at least as many values as the list holds. For indexes 0 to 4, 750
	 * gives a charge of 0.75. At index 5 the value is both divided into the bag's charge and
	 * stored whole as the bag count.
	 */
	public static int m_Set(int[] values) {
		int index = 0;
		c_Enumerator enumerator = m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_TPowerUpButton button = enumerator.p_NextObject();
			int nextIndex = index + 1;
			button.m_capacity = values[index] / 1000.0f;
			if (index == 5) {
				m_bagCapacity = values[index];
			}
			index = nextIndex;
		}
		return 0;
	}

	/**
	 * Takes one bag use, stopping at zero so the count never goes negative.
	 */
	public static int m_UseBag() {
		if (m_bagCapacity > 0) {
			m_bagCapacity--;
		}
		return 0;
	}

	/**
	 * Draws the button in one of three ways: the bag with its dots, an icon that follows the
	 * pointer while dragged, or an icon clipped to its charge. The source rectangle always starts
	 * at the image's top-left corner and spans the quarter width.
	 */
	public final int p_Draw2() {
		if (this.m_available == 0) {
			return 0;
		}
		this.m_imageHeight = bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_powerup[this.m_id]);
		this.m_imageWidth = bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_powerup[this.m_id]) / 4.0f;
		if (this.m_id == 5) {
			c_Image image = bb_MPicrossResources.g_rPicross.m_powerup[this.m_id];
			float x = this.m_dim.m_x;
			float width = this.m_imageWidth;
			float y = this.m_dim.m_y;
			float height = this.m_imageHeight;
			float bagOffset = this.m_bagY;
			// The bag is centered on its position and shifted up by m_bagY.
			bb_graphics.g_DrawImageRect(image, x - (width / 2.0f), (y - (height / 2.0f)) - bagOffset, 0, 0, (int)width, (int)height, 0);
			// one dot per remaining bag use
			for (int i = 0; i <= m_bagCapacity; i++) {
				if (i != 0) {
					c_Image dot = bb_MPicrossResources.g_rPicross.m_dot;
					// Index 0 is skipped, so m_bagCapacity dots are drawn 8 pixels apart. With 3
					// uses they sit at x-7, x+1 and x+9.
					float dotX = this.m_dim.m_x + ((i - 1) * 8);
					bb_graphics.g_DrawImage(dot, dotX - 7.0f, (this.m_dim.m_y + 10.0f) - this.m_bagY, 0);
				}
			}
		} else if (this.m_draging != 0) {
			// Scales the icon by tileSize/imageWidth so it draws one board tile wide. The x offset
			// then works out to the pointer minus one tile size minus 25.
			bb_graphics.g_DrawImageRect2(bb_MPicrossResources.g_rPicross.m_powerup[this.m_id], (GameMain.g_mouse.m_x - (this.m_imageWidth * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth))) - 25.0f, (GameMain.g_mouse.m_y - (this.m_imageHeight * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth))) - 25.0f, 0, 0, (int)this.m_imageWidth, (int)this.m_imageHeight, 0.0f, bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth, bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth, 0);
		} else {
			// clip the icon so only the recharged part is visible
			bb_autofit.g__SetScissor(0.0f, ((this.m_dim.m_y - (this.m_imageHeight / 2.0f)) + (this.m_imageHeight * (1.0f - this.m_capacity))), 1024.0f, this.m_dim.m_y + this.m_imageHeight);
			c_Image image = bb_MPicrossResources.g_rPicross.m_powerup[this.m_id];
			float x = this.m_dim.m_x;
			float width = this.m_imageWidth;
			float y = this.m_dim.m_y;
			float height = this.m_imageHeight;
			bb_graphics.g_DrawImageRect(image, x - (width / 2.0f), y - (height / 2.0f), 0, 0, (int)width, (int)height, 0);
			// The scissor is reset right after the icon so that later drawing is not clipped.
			bb_autofit.g__ResetScissor();
		}
		return 0;
	}

	public static int m_DrawAll() {
		c_Enumerator enumerator = m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			enumerator.p_NextObject().p_Draw2();
		}
		return 0;
	}

	/**
	 * Emptying the charge starts the recharge. It also blocks input, because update ignores
	 * buttons below full charge.
	 */
	public final int p_Consume() {
		this.m_capacity = 0.0f;
		return 0;
	}

	/**
	 * Sends medallion emitters from this button to the centers of tiles whose state is -1 and
	 * whose id is nonzero. If there are none, nothing is added.
	 */
	public final int p_CreateMedallionEmiters() {
		int count = 0;
		for (int row = 0; row <= GameMain.g_picrossGame.m_board.rows - 1; row++) {
			for (int col = 0; col <= GameMain.g_picrossGame.m_board.cols - 1; col++) {
				if (GameMain.g_picrossGame.m_board.m_tile[row][col].m_state == -1 && GameMain.g_picrossGame.m_board.m_tile[row][col].m_id != 0) {
					count++;
				}
			}
		}
		if (count != 0) {
			// With one to six such tiles, every one gets an emitter, and each is delayed 150 more
			// than the last (0, 150, 300, ...).
			if (count < 7) {
				count = 0;
				for (int row = 0; row <= GameMain.g_picrossGame.m_board.rows - 1; row++) {
					for (int col = 0; col <= GameMain.g_picrossGame.m_board.cols - 1; col++) {
						if (GameMain.g_picrossGame.m_board.m_tile[row][col].m_state == -1 && GameMain.g_picrossGame.m_board.m_tile[row][col].m_id != 0) {
							GameMain.g_picrossGame.m_hintSet.m_emiters.p_AddLast20(new c_TPicrossMedallionEmiter().m_TPicrossMedallionEmiter_new(this.m_dim.m_x, this.m_dim.m_y, GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_x + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_y + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), row, col, count * 150));
							count++;
						}
					}
				}
			} else {
				// pick six distinct tiles at random
				c_IntList picked = new c_IntList().m_IntList_new2();
				// Holds the 1-based ordinals, in board scan order, of the tiles that will get
				// emitters. Duplicates are rejected until six distinct values are held.
				picked.p_AddLast9(bb_basics.g_RandInt(1, count));
				while (true) {
					int candidate = bb_basics.g_RandInt(1, count);
					if (!picked.p_Contains(candidate)) {
						picked.p_AddLast9(candidate);
					}
					if (picked.p_Count() >= 6) {
						break;
					}
				}
				count = 0;
				int emitted = 0;
				for (int row = 0; row <= GameMain.g_picrossGame.m_board.rows - 1; row++) {
					for (int col = 0; col <= GameMain.g_picrossGame.m_board.cols - 1; col++) {
						if (GameMain.g_picrossGame.m_board.m_tile[row][col].m_state == -1 && GameMain.g_picrossGame.m_board.m_tile[row][col].m_id != 0) {
							// Counts matching tiles in the same row-major order as the first pass,
							// so each ordinal maps back to one tile.
							count++;
							if (picked.p_Contains(count)) {
								// Delays follow emission order, not the ordinal, so the six
								// emitters are staggered 0 to 750.
								GameMain.g_picrossGame.m_hintSet.m_emiters.p_AddLast20(new c_TPicrossMedallionEmiter().m_TPicrossMedallionEmiter_new(this.m_dim.m_x, this.m_dim.m_y, GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_x + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_y + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), row, col, emitted * 150));
								emitted++;
							}
						}
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Applies this button's effect. Ids 0 and 1 always fire. Ids 2, 3 and 4 consume the charge and
	 * count a use only when the board call returns nonzero, so a drop that misses leaves the
	 * button charged. Id 5 does nothing here.
	 */
	public final int p_Use() {
		if (this.m_id == 0) {
			GameMain.g_picrossGame.m_hintSet.m_emiters.p_AddLast20(new c_TPicrossSwordEmiter().m_TPicrossSwordEmiter_new(this.m_dim.m_x, this.m_dim.m_y));
			p_Consume();
			GameMain.g_picrossGame.m_swordUsage++;
			GameMain.g_globalSound.p_PlayMySound(1, 0, 1);
			BBMonkeyGame.FlurryLogEventWithParam("use powerup", "kind", "sword");
		} else if (this.m_id == 1) {
			p_CreateMedallionEmiters();
			p_Consume();
			GameMain.g_picrossGame.m_medallionUsage++;
			GameMain.g_globalSound.p_PlayMySound(6, 0, 1);
			BBMonkeyGame.FlurryLogEventWithParam("use powerup", "kind", "medallion");
		} else if (this.m_id == 2) {
			// The target point is the pointer moved up and left by half a tile plus 25, the same
			// point used for highlighting in update.
			if (GameMain.g_picrossGame.m_board.solveVerticalLine((GameMain.g_mouse.m_x - (this.m_imageWidth * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f, (GameMain.g_mouse.m_y - (this.m_imageHeight * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f) != 0) {
				p_Consume();
				GameMain.g_picrossGame.m_eyeUsage++;
				GameMain.g_globalSound.p_PlayMySound(3, 0, 1);
				BBMonkeyGame.FlurryLogEventWithParam("use powerup", "kind", "eye");
			}
		} else if (this.m_id == 3) {
			if (GameMain.g_picrossGame.m_board.solveBlock((GameMain.g_mouse.m_x - (this.m_imageWidth * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f, (GameMain.g_mouse.m_y - (this.m_imageHeight * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f) != 0) {
				p_Consume();
				GameMain.g_picrossGame.m_mapUsage++;
				GameMain.g_globalSound.p_PlayMySound(5, 0, 1);
				BBMonkeyGame.FlurryLogEventWithParam("use powerup", "kind", "map");
			}
		} else if (this.m_id == 4 && GameMain.g_picrossGame.m_board.solveHorizontalLine((GameMain.g_mouse.m_x - (this.m_imageWidth * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f, (GameMain.g_mouse.m_y - (this.m_imageHeight * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f) != 0) {
			p_Consume();
			GameMain.g_picrossGame.m_skullUsage++;
			GameMain.g_globalSound.p_PlayMySound(4, 0, 1);
			BBMonkeyGame.FlurryLogEventWithParam("use powerup", "kind", "skull");
		}
		return 0;
	}

	/**
	 * Ends a drag and applies the effect at the release point.
	 */
	public final int p_StopDragging() {
		this.m_draging = 0;
		p_Use();
		return 0;
	}

	public final int p_StartDragging() {
		// Sets the pointer's shared dragging flag too. Update later watches that flag to detect
		// the release.
		GameMain.g_mouse.dragging = 1;
		this.m_draging = 1;
		return 0;
	}

	/**
	 * Per-frame logic in order: skip if locked out, animate the bag, recharge, play the refill
	 * burst, then read input when the GUI is unlocked and the button is full.
	 */
	public final int p_Update2() {
		if (this.m_available == 0) {
			return 0;
		}
		// A board lock cancels any drag in progress on both the button and the pointer. No effect
		// is applied.
		if (GameMain.g_picrossGame.m_boardLock != 0) {
			this.m_draging = 0;
			GameMain.g_mouse.dragging = 0;
		} else {
			this.m_imageHeight = bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_powerup[this.m_id]);
			this.m_imageWidth = bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_powerup[this.m_id]) / 4.0f;
			if (this.m_id == 5) {
				if (m_showBag != 0) {
					// Eases m_bagY toward 50 while the bag is asked to show and back to 0
					// otherwise. The bag never recharges or takes input.
					this.m_bagY = bb_functions.g_UpdatePer(this.m_bagY, 50.0f, 1.5f, -1.0f);
				} else {
					this.m_bagY = bb_functions.g_UpdatePer(this.m_bagY, 0.0f, 1.5f, -1.0f);
				}
				m_showBag = 0;
				return 0;
			} else if (this.m_available == 0) {
				return 0;
			} else {
				// Any charge below full marks the refill burst as due again.
				if (this.m_capacity < 1.0f) {
					this.m_soundPlayed = 0;
				}
				if (this.m_capacity <= 1.0f) {
					// Each id passes its own time value. Ids 2 and 4 pass 120000, id 3 passes
					// 80000, and ids 0 and 1 pass 60000.
					if (this.m_id == 0) {
						this.m_capacity += bb_functions.g_TimeToPerStep(60000);
					} else if (this.m_id == 1) {
						this.m_capacity += bb_functions.g_TimeToPerStep(60000);
					} else if (this.m_id == 2) {
						this.m_capacity += bb_functions.g_TimeToPerStep(120000);
					} else if (this.m_id == 3) {
						this.m_capacity += bb_functions.g_TimeToPerStep(80000);
					} else if (this.m_id == 4) {
						this.m_capacity += bb_functions.g_TimeToPerStep(120000);
					} else if (this.m_id == 5) {
						this.m_capacity += bb_functions.g_TimeToPerStep(5000);
					}
				}
				// Clamps the charge to 1 on the frame it passes full. Only the first such frame of
				// a refill emits 25 particles and plays sound 7.
				if (this.m_capacity > 1.0f) {
					this.m_capacity = 1.0f;
					if (this.m_soundPlayed == 0) {
						int i = 1;
						while (i <= 25) {
							bb_MParticleEngine.g_GeneratePowerUpButtonParticle(this.m_dim.m_x, this.m_dim.m_y);
							i++;
						}
						GameMain.g_globalSound.p_PlayMySound(7, 0, 1);
					}
					this.m_soundPlayed = 1;
				}
				if (GameMain.g_picrossGame.m_guiLock == 0) {
					if (this.m_capacity < 1.0f) {
						return 0;
					}
					if (this.m_draging != 0) {
						// The pointer's dragging flag was cleared, meaning the drag was released,
						// so the effect is applied.
						if (GameMain.g_mouse.dragging == 0) {
							p_StopDragging();
						} else if (this.m_id == 2) {
							// While dragging, the target under the pointer is highlighted with the
							// same offset that p_Use applies.
							GameMain.g_picrossGame.m_board.hilightVerticalLine((GameMain.g_mouse.m_x - (this.m_imageWidth * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f, (GameMain.g_mouse.m_y - (this.m_imageHeight * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f);
						} else if (this.m_id == 3) {
							GameMain.g_picrossGame.m_board.hilightBlock((GameMain.g_mouse.m_x - (this.m_imageWidth * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f, (GameMain.g_mouse.m_y - (this.m_imageHeight * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f);
						} else if (this.m_id == 4) {
							GameMain.g_picrossGame.m_board.hilightHorizontalLine((GameMain.g_mouse.m_x - (this.m_imageWidth * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f, (GameMain.g_mouse.m_y - (this.m_imageHeight * (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / this.m_imageWidth)) / 2.0f) - 25.0f);
						}
					} else {
						if (GameMain.g_mouse.m_leftHolded != 0) {
							// The press must land inside the 40x40 box and must not be a hold that
							// began outside it.
							if (GameMain.g_mouse.m_x >= this.m_dim.m_x - (this.m_dim.m_w / 2.0f) && GameMain.g_mouse.m_x <= this.m_dim.m_x + (this.m_dim.m_w / 2.0f) && GameMain.g_mouse.m_y >= this.m_dim.m_y - (this.m_dim.m_h / 2.0f) && GameMain.g_mouse.m_y <= this.m_dim.m_y + (this.m_dim.m_h / 2.0f) && this.m_lockHold == 0) {
								if (this.m_id == 0) {
									// Ids 0 and 1 act on press. Use empties the charge, so a held
									// press cannot fire again on the next frame.
									p_Use();
								} else if (this.m_id == 1) {
									p_Use();
								} else if (this.m_id == 2) {
									p_StartDragging();
								} else if (this.m_id == 3) {
									p_StartDragging();
								} else if (this.m_id == 4) {
									p_StartDragging();
								}
							} else {
								// A press outside the box locks the button until release, so
								// dragging onto it does nothing.
								this.m_lockHold = 1;
							}
						} else {
							this.m_lockHold = 0;
						}
						// If the pointer's drag flag was cleared elsewhere, any local drag state
						// is dropped.
						if (GameMain.g_mouse.dragging == 0) {
							this.m_draging = 0;
						}
					}
				}
			}
		}
		return 0;
	}

	public static int m_UpdateAll() {
		c_Enumerator enumerator = m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			enumerator.p_NextObject().p_Update2();
		}
		return 0;
	}

	/**
	 * Unlocks each button by the stage of the given level. The thresholds are sword 5, medallion
	 * 3, id 2 at 10, id 3 at 4, id 4 at 9 and bag 6. At stage 5, only ids 0, 1 and 3 are
	 * available.
	 */
	public static int m_Prepare(int levelId) {
		c_Enumerator enumerator = m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_TPowerUpButton button = enumerator.p_NextObject();
			if (button.m_id == 0) {
				if (GameMain.g_flowControl.p_GetLevelById(levelId).m_stage >= 5) {
					button.m_available = 1;
				} else {
					button.m_available = 0;
				}
			} else if (button.m_id == 1) {
				if (GameMain.g_flowControl.p_GetLevelById(levelId).m_stage >= 3) {
					button.m_available = 1;
				} else {
					button.m_available = 0;
				}
			} else if (button.m_id == 2) {
				if (GameMain.g_flowControl.p_GetLevelById(levelId).m_stage >= 10) {
					button.m_available = 1;
				} else {
					button.m_available = 0;
				}
			} else if (button.m_id == 3) {
				if (GameMain.g_flowControl.p_GetLevelById(levelId).m_stage >= 4) {
					button.m_available = 1;
				} else {
					button.m_available = 0;
				}
			} else if (button.m_id == 4) {
				if (GameMain.g_flowControl.p_GetLevelById(levelId).m_stage >= 9) {
					button.m_available = 1;
				} else {
					button.m_available = 0;
				}
			} else if (button.m_id == 5) {
				if (GameMain.g_flowControl.p_GetLevelById(levelId).m_stage >= 6) {
					button.m_available = 1;
				} else {
					button.m_available = 0;
				}
			}
		}
		return 0;
	}

	/**
	 * Like p_CreateMedallionEmiters, but it targets tiles with state -1 and id 0. It sends
	 * emitters from the given (x, y) with no delay.
	 */
	public final int p_CreateSwordEmiters(int x, int y) {
		int count = 0;
		for (int row = 0; row <= GameMain.g_picrossGame.m_board.rows - 1; row++) {
			for (int col = 0; col <= GameMain.g_picrossGame.m_board.cols - 1; col++) {
				if (GameMain.g_picrossGame.m_board.m_tile[row][col].m_state == -1 && GameMain.g_picrossGame.m_board.m_tile[row][col].m_id == 0) {
					count++;
				}
			}
		}
		if (count != 0) {
			int row;
			int col;
			// With one to six matching tiles, every one gets an emitter. With more, six distinct
			// random ordinals are chosen as in the medallion method.
			if (count < 7) {
				for (row = 0; row <= GameMain.g_picrossGame.m_board.rows - 1; row++) {
					for (col = 0; col <= GameMain.g_picrossGame.m_board.cols - 1; col++) {
						if (GameMain.g_picrossGame.m_board.m_tile[row][col].m_state == -1 && GameMain.g_picrossGame.m_board.m_tile[row][col].m_id == 0) {
							GameMain.g_picrossGame.m_hintSet.m_emiters.p_AddLast20(new c_TPicrossSwordEmiter2().m_TPicrossSwordEmiter2_new(x, y, GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_x + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_y + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), row, col, 0));
						}
					}
				}
			} else {
				// pick six distinct tiles at random
				c_IntList picked = new c_IntList().m_IntList_new2();
				picked.p_AddLast9(bb_basics.g_RandInt(1, count));
				int candidate;
				do {
					candidate = bb_basics.g_RandInt(1, count);
					if (!picked.p_Contains(candidate)) {
						picked.p_AddLast9(candidate);
					}
				} while (picked.p_Count() < 6);
				count = 0;
				for (row = 0; row <= GameMain.g_picrossGame.m_board.rows - 1; row++) {
					for (col = 0; col <= GameMain.g_picrossGame.m_board.cols - 1; col++) {
						if (GameMain.g_picrossGame.m_board.m_tile[row][col].m_state == -1 && GameMain.g_picrossGame.m_board.m_tile[row][col].m_id == 0) {
							count++;
							// Each emitter's start delay is 0, so all six are launched at once.
							if (picked.p_Contains(count)) {
								c_TPicrossSwordEmiter2 emiter = new c_TPicrossSwordEmiter2().m_TPicrossSwordEmiter2_new(x, y, GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_x + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), GameMain.g_picrossGame.m_board.m_tile[row][col].m_dim.m_y + (bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size] / 2.0f), row, col, 0);
								GameMain.g_picrossGame.m_hintSet.m_emiters.p_AddLast20(emiter);
							}
						}
					}
				}
			}
		}
		return 0;
	}
}
