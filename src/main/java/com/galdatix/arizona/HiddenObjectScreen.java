/*
 * Runs one hidden-object level on a 1024x768 layout. p_LoadLevel reads a level file into lists of
 * objects, masks and lights and a list of group object ids, and stores resource paths on the
 * shared bb_MHiddenObject.g_rHidden. p_Prepare then loads those resources and starts the level in
 * state 1, which shows the intro story. p_Update moves the level through play (state 2), finishing
 * (3) and waiting for windows to close (7), then switches to "FLOW_NEXT". p_Setup must run before
 * p_Draw and p_Update because it creates skipText and GUI buttons 12 and 14, which both of those
 * methods use.
 */
package com.galdatix.arizona;

class HiddenObjectScreen extends c_TScreen{
	c_TSimpleGui gui;
	c_List6 objects;
	c_List7 masks;
	c_List8 lights;
	c_IntList group;
	/**
	 * Fill of the hint meter, from 0 to 1; the hint button is enabled only when this reaches 1.
	 */
	float hintPer;
	/**
	 * Level phase: 1 intro, 2 play, 3 finishing, 7 waiting for windows to close before leaving the
	 * screen.
	 */
	int state;
	/**
	 * Number of group objects in state 2; it is recounted every play frame and in p_Prepare.
	 */
	int groupCount;
	HiddenHintEmitter hint;
	int levelId;
	String backgroundUrl;
	/**
	 * gx and gy are the centre of the group counter text; they are read only when the group list
	 * is non-empty.
	 */
	float gx;
	float gy;
	String stageName;
	/**
	 * per[1] is the alpha of the stage title, passed through Sin90.
	 */
	float[] per = new float[2];
	c_TSimpleText skipText;
	/**
	 * Set to 1 while any window is open and cleared once the left button is no longer held.
	 */
	int mouseLock;
	/**
	 * Millisecond timestamp that the hint meter counts from.
	 */
	int hintTimer;
	/**
	 * Story waiting to be shown in the mini-story window; it is set to null once the window has
	 * been opened.
	 */
	c_TMiniStoryData storyData;
	public HiddenObjectScreen() {
		gui=null;
		objects=null;
		masks=null;
		lights=null;
		group=null;
		hintPer=0.0f;
		state=0;
		groupCount=0;
		hint=null;
		levelId=0;
		backgroundUrl="";
		gx=0.0f;
		gy=0.0f;
		stageName="";
		per=new float[2];
		skipText=null;
		mouseLock=0;
		hintTimer=0;
		storyData=null;
	}
	/**
	 * Without this call the four lists are null and p_ClearAll, p_LoadLevel and p_Draw would fail
	 * on them.
	 */
	public HiddenObjectScreen m_THiddenObject_new() {
		super.m_TScreen_new();
		this.m_id="HIDDEN_OBJECT";
		gui=(new c_TSimpleGui()).m_TSimpleGui_new();
		objects=(new c_List6()).m_List_new();
		masks=(new c_List7()).m_List_new();
		lights=(new c_List8()).m_List_new();
		group=(new c_IntList()).m_IntList_new2();
		return this;
	}
	/**
	 * Also clears the global particle engine and tutorial. p_LoadLevel only appends to objects,
	 * masks and lights, so calling this first keeps a new level from adding to the previous
	 * level's lists.
	 */
	public final int p_ClearAll(){
		objects.p_Clear();
		masks.p_Clear();
		lights.p_Clear();
		group.p_Clear();
		groupCount=0;
		GameMain.g_particleEngine.p_Clear();
		GameMain.g_tutorial.p_Clear();
		hint=null;
		hintPer=0.0f;
		return 0;
	}
	/**
	 * Linear scan over the group ids; returns 1 if t_id is found, otherwise 0.
	 */
	public final int p_IsObjectInGroup(int t_id){
		c_Enumerator6 t_=group.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int t_i=t_.p_NextObject();
			if(t_i==t_id){
				return 1;
			}
		}
		return 0;
	}
	/**
	 * All counts and ids are stored as floats and cast to int, and the keys are numbered from 1.
	 * For example, "level::group::i" = 3 reads obj1 to obj3. The group is read before the objects
	 * because the last argument of each object's constructor is 1 only for objects not in the
	 * group.
	 */
	public final int p_LoadLevel(c_TLevel t_level){
		this.levelId=t_level.m_id;
		c_TRCMFile t_file=bb_basics.g_loadRCMFile(t_level.m_url,0);
		this.backgroundUrl=t_file.p_getString("level::background",0);
		bb_MHiddenObject.g_rHidden.m_secondPlanUrl=t_file.p_getString("level::drugiPlan",0);
		bb_MHiddenObject.g_rHidden.m_textureUrl=t_file.p_getString("level::texture",0);
		bb_MHiddenObject.g_rHidden.m_panelUrl=t_file.p_getString("level::gui",0);
		bb_std_lang.print(this.backgroundUrl);
		this.group.p_Clear();
		for(int t_i=1;t_i<=(int)t_file.p_getFloat("level::group::i",0,0);t_i=t_i+1){
			this.group.p_AddLast9((int)t_file.p_getFloat("level::group::obj"+String.valueOf(t_i),0,0));
		}
		if(this.group.p_Count()!=0){
			this.gx=t_file.p_getFloat("level::group::textXY",0,0);
			this.gy=t_file.p_getFloat("level::group::textXY",1,0);
		}
		for(int t_i2=1;t_i2<=(int)t_file.p_getFloat("level::objects::i",0,0);t_i2=t_i2+1){
			// Three positions per object, one for each of its three resource paths below.
			c_TDim[] t_dim={bb_MGui.g_createSimpleDim((int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::UkrytyDim",0,0),(int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::UkrytyDim",1,0),0),bb_MGui.g_createSimpleDim((int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::doZebraniaDim",0,0),(int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::doZebraniaDim",1,0),0),bb_MGui.g_createSimpleDim((int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::zebranyDim",0,0),(int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::zebranyDim",1,0),0)};
			String[] t_resUrl=bb_std_lang.stringArray(3);
			t_resUrl[0]=t_file.p_getString("level::objects::ob"+String.valueOf(t_i2)+"::imgUkryty",0);
			// Slot 1 uses the slot 2 image name with "-sepia" appended.
			t_resUrl[1]=t_file.p_getString("level::objects::ob"+String.valueOf(t_i2)+"::imgDoZebrania",0)+"-sepia";
			t_resUrl[2]=t_file.p_getString("level::objects::ob"+String.valueOf(t_i2)+"::imgDoZebrania",0);
			this.objects.p_AddLast6((new c_THObject()).m_THObject_new(t_i2,t_resUrl,t_dim,t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::startRot",0,0),t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::startScale",0,0),(int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::addW",0,0),(int)t_file.p_getFloat("level::objects::ob"+String.valueOf(t_i2)+"::addH",0,0),this.p_IsObjectInGroup(t_i2)==0 ? 1 : 0));
		}
		for(int t_i3=1;t_i3<=(int)t_file.p_getFloat("level::maska::i",0,0);t_i3=t_i3+1){
			c_TDim t_dim2=bb_MGui.g_createSimpleDim((int)t_file.p_getFloat("level::maska::maska"+String.valueOf(t_i3)+"dim",0,0),(int)t_file.p_getFloat("level::maska::maska"+String.valueOf(t_i3)+"dim",1,0),0);
			String t_resUrl2=t_file.p_getString("level::maska::maska"+String.valueOf(t_i3),0);
			this.masks.p_AddLast7((new c_TMask()).m_TMask_new(t_i3,t_resUrl2,t_dim2));
		}
		for(int t_i4=1;t_i4<=(int)t_file.p_getFloat("level::lights::i",0,0);t_i4=t_i4+1){
			c_TDim t_dim3=bb_MGui.g_createSimpleDim((int)t_file.p_getFloat("level::lights::light"+String.valueOf(t_i4)+"::position",0,0),(int)t_file.p_getFloat("level::lights::light"+String.valueOf(t_i4)+"::position",1,0),0);
			String t_resUrl3=t_file.p_getString("level::lights::light"+String.valueOf(t_i4)+"::img",0);
			this.lights.p_AddLast8((new c_TLight()).m_TLight_new(t_i4,t_resUrl3,t_dim3,t_file.p_getFloat("level::lights::scale",0,0)));
		}
		// The stage title is the line of the language text file whose index is "level::title".
		c_TTxtFile t_txt=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/hiddenObject.txt");
		this.stageName=bb_MGui.g_readTxtData(t_txt,(int)t_file.p_getFloat("level::title",0,0));
		return 0;
	}
	/**
	 * Draws back to front: background, second plan, objects, masks, lights, then the bottom panel.
	 * Then the objects' panel layer, the group counter, the top bars, the hint meter, the title
	 * and the GUI. Particles, tutorial and windows are drawn last, so they cover everything else.
	 */
	@Override public final int p_Draw(boolean t_fadeing){
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background,0.0f,0.0f,0);
		if(bb_MHiddenObject.g_rHidden.secondPlan!=null){
			bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.secondPlan,0.0f,0.0f,0);
		}
		c_Enumerator12 t_=this.objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_THObject t_temp=t_.p_NextObject();
			t_temp.p_Draw1();
		}
		c_Enumerator43 t_2=this.masks.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TMask t_temp2=t_2.p_NextObject();
			t_temp2.p_Draw2();
		}
		c_Enumerator44 t_3=this.lights.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_TLight t_temp3=t_3.p_NextObject();
			t_temp3.p_Draw2();
		}
		// The panel is centred horizontally and sits on the bottom edge. A 600x100 panel is drawn
		// at (212, 668).
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.panel,512.0f-bb_functions.g_ImageWidth(bb_MHiddenObject.g_rHidden.panel)/2.0f,768.0f-bb_functions.g_ImageHeight(bb_MHiddenObject.g_rHidden.panel),0);
		c_Enumerator12 t_4=this.objects.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_THObject t_temp4=t_4.p_NextObject();
			t_temp4.p_Draw22();
		}
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		if(this.group.p_Count()!=0){
			// Shows, for example, "2/5", centred on (gx, gy).
			bb_functions.g__DrawText(String.valueOf(this.groupCount)+"/"+String.valueOf(this.group.p_Count()),(int)(this.gx-bb_functions.g__TextWidth(String.valueOf(this.groupCount)+"/"+String.valueOf(this.group.p_Count()))/2.0f),(int)(this.gy-bb_functions.g__TextHeight(String.valueOf(this.groupCount)+"/"+String.valueOf(this.group.p_Count()))/2.0f),1);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_top[0],0.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_top[1],512.0f-bb_functions.g_ImageWidth(bb_MHiddenObject.g_rHidden.m_top[1])/2.0f,0.0f,0);
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_top[2],1024.0f-bb_functions.g_ImageWidth(bb_MHiddenObject.g_rHidden.m_top[2]),0.0f,0);
		// The clip rectangle shows only the filled part of the meter image drawn at x = 889. With
		// a 100 px image and hintPer 0.4, the right edge is 929, so 40 px are visible.
		bb_autofit.g__SetScissor(0.0f,0.0f,889.0f+bb_functions.g_ImageWidth(bb_MHiddenObject.g_rHidden.m_progress[0])*this.hintPer,768.0f);
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_progress[0],889.0f,6.0f,0);
		bb_autofit.g__ResetScissor();
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(this.per[1]));
		bb_functions.g__DrawText(this.stageName,(int)(512.0f-bb_functions.g__TextWidth(this.stageName)/2.0f),(int)(32.0f-bb_functions.g__TextHeight(this.stageName)/2.0f),1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		this.gui.p_Draw2();
		// The second meter image is drawn unclipped over the fill.
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_progress[1],889.0f,6.0f,0);
		this.skipText.draw();
		c_Enumerator12 t_5=this.objects.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_THObject t_temp5=t_5.p_NextObject();
			t_temp5.p_Draw3();
		}
		GameMain.g_particleEngine.p_Draw2();
		GameMain.g_tutorial.p_Draw2();
		this.p_DrawWindows();
		return 0;
	}
	// Shifts the timer start so the current hint progress is kept (a full hint takes 20 seconds)
	public final int p_RestoreHintTimer(){
		// Example: hintPer 0.25 gives now minus 5000 ms, so the next p_UpdateHintTimer returns
		// 0.25 again.
		this.hintTimer=(int)((float)bb_app.g_Millisecs()-this.hintPer*20000.0f);
		return 0;
	}
	/**
	 * In state 1 the fade values are at 1 on the first call. A pending intro story is opened, and
	 * the method returns while any window is open. Once no windows remain, the level enters play
	 * and the hint timer restarts from the current fill. State 3 moves at once to 7 and opens the
	 * level's ending story (second argument 1, versus 0 in p_Prepare). State 7 leaves the screen
	 * once every window has closed.
	 */
	public final int p_UpdateState(){
		int t_2=this.state;
		if(t_2==1){
			this.per[0]=1.0f;
			if(this.per[0]>=1.0f){
				this.per[0]=1.0f;
				this.per[1]=1.0f;
			}
			if(this.per[1]>=1.0f){
				this.per[1]=1.0f;
			}
			if(this.per[1]==1.0f){
				if(this.storyData!=null){
					GameMain.g_miniStoryWindow.p_Init5(this.storyData);
					this.p_AddWindow(GameMain.g_miniStoryWindow);
					this.storyData=null;
				}
				if(this.p_WindowsCount()!=0){
					return 0;
				}
			}
			if(this.per[1]>=1.0f){
				this.per[1]=1.0f;
				this.state=2;
				this.p_RestoreHintTimer();
			}
		}else{
			if(t_2==2){
			}else{
				if(t_2==3){
					this.state=7;
					this.storyData=GameMain.g_miniStoryManager.p_GetStory(this.levelId,1);
					if(this.storyData!=null){
						GameMain.g_miniStoryWindow.p_Init5(this.storyData);
						this.p_AddWindow(GameMain.g_miniStoryWindow);
						this.storyData=null;
					}
				}else{
					if(t_2==7){
						if(this.p_WindowsCount()==0){
							GameMain.g_control.p_SetScreen("FLOW_NEXT");
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_UpdateHintTimer(){
		// Example: 10000 ms after hintTimer this gives 0.5. The value is capped at 1.
		this.hintPer=(bb_app.g_Millisecs()-this.hintTimer)/20000.0f;
		if(this.hintPer>1.0f){
			this.hintPer=1.0f;
		}
		return 0;
	}
	/**
	 * Counts the objects in state 0, then picks the t_r-th of them in list order and places a hint
	 * emitter at its dims[0] position. When no object is in state 0, nothing happens and the meter
	 * keeps its fill. Otherwise it plays a sound and empties the meter.
	 */
	public final int p_ShowHint(){
		int t_c=0;
		c_Enumerator12 t_=this.objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_THObject t_temp=t_.p_NextObject();
			if(t_temp.state==0){
				t_c=t_c+1;
			}
		}
		if(t_c!=0){
			GameMain.g_globalSound.p_PlayMySound(15,0,1);
			this.hintPer=0.0f;
			this.p_RestoreHintTimer();
			int t_r=bb_basics.g_RandInt(1,t_c);
			t_c=0;
			c_Enumerator12 t_2=this.objects.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_THObject t_temp2=t_2.p_NextObject();
				if(t_temp2.state==0){
					t_c=t_c+1;
					if(t_c==t_r){
						this.hint=(new HiddenHintEmitter()).init(t_temp2.dims[0].m_x,t_temp2.dims[0].m_y);
						break;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Returns 1 only if no object is below state 2; an empty object list also returns 1.
	 */
	public final int p_CheckFinish(){
		c_Enumerator12 t_=this.objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_THObject t_temp=t_.p_NextObject();
			if(t_temp.state<2){
				return 0;
			}
		}
		return 1;
	}
	/**
	 * Only marks the level as finishing. The ending story and the screen change happen in
	 * p_UpdateState on later frames.
	 */
	public final int p_Finish(){
		this.state=3;
		GameMain.g_tutorial.p_HideAndLock();
		return 0;
	}
	/**
	 * Does nothing while the screen is fading. Lights, the hint emitter, particles and windows
	 * update even while a window is open.
	 */
	@Override public final int p_Update(boolean t_fadeing){
		if(!t_fadeing){
			if(GameMain.g_mouse.m_leftHolded==0){
				this.mouseLock=0;
			}
			c_Enumerator44 t_=this.lights.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TLight t_temp=t_.p_NextObject();
				t_temp.p_Update2();
			}
			// The hint button is disabled until the meter is full.
			if(this.hintPer<1.0f){
				this.gui.p_GetItem(14).p_SetState(0,0);
			}else{
				this.gui.p_GetItem(14).p_SetState(1,1);
			}
			if(this.hint!=null){
				this.hint.p_Update2();
				if(this.hint.active==0){
					this.hint=null;
				}
			}
			GameMain.g_particleEngine.p_Update2();
			if(this.state>1){
				GameMain.g_tutorial.p_Update3(this.levelId);
			}
			this.p_UpdateWindows();
			// While a window is open, the hint timer is restored every frame, so the meter does
			// not fill behind the window.
			if(this.p_WindowsCount()!=0){
				this.mouseLock=1;
				this.p_RestoreHintTimer();
			}else{
				this.p_UpdateState();
				if(this.state==2){
					this.gui.p_Update2();
					this.skipText.update();
					this.p_UpdateHintTimer();
					c_Enumerator12 t_2=this.objects.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_THObject t_temp2=t_2.p_NextObject();
						t_temp2.p_Update2();
					}
					c_Enumerator43 t_3=this.masks.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						c_TMask t_temp3=t_3.p_NextObject();
						t_temp3.p_Update2();
					}
					// The count is rebuilt from scratch each frame so that it matches the objects'
					// states after their update.
					this.groupCount=0;
					c_Enumerator12 t_4=this.objects.p_ObjectEnumerator();
					while(t_4.p_HasNext()){
						c_THObject t_temp4=t_4.p_NextObject();
						if(this.p_IsObjectInGroup(t_temp4.id)!=0 && t_temp4.state==2){
							this.groupCount+=1;
						}
					}
					// Button 12 opens the in-game menu window and button 14 asks for a hint. The
					// click is cleared afterwards so it is not handled again on the next frame.
					int t_32=this.gui.m_clickedId;
					if(t_32==12){
						this.p_AddWindow(GameMain.g_inGameMenuWindow2);
					}else{
						if(t_32==14){
							this.p_ShowHint();
						}
					}
					if(this.gui.m_clickedId!=0){
						this.gui.p_Clear();
					}
					if(this.p_CheckFinish()!=0){
						this.p_Finish();
					}
					// In cheats mode, key code 87 or a left click in the top-right corner (x above
					// 1000, y below 24) finishes the level.
					if(GameMain.g_cheatsMode!=0 && (bb_input.g_KeyHit(87)!=0 || GameMain.g_mouse.m_leftPressed!=0 && GameMain.g_mouse.m_x>1000 && GameMain.g_mouse.m_y<24)){
						this.p_Finish();
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Relies on the paths set by p_LoadLevel. The texture page must load before the panel lookup,
	 * because the panel is found inside it. The second-plan image is loaded only when a
	 * second-plan path was given.
	 */
	@Override public final int p_Prepare(){
		this.gui.p_Clear();
		this.p_RemoveAllWindows();
		c_TBackgroundManager.m_LoadBackground(this.backgroundUrl);
		if(bb_MHiddenObject.g_rHidden.m_secondPlanUrl.compareTo("")!=0){
			bb_MHiddenObject.g_rHidden.secondPlan=bb_graphics.g_LoadImage(bb_MHiddenObject.g_rHidden.m_secondPlanUrl,1,c_Image.m_DefaultFlags);
		}
		bb_MHiddenObject.g_rHidden.m_texture=(new c_TexturePage()).m_TexturePage_new("gfx/textures",bb_MHiddenObject.g_rHidden.m_textureUrl);
		bb_MHiddenObject.g_rHidden.panel=bb_MHiddenObject.g_rHidden.m_texture.p_FindImage(bb_MHiddenObject.g_rHidden.m_panelUrl);
		bb_MHiddenObject.g_rHidden.p_Load2();
		c_Enumerator12 t_=this.objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_THObject t_temp=t_.p_NextObject();
			t_temp.p_PrepareResources();
		}
		c_Enumerator43 t_2=this.masks.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TMask t_temp2=t_2.p_NextObject();
			t_temp2.p_PrepareResources();
		}
		c_Enumerator44 t_3=this.lights.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_TLight t_temp3=t_3.p_NextObject();
			t_temp3.p_PrepareResources();
		}
		// Resets the title fade and disables the hint button before the intro state begins.
		this.per[0]=0.0f;
		this.per[1]=0.0f;
		this.gui.p_GetItem(14).p_SetState(0,0);
		this.state=1;
		// The intro story is fetched with second argument 0; p_UpdateState opens it in state 1.
		this.storyData=GameMain.g_miniStoryManager.p_GetStory(this.levelId,0);
		this.p_RestoreHintTimer();
		// Counts group objects already in state 2, so the counter is right before the first play
		// frame.
		this.groupCount=0;
		c_Enumerator12 t_4=this.objects.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_THObject t_temp4=t_4.p_NextObject();
			if(this.p_IsObjectInGroup(t_temp4.id)!=0 && t_temp4.state==2){
				this.groupCount+=1;
			}
		}
		GameMain.g_globalSound.p_PlayMyMusic(GameMain.g_musicManager.p_GetLevelMusic(GameMain.g_flowControl.p_GetLevelById(this.levelId)));
		return 0;
	}
	/**
	 * Saves the profile status before releasing the shared hidden-object resources.
	 */
	@Override public final int p_Free(){
		GameMain.g_profileManager.p_SaveStatus();
		bb_MHiddenObject.g_rHidden.p_Free();
		return 0;
	}
	@Override public final int p_Setup(){
		c_TTxtFile t_file=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/hiddenObject.txt");
		this.gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(12,92,31,bb_MGui.g_readTxtData(t_file,1),bb_MHiddenObject.g_rHidden,0,1,0.3f,0.1f,(new c_TColor()).m_TColor_new(247,222,113),2,0.0f,0.0f,3));
		// The hint button has no label and sits at (952, 24), over the hint meter drawn at x =
		// 889.
		this.gui.p_Add((new c_TSimpleButton()).m_TSimpleButton_new(14,952,24,"",bb_MHiddenObject.g_rHidden,1,1,0.3f,0.1f,null,-1,0.0f,0.0f,3));
		this.skipText=(new c_TSimpleText()).m_TSimpleText_new(950.0f,25.0f,bb_MGui.g_readTxtData(t_file,2),(new c_TColor()).m_TColor_new(247,222,113),2);
		return 0;
	}
}
