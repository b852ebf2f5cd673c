/*
 * Plays the end-of-game story as four animated scenes, with timed caption texts over black
 * letterbox bars, then hands control to the credits screen. p_Setup reads the caption list and
 * places the falling leaves, and p_Prepare loads the images, resets all progress values and starts
 * at stage 1. After that, p_Update and p_Draw dispatch on `stage`. Odd stages show one scene
 * alone. Even stages 2, 4 and 6 draw the previous scene underneath while the next one fades in.
 * Each scene's update method advances its own slots of `progress` by `g_delta` and moves `stage`
 * forward when a slot reaches its limit.
 */
package com.galdatix.arizona;

class c_TStoryOutro extends c_TScreen
{
	//story txt
	TextList texts = new TextList().init();
	Leaf[] leafs = new Leaf[12];
	/**
	 * Stays 0 until p_Prepare runs, and no scene is drawn or updated in stage 0.
	 */
	int stage = 0;
	/**
	 * Shared animation clock per effect, each value normally in 0..1, for example 0 for the scene
	 * 1 pan, 1 for the scene 2 fade and 10 for the final zoom; p_Prepare zeroes all 20 entries.
	 */
	float[] progress = new float[20];

	//sprites

	//scene 1
	c_Image s1Background1 = null;
	c_Image s1Background2 = null;
	c_Image[] s1Bags = new c_Image[2];
	//scene 2
	c_Image s2Background1 = null;
	c_Image s2Background2 = null;
	c_Image[] s2Leaf = new c_Image[2];
	//scene 2 and 3
	c_Image plane = null;
	//scene 3
	c_Image s3Background = null;
	//last scene
	c_Image s4Background = null;
	c_Image gradient = null;

	/**
	 * Millisecond timestamp taken in p_Prepare and passed unchanged to every StoryText update and
	 * draw call.
	 */
	int time = 0;
	TexturePageArray texture = null;
	c_Image s2Plane = null;

	/**
	 * A fade speed of 0.015 sets how fast the screen's own fade runs when entering and leaving.
	 */
	public final c_TStoryOutro m_TStoryOutro_new(){super.m_TScreen_new();
		m_id = "STORY_OUTRO";
		m_fadeSpeed = 0.015f;
		return this;}

	@Override
	public final int p_Setup()
	{
		//load parts
		c_TRCMFile file=bb_basics.g_loadRCMFile("data/storyOutro.dat", 0);
		// Captions come from a language-specific text file, and the .dat file supplies the text
		// ids and layout for each one.
		c_TTxtFile txt=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/storyOutro.txt");
		//read all rows/text elements
		for (int i = 1; i<=file.p_getFloat("story::i", 0,0); i++)
		{
			//make element
			StoryText temp = new StoryText().init();
			//add text array
			String tt = bb_MGui.g_readTxtData(txt, (int)file.p_getFloat("story::text"+String.valueOf(i)+"::txt", 0,0));
			//maybe multiple rows
			temp.texts = ListFactory.arrayToList(bb_std_lang.split(tt, "#ENTER#"));
			//def data
			temp.start=(int)file.p_getFloat("story::text"+String.valueOf(i)+"::startTime", 0,0);
			// Start and life are read as whole numbers and compared later against the `time` clock
			// inside StoryText.
			temp.life=(int)file.p_getFloat("story::text"+String.valueOf(i)+"::lifeTime", 0,0);
			temp.font=(int)file.p_getFloat("story::text"+String.valueOf(i)+"::font", 0,0);
			//dim
			temp.dim = bb_MGui.g_createSimpleDim(
				(int)file.p_getFloat("story::text"+String.valueOf(i)+"::dim", 0,0),
				(int)file.p_getFloat("story::text"+String.valueOf(i)+"::dim", 1,0),
				0
			);
			//add to list
			texts.addLast(temp);
		}

		//leafs
		leafs[0] = new Leaf().init(0, 2497, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[1] = new Leaf().init(1, 2497, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[2] = new Leaf().init(0, 2497, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[3] = new Leaf().init(1, 2497, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[4] = new Leaf().init(0, 2497, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[5] = new Leaf().init(1, 2497, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[6] = new Leaf().init(0, 2873, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[7] = new Leaf().init(1, 2873, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[8] = new Leaf().init(0, 2873, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[9] = new Leaf().init(1, 2873, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[10] = new Leaf().init(0, 2873, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));
		leafs[11] = new Leaf().init(1, 2873, 470, bb_random.g_Rnd2(-30, 30), bb_random.g_Rnd2(5, 10));

		return 0;
	}

	public final int drawScene1()
	{
		bb_graphics.g_PushMatrix();
		// Eased pan, from 0 to 1476 pixels left as progress[0] goes from 0 to 1.
		bb_graphics.g_Translate((-1476)*bb_functions.g_Sin90(progress[0]), 170);
			bb_graphics.g_PushMatrix();
			// Translating by 220 and then drawing at -220 makes the scale pivot sit at y 220 of
			// the strip rather than its top. The scale eases from 1.3 down to 1.0.
			bb_graphics.g_Translate(0, 220);
			bb_graphics.g_Scale(1+(0.3f*(1-bb_functions.g_Sin90(progress[0]))), 1+(0.3f*(1-bb_functions.g_Sin90(progress[0]))));
				// The wide background is packed as two 1024x441 rows of one atlas image and laid
				// side by side at x 0 and 1023 with a one-pixel overlap. A second image follows at
				// x 2046.
				bb_graphics.g_DrawImageRect(s1Background1, 0, -220, 0, 0, 1024, 441, 0);
				bb_graphics.g_DrawImageRect(s1Background1, 1023, -220, 0, 441, 1024, 441, 0);
				bb_graphics.g_DrawImage(s1Background2, 2046, -220, 0);
			bb_graphics.g_PopMatrix();
		bb_graphics.g_PopMatrix();
		//bags
		bb_graphics.g_PushMatrix();
		// The bags layer pans only 749 pixels and scales from 1.5 to 1.1, so it moves at a
		// different rate from the background behind it.
		bb_graphics.g_Translate(-749*bb_functions.g_Sin90(progress[0]), 180);
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(0, 220);
			bb_graphics.g_Scale(1.1f+(0.4f*(1-bb_functions.g_Sin90(progress[0]))), 1.1f+(0.4f*(1-bb_functions.g_Sin90(progress[0]))));
				bb_graphics.g_DrawImage(s1Bags[0], 0, -220, 0);
				bb_graphics.g_DrawImage(s1Bags[1], 1023, -220, 0);
			bb_graphics.g_PopMatrix();
		bb_graphics.g_PopMatrix();
			
		return 0;
	}

	public final int drawScene2()
	{
		// During the stage 2 fade-in, scene 1 stays visible underneath.
		if(stage == 2)
			drawScene1();

		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(progress[1]));

		bb_graphics.g_PushMatrix();
		// The background slides in from 1974 pixels left to 0 as progress[3] eases toward 1.
		bb_graphics.g_Translate((-1974)*(1-bb_functions.g_Sin90(progress[3])), 170);
			bb_graphics.g_DrawImageRect(s2Background1, 0, 0, 0, 0, 1024, 471, 0);
			bb_graphics.g_DrawImageRect(s2Background1, 1023, 0, 0, 471, 1024, 471, 0);
			bb_graphics.g_DrawImage(s2Background2, 2046, 0, 0);

			for(int i = 0; i<=11; i++)
			{
				// The leaves are drawn inside the background matrix, so they pan with it.
				leafs[i].draw(s2Leaf);
			}
		bb_graphics.g_PopMatrix();

		// Cos90 of progress[4] runs from 1 down to 0, and that value is fed both to the Bezier
		// path and to the scale, which shrinks from 1.0 to 0.6.
		bb_graphics.g_DrawImage2(
			plane,
			bb_functions.g_UpdateBezier(-310, 1024, 512, bb_functions.g_Cos90(progress[4])),
			bb_functions.g_UpdateBezier(93, 348, 348, bb_functions.g_Cos90(progress[4])),
			0,
			0.6f+(0.4f*bb_functions.g_Cos90(progress[4])),
			0.6f+(0.4f*bb_functions.g_Cos90(progress[4])),
			0
		);

		// The alpha is reset so the letterbox and the texts drawn later are opaque.
		bb_graphics.g_SetAlpha(1);

		return 0;
	}

	public final int drawScene3()
	{
		if(stage == 4)
			drawScene2();

		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(progress[5]));
			// s3Background is mid-handled, so drawing at 512,384 centres it. The scale goes from
			// 1.3 down by 0.3 times progress[7].
			bb_graphics.g_DrawImage2(s3Background, 512, 384, 0.0f, 1.3f-(progress[7]*0.3f), 1.3f-(progress[7]*0.3f), 0);
			// The plane uses the same Bezier points as scene 2, with t running as 1 minus
			// progress[6].
			bb_graphics.g_DrawImage(plane, bb_functions.g_UpdateBezier(-310, 1024, 512, 1-progress[6]), bb_functions.g_UpdateBezier(93, 348, 348, 1-progress[6]), 0);
		bb_graphics.g_SetAlpha(1);

		return 0;
	}

	public final int drawScene4()
	{
		if(stage == 6)
			drawScene3();
	
		bb_graphics.g_SetAlpha(bb_functions.g_Sin90(progress[8]));
			// Zooms from 1.0 to 1.3 as progress[10] goes to 1.
			bb_graphics.g_DrawImage2(s4Background, 512, 384, 0.0f, 1+(progress[10]*0.3f), 1+(progress[10]*0.3f), 0);
		bb_graphics.g_SetAlpha(1);

		return 0;
	}

	@Override
	public final int p_Draw(boolean fadeing)
	{
		if(stage == 1)
			drawScene1();
		if(stage == 2 || stage == 3)
			drawScene2();
		if(stage == 4 || stage == 5)
			drawScene3();
		if(stage == 6 || stage == 7)
			drawScene4();

		//text borders
		bb_graphics.g_SetColor(0,0,0);
		// Black bars cover the top and bottom 170 pixels of a 768-high frame, leaving y 170..598
		// for the scene.
		bb_graphics.g_DrawRect(0, 598, 1024, 170);
		bb_graphics.g_DrawRect(0, 0, 1024, 170);
		//text borders coat
		bb_graphics.g_SetColor(0xff,0xff,0xff);
		for(int i = 0; i<=15; i++)
		{
			// Sixteen 64-pixel gradient tiles span the 1024-wide bars. The bottom tiles are
			// rotated 180 degrees and shifted by 64 so they cover the same column facing upward.
			bb_graphics.g_DrawImage(gradient, i*64, 170, 0);
			bb_graphics.g_DrawImage2(gradient, 64+(i*64), 598, 180,1,1, 0);
		}
		//text
		StoryTextEnumerator enumerator = texts.objectEnumerator();
		while(enumerator.hasNext())
		{
			StoryText temp = enumerator.nextObject();
			temp.draw(time);
		}

		return 0;
	}

	public final int updateScene1()
	{
		// When progress[0] passes 1 it is clamped and scene 2 begins. The step size is derived
		// from 23000, with the same pattern later using 16000, 18000, 9000 and 15000.
		progress[0]=progress[0]+(bb_functions.g_TimeToPerStep(23000) * bb_MControl.g_delta);
		if(progress[0] > 1)
		{
			progress[0] = 1;
			stage = 2;
		}
		return 0;
	}

	public final int updateScene2()
	{
		//fade
		if(stage == 2)
		{
			// A fixed 0.008 per delta unit makes the fade take about 125 delta units.
			progress[1]=progress[1]+(0.008f*bb_MControl.g_delta);
			if(progress[1] >= 1)
			{
				progress[1] = 1;
				stage = 3;
			}
		}
		// progress[3] and progress[4] advance at the same rate in stages 2 and 3, so the pan and
		// the plane flight finish together.
		progress[3]=progress[3]+(bb_functions.g_TimeToPerStep(16000) * bb_MControl.g_delta);

		if(progress[3] > 1)
		{
			progress[3] = 1;
		}
		progress[4]=progress[4]+(bb_functions.g_TimeToPerStep(16000) * bb_MControl.g_delta);

		if(progress[4] > 1)
		{
			progress[4] = 1;
			stage = 4;
		}

		//update leafs
		for(int i = 0; i<=11; i++)leafs[i].update();


		return 0;
	}

	public final int updateScene3()
	{
		//fade
		if(stage == 4)
		{
			progress[5]=progress[5]+(0.008f*bb_MControl.g_delta);
			if(progress[5] >= 1)
			{
				progress[5] = 1;
				stage = 5;
			}
		}
		//plane
		progress[6]=progress[6]+(bb_functions.g_TimeToPerStep(18000) * bb_MControl.g_delta);
		if(progress[6] > 1)
		{
			progress[6] = 1;
		}
		//shrink
		progress[7]=progress[7]+(bb_functions.g_TimeToPerStep(9000) * bb_MControl.g_delta);
		// Scene 4 starts fading in once progress[7] passes 0.8, when the scale is about 1.06.
		// progress[7] is not clamped here; updateScene4 clamps it at 1 while stage 6 lasts.
		if(progress[7] > 0.8f)
		{
			stage = 6;
		}

		return 0;
	}

	public final int updateScene4()
	{
		//finish scene 3 while fading in
		if(stage == 6)
		{
			// During stage 6 this keeps scene 3's plane and shrink running, because updateScene3
			// is no longer called.
			progress[6]=progress[6]+(bb_functions.g_TimeToPerStep(18000) * bb_MControl.g_delta);
			if(progress[6] > 1)
			{
				progress[6] = 1;
			}
			//shrink
			progress[7]=progress[7]+(bb_functions.g_TimeToPerStep(9000) * bb_MControl.g_delta);
			if(progress[7] > 1)
			{
				progress[7] = 1;
			}

			progress[8]=progress[8]+(0.008f*bb_MControl.g_delta);
			if(progress[8] >= 1)
			{
				progress[8] = 1;
				stage = 7;
			}
		}
		progress[9]=progress[9]+(0.004f*bb_MControl.g_delta);
		if(progress[9] > 1)
		{
			progress[9] = 1;
		}

		//zoom img
		progress[10]=progress[10]+(bb_functions.g_TimeToPerStep(15000) * bb_MControl.g_delta);
		// The clamp sets exactly 1, which is what the exit check in p_Update compares against.
		if(progress[10] > 1)
		{
			progress[10] = 1;
		}


		return 0;
	}

	@Override
	public final int p_Update(boolean fadeing)
	{
		StoryTextEnumerator enumerator = texts.objectEnumerator();
		while(enumerator.hasNext())
		{
			StoryText temp = enumerator.nextObject();
			temp.update(time);
		}

		if(stage == 1)
			updateScene1();
		if(stage == 2 || stage == 3)
			updateScene2();
		if(stage == 4 || stage == 5)
			updateScene3();
		if(stage == 6 || stage == 7)
			updateScene4();

		//on click or when the last zoom is done
		if (!fadeing && (GameMain.g_mouse.m_leftPressed != 0 ||  progress[10] == 1))
		{
			GameMain.g_profileManager.m_profile.actLevelState = 2;
			//save
			GameMain.g_profileManager.p_SaveStatus();
			//Credits
			GameMain.g_control.p_SetScreen("CREDITS");
		}
		return 0;
	}

	@Override
	public final int p_Prepare()
	{
		// All images below are looked up by name in this texture page set, which p_Free discards.
		texture = new TexturePageArray().init("gfx/textures", "storyEnd#.xml", 5);

		//scene 1
		s1Background1 = texture.findImage("background1-1");
		s1Background2 = texture.findImage("background1-2");
		s1Bags[0] = texture.findImage("bags1");
		s1Bags[1] = texture.findImage("bags2");
		//scene 2
		s2Background1 = texture.findImage("back-03-1");
		s2Background2 = texture.findImage("back-03-3");

		s2Leaf[0] = texture.findImage("leaf-1");
		// The leaf handles set the pivot used when Leaf draws these images.
		s2Leaf[0].p_SetHandle(148,231);
		s2Leaf[1] = texture.findImage("leaf-2");
		s2Leaf[1].p_SetHandle(55,263);
		//scene 3 background
		s3Background = texture.findImage("background2");
		bb_functions.g_MidHandleImage(s3Background);
		//last background
		s4Background = texture.findImage("background3");
		bb_functions.g_MidHandleImage(s4Background);

		gradient = texture.findImage("gradient");
		plane = texture.findImage("plane");

		GameMain.g_globalSound.p_PlayMyMusic("end");
		for(int i = 0; i<=19; i++)
		{
			progress[i] = 0;
		}
		// Stage 1 starts the sequence, and the timestamp restarts the caption timing on every
		// prepare.
		stage = 1;
		time = bb_app.g_Millisecs();

		return 0;
	}

	@Override
	public final int p_Free()
	{
		s1Background1 = null;
		s1Background2 = null;
		s1Bags[0] = null;
		s1Bags[1] = null;
		s2Background1 = null;
		s2Background2 = null;
		s2Plane = null;
		s2Leaf[0] = null;
		s2Leaf[1] = null;
		s3Background = null;
		s4Background = null;
		gradient = null;
		plane = null;

		// This needs p_Prepare to have run, since texture is created there.
		texture.discard();
		texture = null;

		return 0;
	}

}
