/*
 * Animates stones that pop in, shrink back, then follow quadratic arcs toward a chest point, or
 * toward a fixed bag point when a bag charge was used. All live stones share the static list:
 * m_UpdateAll advances each one through its state and m_DrawAll renders them. A stone that reaches
 * the chest calls bounce, falls away and removes itself. m_Get and m_Set save and rebuild the
 * chest-bound stones.
 */
package com.galdatix.arizona;

class c_TStone {
	 int state;
	 /**
	  * 1 when the stone took a bag charge at creation; such stones go to state 5 and m_Get skips
	  * them.
	  */
	 int goToWorek;
	 float x;
	 float y;
	 float targetX;
	 float targetY;
	 float startX;
	 float startY;
	 int size;
	 float per;
	 float speed;
	 /**
	  * Millisecs time before which generate emits no dust.
	  */
	 int kurzTime;
	 float alpha;
	 float scale;
	 float rot;
	 float endX;
	 float endY;
	 float controlX;
	 float controlY;
	
	c_TStone() {
		state=0;
		goToWorek=0;
		x=0.0f;
		y=0.0f;
		targetX=0.0f;
		targetY=0.0f;
		startX=0.0f;
		startY=0.0f;
		size=0;
		per=0.0f;
		speed=0.0f;
		kurzTime=0;
		alpha=0.0f;
		scale=0.0f;
		rot=0.0f;
		endX=0.0f;
		endY=0.0f;
		controlX=0.0f;
		controlY=0.0f;
	}
	
	static StoneList list;
	
	// Snapshot of the stones that are still on their way to the chest
	public static c_List18 m_Get() {
		c_List18 result= new c_List18().m_List_new();
		StoneEnumerator it=list.enumerator();
		c_TStone stone;
		while(it.hasNext()){
			stone=it.nextObject();
			if(stone.state<=3) {
				if(stone.goToWorek==0){
					// Each entry is {x, y, targetX, targetY, 0}; size, speed and state are not
					// stored.
					result.p_AddLast18(new int[]{(int)stone.x,(int)stone.y,(int)stone.targetX,(int)stone.targetY,0});
				}
			}
		}
		return result;
	}
	
	public static int m_DestroyAll() {
		list.clear();
		return 0;
	}
	
	public final c_TStone init() {
		return this;
	}
	
	public static int m_CreateStone( int size, float x, float y ) {
		c_TStone stone=new c_TStone().init();
		c_TDim dim=GameMain.g_picrossGame.m_chest.p_GetStoneHitDim();
		stone.targetX = dim.m_x;
		stone.targetY = dim.m_y;
		stone.x = x;
		stone.y = y;
		stone.startX = x;
		stone.startY = y;
		stone.size = size;
		stone.per = 0.0f;
		// Each flight step adds 0.02 * speed * delta to per, so a flight takes 50 to 100 updates
		// at delta 1.
		stone.speed = bb_random.g_Rnd2(0.50f, 1.00f);
		stone.state = 1;
		stone.kurzTime = bb_app.g_Millisecs() + 25;
		// One charge is used only when capacity is nonzero and the last power-up button is
		// available.
		if(c_TPowerUpButton.m_bagCapacity != 0) {
			if(c_TPowerUpButton.m_list.p_Last().m_available != 0) {
				c_TPowerUpButton.m_UseBag();
				stone.goToWorek = 1;
			}
		}
		list.addLast(stone);
		return 0;
	}
	
	// Restores stones from a snapshot made by get()
	public static int m_Set( c_List18 stones ) {
		// The snapshot holds only stones bound for the chest, so restoring them uses no bag charge.
		int bag=c_TPowerUpButton.m_bagCapacity;
		c_TPowerUpButton.m_bagCapacity=0;
		c_Enumerator18 it=stones.p_ObjectEnumerator();
		int[] entry;
		while(it.p_HasNext()){
			entry=it.p_NextObject();
			// The snapshot holds no size, so every restored stone takes the current board size.
			c_TStone.m_CreateStone(GameMain.g_picrossGame.m_board.size, (float)entry[0], (float)entry[1]);
			list.last().targetX = (float)entry[2];
			list.last().targetY = (float)entry[3];
			list.last().alpha = 1.0f;
			list.last().scale = 1.0f;
			// With per at 1 in state 2, the next updateHide completes at once and launches the
			// flight from the saved position.
			list.last().per = 1.0f;
			list.last().state = 2;
		}
		c_TPowerUpButton.m_bagCapacity=bag;
		return 0;
	}
	
	public final int draw() {
		bb_graphics.g_SetAlpha(alpha);
		bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_stone[size], x, y, rot, scale, scale, 0);
		return 0;
	}
	
	public static int m_DrawAll() {
		StoneEnumerator it=list.enumerator();
		c_TStone stone;
		while(it.hasNext()){
			stone=it.nextObject();
			stone.draw();
		}
		// Resets alpha so later drawing is not tinted by the last stone.
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	
	public final int updateStart() {
		// At delta 1 per reaches 1 after 20 updates, and scale rises from 1.0 to 1.3 along a sine
		// ease.
		per += bb_MControl.g_delta * 0.05f;
		if(per > 1.0f) {
			per = 1.0f;
		}
		scale = (float)Math.sin(bb_std_lang.D2R * (90.0f * per)) * 0.3f + 1.0f;
		alpha = 1.0f;
		if(per == 1.0f) {
			state = 2;
			per = 0.0f;
		}
		return 0;
	}
	
	public final int updateHide() {
		per += bb_MControl.g_delta * 0.05f;
		if(per > 1.0f) {
			per = 1.0f;
		}
		// Mirrors updateStart: scale eases from 1.3 back to 1.0 before the flight starts.
		scale = 1.3f - 0.3f * (float)Math.sin(bb_std_lang.D2R * (90.0f * per));
		if(per == 1.0f) {
			if(goToWorek != 0) {
				state = 5;
				startX = x;
				startY = y;
				// Subtracting half the image size sets the end point relative to the point 680,
				// 674.
				endX = 680.0f - bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_stone[size]) / 2.0f;
				endY = 674.0f - bb_functions.g_ImageHeight(bb_MPicrossResources.g_rPicross.m_stone[size]) / 2.0f;
				controlX = x + (targetX - x) / 2.0f;
				// The control point lies halfway across and 100 to 150 units higher, which makes
				// the arc rise before it descends.
				controlY = y - bb_random.g_Rnd2(100.0f, 150.0f);
				per = 0.0f;
			} else {
				state = 3;
				startX = x;
				startY = y;
				endX = targetX;
				endY = targetY;
				controlX = x + (targetX - x) / 2.0f;
				controlY = y - bb_functions.g_Rand(100.0f, 150.0f);
				per = 0.0f;
			}
		}
		return 0;
	}
	
	public final int bounce() {
		GameMain.g_picrossGame.m_chest.p_HitMe();
		startX = endX;
		startY = endY;
		// The new arc drops to y 800 at a random x between 400 and 800. Its control point is
		// halfway across and up to 150 units above the hit point.
		endX = bb_functions.g_Rand(400.0f, 800.0f);
		endY = 800.0f;
		controlX = startX - (startX - endX) / 2.0f;
		controlY = startY - bb_functions.g_Rand(50.0f, 150.0f);
		per = 0.0f;
		state = 4;
		return 0;
	}
	
	public final int updateFly() {
		if(alpha < 1.0f) {
			alpha += bb_MControl.g_delta * 0.05f;
		}
		if(alpha > 1.0f) {
			alpha = 1.0f;
		}
		per += 0.02f * speed * bb_MControl.g_delta;
		if(per > 1.0f) {
			per = 1.0f;
		}
		// Four full turns over one flight.
		rot = 1440.0f * per;
		// Quadratic Bezier curve from start through control to end
		x = startX + per * 2.0f * (controlX - startX) + per * per * (endX - 2.0f * controlX + startX);
		y = startY + per * 2.0f * (controlY - startY) + per * per * (endY - 2.0f * controlY + startY);
		if(per == 1.0f) {
			bounce();
		}
		return 0;
	}
	
	public final int generate() {
		// Dust is emitted only while both particle counts are at most 1500, at most once every 25
		// ms.
		if(GameMain.g_particleEngine.m_stack.p_Length2() <= 1500 && (GameMain.g_particleEngine.m_listALPHABLEND.p_Count() <= 1500 && (bb_functions.g_MilliSecs() > kurzTime))) {
			kurzTime = bb_functions.g_MilliSecs() + 25;
			int i = 1;
			// Emits 7 - size particles: size 3 gives 4, and size 7 or more gives none.
			for(; i <= 7 - size; i += 1) {
				bb_MParticleEngine.g_GenerateDustParticle(x, y, bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_stone[size]) / 4.0f);
			}
		}
		return 0;
	}
	
	public final int destroy() {
		list.remove(this);
		return 0;
	}
	
	public final int updateFlyDown() {
		per += 0.02f * speed * bb_MControl.g_delta;
		if(per > 1.0f) {
			per = 1.0f;
		}
		rot = 1440.0f * per;
		x = startX + per * 2.0f * (controlX - startX) + per * per * (endX - 2.0f * controlX + startX);
		y = startY + per * 2.0f * (controlY - startY) + per * per * (endY - 2.0f * controlY + startY);
		if(per == 1.0f) {
			destroy();
		}
		return 0;
	}
	
	public final int updateFlyToWorek() {
		c_TPowerUpButton.m_showBag = 1;
		per += 0.02f * speed * bb_MControl.g_delta;
		if(per > 1.0f) {
			per = 1.0f;
		}
		rot = 1440.0f * per;
		x = startX + per * 2.0f * (controlX - startX) + per * per * (endX - 2.0f * controlX + startX);
		y = startY + per * 2.0f * (controlY - startY) + per * per * (endY - 2.0f * controlY + startY);
		if(per == 1.0f) {
			GameMain.g_globalSound.p_PlayMySound(2, 0, 1);
			destroy();
		}
		// Dust appears only while the stone is above y 640.
		if(y < 640.0f) {
			generate();
		}
		return 0;
	}
	
	public final int update() {
		// States: 1 pop in, 2 shrink, 3 fly to chest, 4 fall after bounce, 5 fly to bag. Any other
		// value does nothing.
		int state = this.state;
		if(state == 1) {
			updateStart();
		}
		else if(state == 2) {
			updateHide();
		}
		else if(state == 3) {
			updateFly();
			generate();
		}
		else if(state == 4) {
			updateFlyDown();
			generate();
		}
		else if(state == 5) {
			updateFlyToWorek();
		}
		return 0;
	}
	
	public static int m_UpdateAll() {
		StoneEnumerator it=list.enumerator();
		c_TStone stone;
		while(it.hasNext()){
			stone=it.nextObject();
			stone.update();
		}
		return 0;
	}
}
