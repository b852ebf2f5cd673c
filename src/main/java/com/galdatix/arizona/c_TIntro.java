/*
 * Plays a timed intro cutscene as one screen, then hands control to the main menu. p_LoadResources
 * must run before p_Setup, because p_Setup looks up images in the texture pages it loads. p_Setup
 * builds the story texts and four pages of animated objects, and p_Prepare then sorts those pages,
 * starts the music and stamps the start time. Each p_Update advances every page, text and
 * particle, then applies scripted changes and sound cues keyed to the milliseconds elapsed since
 * that stamp. p_Draw renders the same pages under black letterbox bars, and p_Free fades every
 * sound channel and releases the pages and images.
 */
package com.galdatix.arizona;

class c_TIntro extends c_TScreen
{

	TIntroPageList list = new TIntroPageList().init();
	/**
	 * Millisecs value stamped in p_Prepare; every start, stop and cue time in this class is
	 * measured from it.
	 */
	int time = 0;
	/**
	 * Each channel field uses -1 for "not started yet" and -2 for "already faded down"; any other
	 * value is a channel returned by p_PlayMySound, kept so p_Update can fade it later.
	 */
	int shipChannel = -1;
	TextList texts = new TextList().init();
	/**
	 * Filled and mid-handled by p_LoadResources and cleared in p_Free.
	 */
	c_Image[] flame = new c_Image[3];
	c_Image[] smoke = new c_Image[2];
	TexturePageArray texture = null;
	c_Image background1 = null;
	int wreckChannel2 = -1;
	int fireChannel = -1;
	int chaosChannel = -1;
	int wreckChannel = -1;
	
	
	/**
	 * Creates the screen with id "INTRO" and a fade speed of 0.015, then returns itself so the
	 * call can be chained.
	 */
	public final c_TIntro m_TIntro_new()
	{
		super.m_TScreen_new();
		m_id = "INTRO";
		m_fadeSpeed=0.015f;
		return this;
	}
	
	/**
	 * Runs after p_Setup, since it sorts the object lists that p_Setup fills, and it resets the
	 * clock that the cutscene timeline in p_Update reads.
	 */
	@Override
	public final int p_Prepare()
	{
		TIntroPageEnumerator page_ = list.objectEnumerator();
		while (page_.hasNext())
		{
			TIntroPage page = page_.nextObject();
			page.list.sort(1);
		}
		
		GameMain.g_globalSound.p_PlayMyMusic("start");
		time = bb_app.g_Millisecs();
		// The returned channel is kept so p_Update can fade this sound down at 29000 ms.
		shipChannel = GameMain.g_globalSound.p_PlayMySound(36,1,0);
		return 0;
	}
	
	/**
	 * Expects p_LoadResources to have run, because texture and background1 are dereferenced
	 * without a null check.
	 */
	@Override
	public final int p_Free()
	{
		// Fades channels 0 to 31, so sounds started without a kept channel (37, 33, 34, 39) are
		// stopped as well.
		for(int i=0;i<=31;i++)
		{
			GameMain.g_globalSound.p_FadeDownChannel(i);
		}
		
		TIntroPageEnumerator page_ = list.objectEnumerator();
		while(page_.hasNext())
		{
			TIntroPage page = page_.nextObject();
			page.p_Free();
		}
		
		list.clear();
		texts.clear();
		for(int i=0;i<=2;i++){flame[i] = null;}
		for(int i=0;i<=1;i++){smoke[i] = null;}
		texture.discard();
		texture = null;
		background1.p_Discard();
		background1 = null;
		GameMain.g_loadingScreen.p_Free();
		
		return 0;
	}
	
	/**
	 * Drawing order sets the layering: loading screen, pages, black bars, texts, then particles on
	 * top.
	 */
	@Override
	public final int p_Draw(boolean fadeing)
	{
		
		// During the first 5000 ms the loading screen is drawn underneath the pages.
		if(bb_app.g_Millisecs()-time<5000)GameMain.g_loadingScreen.p_Draw(false);
		
		bb_graphics.g_SetColor(255,255,255);
		
		TIntroPageEnumerator page_ = list.objectEnumerator();
		while(page_.hasNext())
		{
			TIntroPage page = page_.nextObject();
			page.p_Draw4(time);
		}
		
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(0,0,0);
		// The two 170-pixel black bars cover y 598 to 768 and y 0 to 170, leaving a 428-pixel band
		// between them on the 1024x768 frame.
		bb_graphics.g_DrawRect(0,598,1024,170);
		bb_graphics.g_DrawRect(0,0,1024,170);
		bb_graphics.g_SetColor(255,255,255);
		
		// Texts are drawn after the bars, so their lines can appear over the black areas.
		StoryTextEnumerator text_ =  texts.objectEnumerator();
		while(text_.hasNext())
		{
			StoryText text = text_.nextObject();
			text.draw(time);
			
		}
		
		GameMain.g_particleEngine.p_Draw2();
		return 0;
	}
	
	/**
	 * Linear search by page id that returns the first match or null; p_Update dereferences the
	 * result directly, so pages 1 to 4 must all exist after p_Setup.
	 */
	public final TIntroPage getPage(int id)
	{
		TIntroPageEnumerator page_ = list.objectEnumerator();
		while(page_.hasNext())
		{
			TIntroPage page = page_.nextObject();
			if(page.m_id == id)return page;
		}
		
		return null;
	}
	
	/**
	 * Each timed block below fires once its elapsed time has passed and guards itself on a field
	 * that the block itself changes, so the change is applied only once even though the condition
	 * stays true on every later frame.
	 */
	@Override
	public final int p_Update(boolean fadeing)
	{
		
		TIntroPageEnumerator page_ = list.objectEnumerator();
		while(page_.hasNext())
		{
			TIntroPage page = page_.nextObject();
			page.p_Update3(time);
		}
		
		StoryTextEnumerator text_ =  texts.objectEnumerator();
		while(text_.hasNext())
		{
			StoryText text = text_.nextObject();
			text.update(time);				
		}
		
		GameMain.g_particleEngine .p_Update2();
		
		// At 17000 ms, ship object 3 on page 1 has its effect switched off (esPer goes from the
		// 0.01 set in p_Setup to 0) and starts a slow turn.
		if(bb_app.g_Millisecs()-time>17000){
			if(getPage(1).getObject(3).esPer>0)
			{
				TIntroObject object = getPage(1).getObject(3);
				object.esPer = 0;
				object.dRot = 1.0f;
			    object.sRot = 0.0002f;
				
				c_Enumerator48 object_ = getPage(1).list.p_ObjectEnumerator();
				while(object_.p_HasNext())
				{
					object = object_.p_NextObject();
					if(object.m_id == 22){
						object.x2 = object.x1-10;
						object.y2 = object.y1+100;
						object.mx = object.x1-5;
						object.my = object.y1+50;
						object.m_dPer = 1.0f;
						object.sPer = 0.003f;
					}
				}
			}
			
		}
		
		if(bb_app.g_Millisecs()-time>21000){
			// The guard is y2 set to 1000. The block restarts the path from the object's current
			// m_x/m_y and ends it at y 1000, below the 768-pixel frame, so the ship drops out of
			// view with per reset to 0.
			if(getPage(1).getObject(3).y2!=1000.0f)
		    {
				TIntroObject object = getPage(1).getObject(3);
				object.x1 = object.m_x;
				object.y1 = object.m_y;
				object.y2 = 1000;
				object.my = 1000;
				object.mx = object.x2;
				object.per = 0.0f;
				object.sPer = 0.0003f;
		    }
		}
		
		// Not guarded, but it only reassigns the same targets each frame: the four mist objects
		// (ids 5 to 8) grow toward three times their size.
		if(bb_app.g_Millisecs()-time>29000)
		{
			for(int i=5;i<=8;i++)
			{
				getPage(1).getObject(i).dScaleX = 3;
				getPage(1).getObject(i).dScaleY = 3;
				getPage(1).getObject(i).sScaleX = 0.01f;
				getPage(1).getObject(i).sScaleY = 0.01f;
			}
		}
		
		// Page 1 starts zooming in at 30000 ms. Page 2, created at zoom 1.35, zooms out to 1.0
		// from 33000 ms. Each check on the current dZoom makes the assignment happen once.
		if(bb_app.g_Millisecs()-time>30000){if(getPage(1).dZoom == 1.0f){getPage(1).dZoom = 1.35f;}}
		if(bb_app.g_Millisecs()-time>33000){if(getPage(2).dZoom == 1.35f){getPage(2).dZoom = 1.0f;}}
		// The pirate head object 31, which appears at 43000 ms, is set to fade out from 46000 ms.
		if(bb_app.g_Millisecs()-time>46000){
			if(getPage(4).getObject(31).dAlpha==1.0f)
			{
				getPage(4).getObject(31).dAlpha = 0.0f;
			}
		}
		
		if(bb_app.g_Millisecs()-time>67000){
			// Map part 21 is created with x2 at 0, and this block moves x2 to -1024, so the check
			// lets the split run once at 67000 ms.
			if(getPage(3).getObject(21).x2==0.0f)
			{
				GameMain.g_globalSound.p_PlayMySound(37,0,1);
				wreckChannel2 = GameMain.g_globalSound.p_PlayMySound(38,1,0);
				
				TIntroObject object = getPage(3).getObject(21);
				// Each map part restarts from its current end point and travels one full screen
				// (1024 wide or 768 high) away. Part 21 goes left, 22 up, 23 down and 24 right,
				// with per reset to 0 and the same sPer for all four.
				object.x1 = object.x2;
				object.y1 = object.y2;
				object.x2 -=1024;
				object.mx = object.x2;
				object.my = object.y2;
				object.per = 0.0f;
				object.sPer = 0.0004f;
				
				object = getPage(3).getObject(22);
				object.x1 = object.x2;
				object.y1 = object.y2;
				object.y2 -=768;
				object.mx = object.x2;
				object.my = object.y2;
				object.per = 0.0f;
				object.sPer = 0.0004f;
				
				object = getPage(3).getObject(23);
				object.x1 = object.x2;
				object.y1 = object.y2;
				object.y2 +=768;
				object.mx = object.x2;
				object.my = object.y2;
				object.per = 0.0f;
				object.sPer = 0.0004f;
				
				object = getPage(3).getObject(24);
				object.x1 = object.x2;
				object.y1 = object.y2;
				object.x2 +=1024;
				object.mx = object.x2;
				object.my = object.y2;
				object.per = 0.0f;
				object.sPer = 0.0004f;
				
				// The dots and crosses all share id 60, so getObject cannot reach each of them;
				// the list is walked instead, and every one slides 1024 left along with map part
				// 21.
				c_Enumerator48 object_ = getPage(3).list.p_ObjectEnumerator();
				while(object_.p_HasNext())
				{
					object = object_.p_NextObject();
					if(object.m_id == 60){
						object.x1 = object.x2;
						object.y1 = object.y2;
						object.x2 -=1024;
						object.mx = object.x2;
						object.my = object.y2;
						object.per = 0.0f;
						object.sPer = 0.0004f;
					}
				}
				// Starts background1 (object 10) along its path from y 150 to y 0 at the moment
				// the map parts split.
				getPage(3).getObject(10).m_dPer = 1.0f;
				getPage(3).getObject(10).sPer = 0.0005f;
				
			}
		}
		
		// The ship loop is faded at 29000 ms and sound 33 is played once in its place; setting -2
		// stops this block from firing again.
		if(shipChannel!=-2){
			
			if(bb_app.g_Millisecs()-time>29000)
			{
				GameMain.g_globalSound.p_FadeDownChannel(shipChannel);
				shipChannel = -2;
				GameMain.g_globalSound.p_PlayMySound(33,0,1);
			}
		}
		
		// Fire loop runs from 33000 to 48000 ms. Since the start check comes first in the same
		// frame, the fade can only ever see a real channel.
		if(fireChannel==-1)
		{
			if(bb_app.g_Millisecs()-time>33000){
				
				fireChannel = GameMain.g_globalSound.p_PlayMySound(29,1,0);
			}
		}
		
		if(fireChannel!=-2)
		{
			if(bb_app.g_Millisecs()-time>48000){
				
				GameMain.g_globalSound.p_FadeDownChannel(fireChannel);
				fireChannel = -2;
			}
		}

		// Chaos loop runs from 39000 to 45000 ms.
		if(chaosChannel==-1)
		{
			if(bb_app.g_Millisecs()-time>39000){
				
				chaosChannel = GameMain.g_globalSound.p_PlayMySound(32,1,0);
			}
		}
		
		if(chaosChannel!=-2)
		{
			if(bb_app.g_Millisecs()-time>45000){
				GameMain.g_globalSound.p_FadeDownChannel(chaosChannel);
				chaosChannel = -2;
			}
		}
		
		// First wreck loop runs from 17000 to 27000 ms; the second, started in the 67000 ms block,
		// is faded at 85000 ms.
		if(wreckChannel==-1)
		{
			if(bb_app.g_Millisecs()-time>17000){
				
				wreckChannel = GameMain.g_globalSound.p_PlayMySound(38,1,0);
			}
		}
		
		if(wreckChannel!=-2)
		{
			if(bb_app.g_Millisecs()-time>27000){
				
				GameMain.g_globalSound.p_FadeDownChannel(wreckChannel);
				wreckChannel = -2;
			}
		}
		
		if(wreckChannel2!=-2)
		{
			if(bb_app.g_Millisecs()-time>85000){
				
				GameMain.g_globalSound.p_FadeDownChannel(wreckChannel2);
				wreckChannel2 = -2;
			}
		}
		
		
		// A left click skips the intro. Otherwise it ends at 93000 ms, after the object 32 fade
		// that begins at 82000 ms.
		if(GameMain.g_mouse.m_leftPressed != 0)GameMain.g_control.p_SetScreen("MAIN_MENU");
		if(bb_app.g_Millisecs()-time>93000)GameMain.g_control.p_SetScreen("MAIN_MENU");
		
		return 0;
	}
	
	/**
	 * Must run before p_Setup, which takes every sprite except background1 from texture.
	 */
	public final int p_LoadResources()
	{
		
		background1 = bb_graphics.g_LoadImage("gfx/backgrounds/background-11.jpg", 1, c_Image.m_DefaultFlags);
		texture = new TexturePageArray().init("gfx/textures","intro#.xml",5);
		
		for(int i=0;i<=2;i++)
		{
			// Names are built from 1-based suffixes: i = 0 gives "fire-1" and i = 2 gives
			// "fire-3". Each image is mid-handled right after lookup.
			flame[i] = texture.findImage("fire-"+String.valueOf(i+1));
			bb_functions.g_MidHandleImage(flame[i]);
		}
		
		for(int i=0;i<=1;i++)
		{
			smoke[i] = texture.findImage("dym-"+String.valueOf(i+1));
			bb_functions.g_MidHandleImage(smoke[i]);
		}
		
		return 0;
	}
	
	@Override
	public final int p_Setup()
	{
		
		// Story texts come from the data file and are localized by g_langDir; the cutscene objects
		// are hard-coded below with times in milliseconds from p_Prepare.
		c_TRCMFile file = bb_basics.g_loadRCMFile("data/story-intro.dat", 0);
		c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/story-texts.txt");
		
		// story::i is the text count, read as a float and compared again on each pass; a count of
		// 0 adds no texts. For i = 2, the keys read are "story::text2::txt", "::startTime",
		// "::lifeTime", "::font" and "::dim".
		for(int i=1;i<=file.p_getFloat("story::i",0,0);i++)
		{
			StoryText text = new StoryText().init();
			// The txt value is an index into the language text file, and the string it returns is
			// split into separate lines at each "#ENTER#" marker.
			text.texts = ListFactory.arrayToList(bb_std_lang.split(bb_MGui.g_readTxtData(txt, (int)file.p_getFloat("story::text"+String.valueOf(i)+"::txt",0,0)),"#ENTER#"));
			text.start = (int)file.p_getFloat("story::text"+String.valueOf(i)+"::startTime",0,0);
			text.life = (int)file.p_getFloat("story::text"+String.valueOf(i)+"::lifeTime",0,0);
			text.font = (int)file.p_getFloat("story::text"+String.valueOf(i)+"::font",0,0);
			// Index 0 and index 1 of the same "dim" key provide the two numbers passed to
			// g_createSimpleDim.
			text.dim = bb_MGui.g_createSimpleDim((int)file.p_getFloat("story::text"+String.valueOf(i)+"::dim",0,0),(int)file.p_getFloat("story::text"+String.valueOf(i)+"::dim",1,0),0);
			texts.addLast(text);
		}
		
		// Page 1 is the sea battle, shown from 0 to 38000 ms. Its ids 1 to 8 are the ones p_Update
		// looks up.
		TIntroPage page = new TIntroPage().init(1);
		page.m_zoom = 1;
		page.dZoom = 1;
		page.m_sZoom = 0.001f;
		
		TIntroObject object = new TIntroObject().init(1,texture.findImage("Story-1-background"),1);
		object.layer = 10;
		// Static objects set only the end point x2/y2 and start with per at 1.0; 512,384 is the
		// centre of the 1024x768 frame.
		object.x2 = 512;
		object.y2 = 384;
		object.alpha = 1.0f;
		object.start = 0;
		object.per = 1.0f;
		object.stop = 38000;
		page.list.addLast(object);
		
		// Ship 1 sails from x1/y1 through mx/my to x2/y2 while fading in and growing from 0.6 to
		// 1.0 scale; it appears at 1000 ms.
		object = new TIntroObject().init2(2,texture.findImage("ship-1"),115,445);
		object.layer = 25;
		object.x1 = 135;
		object.y1 = 515;
		object.mx = 185;
		object.my = 562;
		object.x2 = 231;
		object.y2 = 562;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.scaleX = 0.6f;
		object.dScaleX = 1.0f;
		object.sScaleX = 0.001f;
		object.scaleY = 0.6f;
		object.dScaleY = 1.0f;
		object.sScaleY = 0.001f;
		object.sPer = 0.001f;
		object.m_effect = 1;
		object.esPer = 0.01f;
		object.start = 1000;
		object.stop = 38000;
		page.list.addLast(object);
		
	    // Ship 2, id 3, appears at 8000 ms. Its esPer and path are the values that p_Update
	    // rewrites at 17000 and 21000 ms.
	    object = new TIntroObject().init2(3,texture.findImage("ship-2"),86,290);
		object.layer = 15;
		object.x1 = 700;
		object.y1 = 535;
		object.mx = 720;
		object.my = 545;
		object.x2 = 750;
		object.y2 = 560;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.004f;
		object.scaleX = 0.7f;
		object.dScaleX = 1.0f;
		object.sScaleX = 0.001f;
		object.scaleY = 0.7f;
		object.dScaleY = 1.0f;
		object.sScaleY = 0.001f;
		object.sPer = 0.001f;
		object.m_effect = 1;
		object.esPer = 0.01f;
		object.start = 8000;
		object.stop = 38000;
		page.list.addLast(object);

	    object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 262;
		object.y1 = 484;
		object.x2 = 681;
		object.y2 = 511;
		// The arc's middle point lies halfway across and 300 above the start. For this ball, mx =
		// 262 + (681 - 262) / 2 = 471.5 and my = 484 - 300 = 184.
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		object.start = 10000;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 217;
		object.y1 = 496;
		object.x2 = 693;
		object.y2 = 560;
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		// The eight cannonballs share id 20 and fire in two volleys, at 10000 to 10300 ms and at
		// 12000 to 12500 ms.
		object.start = 10100;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 183;
		object.y1 = 494;
		object.x2 = 711;
		object.y2 = 532;
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		object.start = 10200;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 143;
		object.y1 = 494;
		object.x2 = 716;
		object.y2 = 497;
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		object.start = 10300;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 225;
		object.y1 = 524;
		object.x2 = 730;
		object.y2 = 525;
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		object.start = 12000;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 291;
		object.y1 = 492;
		object.x2 = 752;
		object.y2 = 492;
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		object.start = 12100;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 217;
		object.y1 = 484;
		object.x2 = 765;
		object.y2 = 521;
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		object.start = 12200;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TCannonBall().init(20,texture.findImage("cannon"),page);
		object.layer = 25;
		object.x1 = 262;
		object.y1 = 524;
		object.x2 = 764;
		object.y2 = 485;
		object.mx = object.x1+(object.x2-object.x1)/2.0f;
		object.my = object.y1-300;
		object.sPer = 0.0045f;
		object.scaleX = 0.4f;
		object.scaleY = 0.4f;
		object.dScaleX = 0.2f;
		object.dScaleY = 0.2f;
		object.sScaleX = 0.0009f;
		object.sScaleY = 0.0009f;
		object.dRot = 1.0f;
		object.sRot = 0.0045f;
		object.alpha = 1.0f;
		object.start = 12500;
		object.stop = 38000;
		page.list.addLast(object);

		object = new TIntroObject().init(4,texture.findImage("overlay"),0);
		object.layer = 30;
		object.x2 = 8;
		object.y2 = 530;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.start = 0;
		object.stop = 38000;
		page.list.addLast(object);

		// Four mist sprites (ids 5 to 8) sit at layer 40, above ship, ball and overlay layers, and
		// fade from 0.9 to full alpha.
		object = new TIntroObject().init(5,texture.findImage("mist1"),1);
		object.layer = 40;
		object.x2 = 166;
		object.y2 = 504;
		object.alpha = 0.9f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.0005f;
		object.per = 1.0f;
		object.start = 0;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(6,texture.findImage("mist2"),1);
		object.layer = 40;
		object.x2 = 923;
		object.y2 = 497;
		object.alpha = 0.9f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.0005f;
		object.per = 1.0f;
		object.start = 0;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(7,texture.findImage("mist1"),1);
		object.layer = 40;
		object.x2 = 300;
		object.y2 = 450;
		object.alpha = 0.9f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.0005f;
		object.per = 1.0f;
		object.start = 0;
		object.stop = 38000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(8,texture.findImage("mist2"),1);
		object.layer = 40;
		object.x2 = 800;
		object.y2 = 450;
		object.alpha = 0.9f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.0005f;
		object.per = 1.0f;
		object.start = 0;
		object.stop = 38000;
		page.list.addLast(object);
		
		list.addLast(page);
		
		// Page 2 begins at zoom 1.35 so that p_Update's 33000 ms change to dZoom 1.0 zooms it out.
		// Its objects overlap page 1 from 33000 to 38000 ms and stay until 51000 ms.
		page = new TIntroPage().init(2);
		page.m_zoom = 1.35f;
		page.dZoom = 1.35f;
		page.m_sZoom = 0.001f;
		
		object = new TIntroObject().init(20,texture.findImage("Story-2-background"),1);
		object.layer = 10;
		object.x2 = 512;
		object.y2 = 384;
		object.alpha = 0;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.003f;
		object.per = 1.0f;
		object.start = 33000;
		object.stop = 51000;
		page.list.addLast(object);
		
	    object = new TIntroObject().init(20,texture.findImage("belki1"),0);
		object.layer = 20;
		object.x2 = 0;
		object.y2 = 0;
		object.alpha = 0;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.per = 1.0f;
		object.start = 33000;
		object.stop = 51000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(20,texture.findImage("belki2"),0);
		object.layer = 20;
		object.x2 = 34;
		object.y2 = 455;
		object.alpha = 0;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.per = 1.0f;
		object.start = 33000;
		object.stop = 51000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(20,texture.findImage("belki3"),0);
		object.layer = 20;
		object.x2 = 652;
		object.y2 = 256;
		object.alpha = 0;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.per = 1.0f;
		object.start = 33000;
		object.stop = 51000;
		page.list.addLast(object);
		
		// The last page 2 sprite appears 5000 ms after the rest, at 38000 ms.
		object = new TIntroObject().init(20,texture.findImage("postacie"),1);
		object.layer = 20;
		object.x2 = 512;
		object.y2 = 500;
		object.alpha = 0;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.003f;
		object.per = 1.0f;
		object.start = 38000;
		object.stop = 51000;
		page.list.addLast(object);
		
		list.addLast(page);
		
		// Page 3 is the map sequence. Its ids 10, 21 to 24 and 60 are the ones moved by the 67000
		// ms block in p_Update.
		page = new TIntroPage().init(3);
		page.m_zoom = 1.0f;
		page.dZoom = 1.0f;
		
		// Uses background1 rather than the texture pages. Its per and m_dPer begin at 0, so it
		// holds at x1/y1 until p_Update raises m_dPer.
		object = new TIntroObject().init(10,background1,0);
		object.layer = 5;
		object.x1 = 0;
		object.y1 = 150;
		object.x2 = 0;
		object.y2 = 0;
		object.mx = 0;
		object.my = 0;
		object.per = 0.0f;
		object.m_dPer = 0.0f;
		object.alpha = 0.0f;
		object.sAlpha = 0.05f;
		object.dAlpha = 1.0f;
		object.start = 67000;
		page.list.addLast(object);

		object = new TIntroObject().init(21,texture.findImage("map-part-1"),0);
		object.layer = 10;
		object.x2 = 0;
		object.y2 = 55;
		object.alpha = 0.0f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.per = 1.0f;
		object.start = 42000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(22,texture.findImage("map-part-2"),0);
		object.layer = 10;
		object.x2 = 279;
		object.y2 = 52;
		object.alpha = 0.0f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.per = 1.0f;
		object.start = 42000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(23,texture.findImage("map-part-3"),0);
		object.layer = 10;
		object.x2 = 421;
		object.y2 = 319;
		object.alpha = 0.0f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.per = 1.0f;
		object.start = 42000;
		page.list.addLast(object);
		
		object = new TIntroObject().init(24,texture.findImage("map-part-4"),0);
		object.layer = 10;
		object.x2 = 551;
		object.y2 = 159;
		object.alpha = 0.0f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.002f;
		object.per = 1.0f;
		object.start = 42000;
		page.list.addLast(object);
		
		// The route is marked by 20 markers with id 60, 17 dots and 3 crosses, one every 750 ms
		// from 51000 to 65250 ms (51000 + 19 × 750), each with sound 39.
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 184;
		object.y2 = 300;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 51000;
		object.sound = 39;
		page.list.addLast(object);
		
        object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 210;
		object.y2 = 300;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 51750;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 236;
		object.y2 = 317;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 52500;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 253;
		object.y2 = 338;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 53250;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 252;
		object.y2 = 372;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 54000;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 244;
		object.y2 = 400;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 54750;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 230;
		object.y2 = 423;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 55500;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 228;
		object.y2 = 448;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 56250;
		object.sound = 39;
		page.list.addLast(object);
		
		// Crosses use the same id 60 as the dots, so the 67000 ms slide moves them too.
		object = new TIntroObject().init(60,texture.findImage("cross"),1);
		object.layer = 20;
		object.x2 = 205;
		object.y2 = 478;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 57000;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 231;
		object.y2 = 501;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 57750;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 257;
		object.y2 = 496;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 58500;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 282;
		object.y2 = 486;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 59250;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 302;
		object.y2 = 498;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 60000;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 316;
		object.y2 = 514;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 60750;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("cross"),1);
		object.layer = 20;
		object.x2 = 312;
		object.y2 = 556;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 61500;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 334;
		object.y2 = 578;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 62250;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 356;
		object.y2 = 586;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 63000;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 380;
		object.y2 = 606;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 63750;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("dot"),1);
		object.layer = 20;
		object.x2 = 411;
		object.y2 = 626;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 64500;
		object.sound = 39;
		page.list.addLast(object);
		
		object = new TIntroObject().init(60,texture.findImage("cross"),1);
		object.layer = 20;
		object.x2 = 446;
		object.y2 = 596;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.start = 65250;
		object.sound = 39;
		page.list.addLast(object);
		
		// Five id 70 objects start every 2000 ms from 52000 to 60000 ms. Each grows from scale 0
		// toward 10 while fading from 1 to 0, alternating dRot between 1 and -1, with sound 34; id
		// 70 keeps them out of the 67000 ms slide.
		object = new TIntroObject().init(70,texture.findImage("gameField-1"),1);
		object.layer = 30;
		object.x2 = 900;
		object.y2 = 300;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 0.0f;
		object.sAlpha = 0.003f;
		object.scaleX = 0;
		object.scaleY = 0;
		object.dScaleX = 10.0f;
		object.dScaleY = 10.0f;
		object.sScaleX = 0.005f;
		object.sScaleY = 0.005f;
		object.start = 52000;
		object.dRot = 1;
		object.sRot = 0.003f;
		object.sound = 34;
		page.list.addLast(object);
		
		object = new TIntroObject().init(70,texture.findImage("gameField-2"),1);
		object.layer = 30;
		object.x2 = 500;
		object.y2 = 400;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 0.0f;
		object.sAlpha = 0.003f;
		object.scaleX = 0;
		object.scaleY = 0;
		object.dScaleX = 10.0f;
		object.dScaleY = 10.0f;
		object.sScaleX = 0.005f;
		object.sScaleY = 0.005f;
		object.start = 54000;
		object.dRot = -1;
		object.sRot = 0.003f;
		object.sound = 34;
		page.list.addLast(object);
		
		object = new TIntroObject().init(70,texture.findImage("gameField-1"),1);
		object.layer = 30;
		object.x2 = 700;
		object.y2 = 350;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 0.0f;
		object.sAlpha = 0.003f;
		object.scaleX = 0;
		object.scaleY = 0;
		object.dScaleX = 10.0f;
		object.dScaleY = 10.0f;
		object.sScaleX = 0.005f;
		object.sScaleY = 0.005f;
		object.start = 56000;
		object.dRot = 1;
		object.sRot = 0.003f;
		object.sound = 34;
		page.list.addLast(object);
		
		object = new TIntroObject().init(70,texture.findImage("gameField-2"),1);
		object.layer = 30;
		object.x2 = 400;
		object.y2 = 400;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 0.0f;
		object.sAlpha = 0.003f;
		object.scaleX = 0;
		object.scaleY = 0;
		object.dScaleX = 10.0f;
		object.dScaleY = 10.0f;
		object.sScaleX = 0.005f;
		object.sScaleY = 0.005f;
		object.start = 58000;
		object.dRot = -1;
		object.sRot = 0.003f;
		object.sound = 34;
		page.list.addLast(object);
		
		object = new TIntroObject().init(70,texture.findImage("gameField-1"),1);
		object.layer = 30;
		object.x2 = 800;
		object.y2 = 300;
		object.per = 1.0f;
		object.alpha = 1.0f;
		object.dAlpha = 0.0f;
		object.sAlpha = 0.003f;
		object.scaleX = 0;
		object.scaleY = 0;
		object.dScaleX = 10.0f;
		object.dScaleY = 10.0f;
		object.sScaleX = 0.005f;
		object.sScaleY = 0.005f;
		object.start = 60000;
		object.dRot = 1;
		object.sRot = 0.003f;
		object.sound = 34;
		page.list.addLast(object);
		
		list.addLast(page);
		
		// Page 4 carries the pirate sequence from 29000 ms and the closing fade from 82000 ms.
		page = new TIntroPage().init(4);
		page.m_zoom = 1.0f;
		page.dZoom = 1.0f;

		object = new TIntroObject().init2(30,texture.findImage("pirate"),130,200);
		object.layer = 10;
		object.x2 = 512;
		object.y2 = 390;
		object.alpha = 0;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.005f;
		object.scaleX = 0.7f;
		object.sScaleX = 0.002f;
		object.scaleY = 0.7f;
		object.sScaleY = 0.002f;
		object.per = 1.0f;
		object.start = 29000;
		object.stop = 43500;
		page.list.addLast(object);
		
		// Object 31 grows from 1.0 toward 2.0 scale from 43000 ms; p_Update sets its dAlpha to 0
		// at 46000 ms.
		object = new TIntroObject().init2(31,texture.findImage("pirate"),130,25);
		object.layer = 20;
		object.x2 = 512;
		object.y2 = 215;
		
		object.alpha = 1.0f;
		object.dAlpha = 1.0f;
		object.sAlpha = 0.0017f;
		object.scaleX = 1.0f;
		object.sScaleX = 0.0015f;
		object.dScaleX = 2.0f;
		object.scaleY = 1.0f;
		object.sScaleY = 0.0015f;
		object.dScaleY = 2.0f;
		object.per = 1.0f;
		object.start = 43000;
		page.list.addLast(object);
		
		// Has no image; layer 500 places it above every other layer set here as its alpha rises
		// from 0 toward 1 after 82000 ms.
		object = new TIntroObject().init(32,null,0);
		object.layer = 500;
		object.x2 = 0;
		object.y2 = 0;
		object.alpha = 0.0f;
		object.sAlpha = 0.0035f;
		object.dAlpha = 1.0f;
		object.per = 1.0f;
		object.start = 82000;
		page.list.addLast(object);
		
		list.addLast(page);
				
		return 0;
		
	}

}
