package com.galdatix.arizona;

class StoryOutro extends TScreen
{
	//story txt
	TextList texts = new TextList().create();
	Leaf[] leafs = new Leaf[12];
	int stage = 0;
	float[] progress = new float[20];

	//sprites

	//scene 1
	Image s1Background1 = null;
	Image s1Background2 = null;
	Image[] s1Bags = new Image[2];
	//scene 2
	Image s2Background1 = null;
	Image s2Background2 = null;
	Image[] s2Leaf = new Image[2];
	//scene 2 and 3
	Image plane = null;
	//scene 3
	Image s3Background = null;
	//last scene
	Image s4Background = null;
	Image gradient = null;

	int time = 0;
	TexturePageArray texture = null;
	Image s2Plane = null;

	public final StoryOutro create(){super.create();
		id = "STORY_OUTRO";
		fadeSpeed = 0.015f;
		return this;}

	@Override
	public final int setup()
	{
		//load parts
		RcmFile file=Basics.loadRcmFile("data/storyOutro.dat", 0);
		TxtFile txt=MGui.loadTxtFile("txt/"+GameMain.langDir+"/storyOutro.txt");
		//read all rows/text elements
		for (int i = 1; i<=file.getFloat("story::i", 0,0); i++)
		{
			//make element
			StoryText temp = new StoryText().create();
			//add text array
			String tt = MGui.readTxtData(txt, (int)file.getFloat("story::text"+String.valueOf(i)+"::txt", 0,0));
			//maybe multiple rows
			temp.texts = ListFactory.arrayToList(StdLang.split(tt, "#ENTER#"));
			//def data
			temp.start=(int)file.getFloat("story::text"+String.valueOf(i)+"::startTime", 0,0);
			temp.life=(int)file.getFloat("story::text"+String.valueOf(i)+"::lifeTime", 0,0);
			temp.font=(int)file.getFloat("story::text"+String.valueOf(i)+"::font", 0,0);
			//dim
			temp.dim = MGui.createSimpleDim(
				(int)file.getFloat("story::text"+String.valueOf(i)+"::dim", 0,0),
				(int)file.getFloat("story::text"+String.valueOf(i)+"::dim", 1,0),
				0
			);
			//add to list
			texts.addLast(temp);
		}

		//leafs
		leafs[0] = new Leaf().create(0, 2497, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		// Even indices use leaf image 0 and odd ones use image 1. Six leaves start at each of the
		// two x positions.
		leafs[1] = new Leaf().create(1, 2497, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[2] = new Leaf().create(0, 2497, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[3] = new Leaf().create(1, 2497, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[4] = new Leaf().create(0, 2497, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[5] = new Leaf().create(1, 2497, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[6] = new Leaf().create(0, 2873, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[7] = new Leaf().create(1, 2873, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[8] = new Leaf().create(0, 2873, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[9] = new Leaf().create(1, 2873, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[10] = new Leaf().create(0, 2873, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));
		leafs[11] = new Leaf().create(1, 2873, 470, Random.rnd2(-30, 30), Random.rnd2(5, 10));

		return 0;
	}

	public final int drawScene1()
	{
		Graphics.pushMatrix();
		Graphics.translate((-1476)*Functions.sin90(progress[0]), 170);
			Graphics.pushMatrix();
			// Translating by 220 and drawing at -220 makes the scale pivot 220 pixels below the
			// image top. Scale is 1.3 when sin90 gives 0 and 1.0 when it gives 1.
			Graphics.translate(0, 220);
			Graphics.scale(1+(0.3f*(1-Functions.sin90(progress[0]))), 1+(0.3f*(1-Functions.sin90(progress[0]))));
				Graphics.drawImageRect(s1Background1, 0, -220, 0, 0, 1024, 441, 0);
				// The wide background is two 1024x441 strips stacked in one image. They are laid
				// side by side at x 0 and 1023, overlapping by one pixel, with the third piece at
				// 2046.
				Graphics.drawImageRect(s1Background1, 1023, -220, 0, 441, 1024, 441, 0);
				Graphics.drawImage(s1Background2, 2046, -220, 0);
			Graphics.popMatrix();
		Graphics.popMatrix();
		//bags
		Graphics.pushMatrix();
		// The bags pan 749 against the background's 1476 and use their own zoom, from 1.5 down to
		// 1.1.
		Graphics.translate(-749*Functions.sin90(progress[0]), 180);
			Graphics.pushMatrix();
			Graphics.translate(0, 220);
			Graphics.scale(1.1f+(0.4f*(1-Functions.sin90(progress[0]))), 1.1f+(0.4f*(1-Functions.sin90(progress[0]))));
				Graphics.drawImage(s1Bags[0], 0, -220, 0);
				Graphics.drawImage(s1Bags[1], 1023, -220, 0);
			Graphics.popMatrix();
		Graphics.popMatrix();
			
		return 0;
	}

	public final int drawScene2()
	{
		// Even stages (2, 4, 6) are cross-fades: the previous scene is drawn underneath while this
		// one fades in by alpha. Odd stages draw only the current scene.
		if(stage == 2)
			drawScene1();

		Graphics.setAlpha(Functions.sin90(progress[1]));

		Graphics.pushMatrix();
		Graphics.translate((-1974)*(1-Functions.sin90(progress[3])), 170);
			Graphics.drawImageRect(s2Background1, 0, 0, 0, 0, 1024, 471, 0);
			Graphics.drawImageRect(s2Background1, 1023, 0, 0, 471, 1024, 471, 0);
			Graphics.drawImage(s2Background2, 2046, 0, 0);

			// Leaves are drawn inside the background transform so they pan with it. The bound 11
			// must match the 12-slot leafs array.
			for(int i = 0; i<=11; i++)
			{
				leafs[i].draw(s2Leaf);
			}
		Graphics.popMatrix();

		Graphics.drawImage2(
			plane,
			Functions.updateBezier(-310, 1024, 512, Functions.cos90(progress[4])),
			Functions.updateBezier(93, 348, 348, Functions.cos90(progress[4])),
			0,
			0.6f+(0.4f*Functions.cos90(progress[4])),
			0.6f+(0.4f*Functions.cos90(progress[4])),
			0
		);

		Graphics.setAlpha(1);

		return 0;
	}

	public final int drawScene3()
	{
		if(stage == 4)
			drawScene2();

		Graphics.setAlpha(Functions.sin90(progress[5]));
			Graphics.drawImage2(s3Background, 512, 384, 0.0f, 1.3f-(progress[7]*0.3f), 1.3f-(progress[7]*0.3f), 0);
			// Same curve endpoints as the plane in scene 2.
			Graphics.drawImage(plane, Functions.updateBezier(-310, 1024, 512, 1-progress[6]), Functions.updateBezier(93, 348, 348, 1-progress[6]), 0);
		Graphics.setAlpha(1);

		return 0;
	}

	public final int drawScene4()
	{
		if(stage == 6)
			drawScene3();
	
		Graphics.setAlpha(Functions.sin90(progress[8]));
			Graphics.drawImage2(s4Background, 512, 384, 0.0f, 1+(progress[10]*0.3f), 1+(progress[10]*0.3f), 0);
		Graphics.setAlpha(1);

		return 0;
	}

	@Override
	public final int draw(boolean fadeing)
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
		Graphics.setColor(0,0,0);
		// Black bars cover the top and bottom 170 pixels; 598 + 170 = 768.
		Graphics.drawRect(0, 598, 1024, 170);
		Graphics.drawRect(0, 0, 1024, 170);
		//text borders coat
		Graphics.setColor(0xff,0xff,0xff);
		// 16 tiles of 64 pixels span the 1024-wide screen. The bottom tiles are rotated 180
		// degrees and shifted one tile along x.
		for(int i = 0; i<=15; i++)
		{
			Graphics.drawImage(gradient, i*64, 170, 0);
			Graphics.drawImage2(gradient, 64+(i*64), 598, 180,1,1, 0);
		}
		//text
		TextEnumerator enumerator = texts.objectEnumerator();
		while(enumerator.hasNext())
		{
			StoryText temp = enumerator.nextObject();
			temp.draw(time);
		}

		return 0;
	}

	public final int updateScene1()
	{
		progress[0]=progress[0]+(Functions.timeToPerStep(23000) * MControl.delta);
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
			// Fixed step per delta: at 0.008 the fade completes after 1 / 0.008 = 125 delta units.
			progress[1]=progress[1]+(0.008f*MControl.delta);
			if(progress[1] >= 1)
			{
				progress[1] = 1;
				stage = 3;
			}
		}
		progress[3]=progress[3]+(Functions.timeToPerStep(16000) * MControl.delta);

		if(progress[3] > 1)
		{
			progress[3] = 1;
		}
		progress[4]=progress[4]+(Functions.timeToPerStep(16000) * MControl.delta);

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
			progress[5]=progress[5]+(0.008f*MControl.delta);
			if(progress[5] >= 1)
			{
				progress[5] = 1;
				stage = 5;
			}
		}
		//plane
		progress[6]=progress[6]+(Functions.timeToPerStep(18000) * MControl.delta);
		if(progress[6] > 1)
		{
			progress[6] = 1;
		}
		//shrink
		progress[7]=progress[7]+(Functions.timeToPerStep(9000) * MControl.delta);
		// Scene 4 takes over at 80% of the shrink, before the plane and shrink finish.
		// updateScene4 keeps advancing progress[6] and [7] during stage 6, so scene 3 keeps moving
		// under the fade-in.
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
			progress[6]=progress[6]+(Functions.timeToPerStep(18000) * MControl.delta);
			if(progress[6] > 1)
			{
				progress[6] = 1;
			}
			//shrink
			progress[7]=progress[7]+(Functions.timeToPerStep(9000) * MControl.delta);
			if(progress[7] > 1)
			{
				progress[7] = 1;
			}

			progress[8]=progress[8]+(0.008f*MControl.delta);
			if(progress[8] >= 1)
			{
				progress[8] = 1;
				stage = 7;
			}
		}
		progress[9]=progress[9]+(0.004f*MControl.delta);
		if(progress[9] > 1)
		{
			progress[9] = 1;
		}

		//zoom img
		progress[10]=progress[10]+(Functions.timeToPerStep(15000) * MControl.delta);
		// Clamped to exactly 1 so the == test in update can end the outro. This zoom runs through
		// both stage 6 and stage 7.
		if(progress[10] > 1)
		{
			progress[10] = 1;
		}


		return 0;
	}

	@Override
	public final int update(boolean fadeing)
	{
		TextEnumerator enumerator = texts.objectEnumerator();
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
		if (!fadeing && (GameMain.mouse.leftPressed != 0 ||  progress[10] == 1))
		{
			GameMain.profileManager.profile.actLevelState = 2;
			//save
			GameMain.profileManager.saveStatus();
			//Credits
			GameMain.control.setScreen("CREDITS");
		}
		return 0;
	}

	@Override
	public final int prepare()
	{
		texture = new TexturePageArray().create("gfx/textures", "storyEnd#.xml", 5);

		//scene 1
		s1Background1 = texture.findImage("background1-1");
		s1Background2 = texture.findImage("background1-2");
		s1Bags[0] = texture.findImage("bags1");
		s1Bags[1] = texture.findImage("bags2");
		//scene 2
		s2Background1 = texture.findImage("back-03-1");
		s2Background2 = texture.findImage("back-03-3");

		s2Leaf[0] = texture.findImage("leaf-1");
		s2Leaf[0].setHandle(148,231);
		s2Leaf[1] = texture.findImage("leaf-2");
		s2Leaf[1].setHandle(55,263);
		//scene 3 background
		s3Background = texture.findImage("background2");
		// Centred handle, so drawing at 512,384 centres the image and scales it about its middle.
		Functions.midHandleImage(s3Background);
		//last background
		s4Background = texture.findImage("background3");
		Functions.midHandleImage(s4Background);

		gradient = texture.findImage("gradient");
		plane = texture.findImage("plane");

		GameMain.globalSound.playMyMusic("end");
		// Resets all state so the outro restarts each time it is shown. The bound 19 must match
		// the 20-slot progress array.
		for(int i = 0; i<=19; i++)
		{
			progress[i] = 0;
		}
		stage = 1;
		// Story texts time their start and life against this moment.
		time = App.millisecs();

		return 0;
	}

	@Override
	public final int free()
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

		// The images belong to this texture page, so they are cleared before it is discarded.
		texture.discard();
		texture = null;

		return 0;
	}

}
