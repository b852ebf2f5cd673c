/*
 * Plays the animated story intro as a screen. p_Setup reads the timed captions and places the
 * leaves, p_Prepare loads the images and starts the clock, and each frame p_Update advances a
 * stage machine while p_Draw renders the matching scene. Three scenes run in order: chest images
 * open while a pistol image fades, a shadow crosses a second background, and then a panorama pans
 * while a plane flies in and the view zooms. Progress lives in the shared per array and the stage
 * field. StoryText captions overlay every scene until a click or the finished zoom moves on to the
 * next screen.
 */
package com.galdatix.arizona;

class c_TStoryStart extends c_TScreen {
  
  TextList texts = new TextList().init(  );
  
  Leaf[] leafs = new Leaf[ 12 ];
  
  /**
   * Scene phase. Stages 1 and 2 select scenes 1 and 2, stage 3 runs scene 3 with scene 2 fading
   * out on top, and stage 4 is scene 3 alone. It only moves forward, advanced by the update
   * methods.
   */
  int stage = 0;
  
  c_Image s1Background = null;
  /**
   * Progress values. Each one grows by g_delta times a rate and is clamped to 1. Only indices 0 to
   * 9 are used, and p_Prepare zeroes all of them.
   */
  float[] per = new float[ 20 ];
  c_Image s1Chest = null;
  c_Image s1Pistol = null;
  
  c_Image s2Background = null;
  c_Image s2Shadow = null;
  
  c_Image s3Background1 = null;
  c_Image s3Background2 = null;
  c_Image[] s3Leaf = new c_Image[ 2 ];
  c_Image s3Plane = null;
  
  c_Image gradient = null;
  
  /**
   * Millisecond clock taken in p_Prepare; every caption's start time is measured from it.
   */
  int time = 0;
  
  TexturePageArray texture = null;
  
  
  
  /**
   * Registers the screen under the id STORY_START with a slow fade speed of 0.015.
   */
  public final c_TStoryStart m_TStoryStart_new(  ){ super.m_TScreen_new(  );
    
    this.m_id = "STORY_START";
    
    m_fadeSpeed = 0.015f;
    
    return this;
  }
  
  
  @Override
  public final int p_Setup(  ) {
    

    // For each entry i from 1 to story::i, reads a text index, start, life, font and a two-value
    // dim from the data file, then splits the text at #ENTER# into separate lines.
    final c_TRCMFile file = bb_basics.g_loadRCMFile( "data/story-start.dat", 0 );
    final c_TTxtFile txt = bb_MGui.g_loadTxtFile( "txt/" + GameMain.g_langDir + "/story-start.txt" );


    for ( int i = 1; i <= file.p_getFloat( "story::i", 0, 0 ); i++ ){ final StoryText temp = new StoryText(  ).init(  );
      temp.texts = ListFactory.arrayToList( bb_std_lang.split( bb_MGui.g_readTxtData( txt, (int)file.p_getFloat( "story::text" + String.valueOf( i ) + "::txt", 0, 0 ) ),
                                                           "#ENTER#" ) );
      temp.start = (int)file.p_getFloat( "story::text" + String.valueOf( i ) + "::startTime", 0, 0 );
      temp.life = (int)file.p_getFloat( "story::text" + String.valueOf( i ) + "::lifeTime", 0, 0 );
      temp.font = (int)file.p_getFloat( "story::text" + String.valueOf( i ) + "::font", 0, 0 );
      temp.dim = bb_MGui.g_createSimpleDim( (int)file.p_getFloat( "story::text" + String.valueOf( i ) + "::dim", 0, 0 ),
                                      (int)file.p_getFloat( "story::text" + String.valueOf( i ) + "::dim", 1, 0 ), 0 );
      texts.addLast( temp );
    }

    /* leafs left */
    leafs[ 0 ] = new Leaf(  ).init( 0, 2497, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    // The first argument alternates 0 and 1, matching the two entries of s3Leaf. Six leaves sit at
    // x 2497 and six at x 2873 in the scene 3 panorama coordinates, with random values drawn from
    // -30..30 and 5..10.
    leafs[ 1 ] = new Leaf(  ).init( 1, 2497, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 2 ] = new Leaf(  ).init( 0, 2497, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 3 ] = new Leaf(  ).init( 1, 2497, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 4 ] = new Leaf(  ).init( 0, 2497, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 5 ] = new Leaf(  ).init( 1, 2497, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    
    /* leafs right */
    leafs[ 6 ] = new Leaf(  ).init( 0, 2873, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 7 ] = new Leaf(  ).init( 1, 2873, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 8 ] = new Leaf(  ).init( 0, 2873, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 9 ] = new Leaf(  ).init( 1, 2873, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 10 ] = new Leaf(  ).init( 0, 2873, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );
    leafs[ 11 ] = new Leaf(  ).init( 1, 2873, 470, bb_random.g_Rnd2( -30.0f, 30.0f ), bb_random.g_Rnd2( 5.0f, 10.0f ) );


    /* return good code */
    return 0;
   }
  
  
  /**
   * The background and both chest pieces share the vertical offset (1 - Sin90(per[0]))*558, so
   * they slide together as per[0] grows.
   */
  public final int drawScene1( ){

    /* 01 BACKGROUND */
    // upper back
    bb_graphics.g_DrawImage( s1Background, 0, 561 - ( 1 - bb_functions.g_Sin90( per[ 0 ] )) * 558, 0 );                
    // chest piece
    bb_graphics.g_DrawImageRect( s1Chest, 0, 170 - ( 1 - bb_functions.g_Sin90( per[ 0 ] )) * 558, 0, 443, 1024, 391, 0 );
    // pistol
    bb_graphics.g_PushMatrix(  );
    bb_graphics.g_SetAlpha( 1 - per[ 2 ] );
    // The pistol appears only once per[0] is clamped at exactly 1. It then fades out while turning
    // by up to -30 degrees and growing by up to 20 percent as per[2] rises.
    if ( per[ 0 ] == 1 ) bb_graphics.g_DrawImage2( s1Pistol, 557, 429, -30 * bb_functions.g_Sin90( per[ 2 ] ),
                                              1 + 0.2f * bb_functions.g_Sin90( per[ 2 ] ), 1 + 0.2f * bb_functions.g_Sin90( per[ 2 ] ), 0 );
    bb_graphics.g_SetAlpha( 1 );
    // upper chest part, rotated
    bb_graphics.g_Translate( 1224, 603 - ( 1 - bb_functions.g_Sin90( per[ 0 ] )) * 558 );
    // The lid strip is drawn at -1224,-443 after a translation to x 1224, so it rotates about the
    // point level with its lower edge at x 1224, through an angle driven by per[1].
    bb_graphics.g_Rotate( -90 * bb_functions.g_Cos90( 1 - per[ 1 ] ) );
    bb_graphics.g_DrawImageRect( s1Chest, -1224, -443, 0, 0, 1024, 443, 0 );
    bb_graphics.g_PopMatrix(  );
    
    /* 02 background */
    bb_graphics.g_SetAlpha( per[ 3 ] );
    // Scene 2's background fades in over scene 1 with alpha per[3], and its scale factor 1 +
    // 0.25*Cos90(per[3]) changes as it fades in. At stage 2, drawScene2 takes over and draws it
    // unscaled.
    bb_graphics.g_DrawImage2( s2Background, 512, 384, 0.0f,
                       1.0f + 0.25f * bb_functions.g_Cos90( per[ 3 ] ),
                       1.0f + 0.25f * bb_functions.g_Cos90( per[ 3 ] ), 0 );
    bb_graphics.g_SetAlpha( 1 );

    /* return good code */
    return 0;
  }

  
  public final int drawScene2( ){

    /* 02 background */
    bb_graphics.g_DrawImage( s2Background, 512, 384, 0 );
              
    /* 02 shadow */
    bb_graphics.g_SetAlpha( per[ 4 ] );
    // The shadow's x is Sin90(per[5]) times 150; drawScene3 reuses x 150 for its fading copy.
    bb_graphics.g_DrawImage( s2Shadow, bb_functions.g_Sin90( per[ 5 ] ) * 150, 248, 0 );
    bb_graphics.g_SetAlpha( 1 );
    
    /* return good code */
    return 0;
  }


  public final int drawScene3(  ){

    /* lower background */
    bb_graphics.g_PushMatrix(  );

    // The outer transform zooms by 1 + 0.4*Sin90(per[9]) around the screen point 740,555. The
    // inner transform undoes that offset and pans the panorama by -1974*Sin90(per[7]).
    bb_graphics.g_Translate( 740, 555 );
    bb_graphics.g_Scale( 1 + 0.4f * bb_functions.g_Sin90( per[ 9 ] ), 1 + 0.4f * bb_functions.g_Sin90( per[ 9 ] ) );
    bb_graphics.g_PushMatrix(  );
    bb_graphics.g_Translate( -1974 * bb_functions.g_Sin90( per[ 7 ] ) - 740, -385 );
    // The panorama is built from two 471-high strips of s3Background1, with the second strip
    // placed at x 1023 so it meets the first, followed by s3Background2 at x 2046.
    bb_graphics.g_DrawImageRect( s3Background1, 0, 0, 0, 0, 1024, 471, 0 );
    bb_graphics.g_DrawImageRect( s3Background1, 1023, 0, 0, 471, 1024, 471, 0 );

    bb_graphics.g_DrawImage( s3Background2, 2046, 0, 0 );
    
    // Leaves are drawn inside the pan and zoom, so they move with the panorama.
    for ( int i = 0; i <= 11; i++ ) leafs[ i ].draw( s3Leaf );
    
    bb_graphics.g_PopMatrix(  );
    // Both pops come before the plane, so the plane ignores the pan and zoom. Its position follows
    // Bezier curves through 0, 1224, 512 in x and 170, 348, 348 in y as per[8] grows, and its
    // scale rises linearly from 0.6 to 1.
    bb_graphics.g_PopMatrix(  );

    /* straight foreground, plane */
    bb_graphics.g_DrawImage2( s3Plane,
                        bb_functions.g_UpdateBezier( 0, 1224, 512, per[ 8 ] ),
                        bb_functions.g_UpdateBezier( 170, 348, 348, per[ 8 ] ),
                        0, 0.6f + 0.4f * per[ 8 ],
                        0.6f + 0.4f * per[ 8 ], 0 );


    /* fade out scene 2 over scene 3 */
    if ( stage == 3 ){ bb_graphics.g_SetAlpha( 1 - per[ 6 ] );
      // While stage is 3, scene 2 and its shadow stay on top with alpha 1 - per[6], hiding the
      // switch.
      bb_graphics.g_DrawImage( s2Background, 512, 384, 0 );              
      bb_graphics.g_DrawImage( s2Shadow, 150, 248, 0 );
      bb_graphics.g_SetAlpha( 1 );
    }

    /* return good code */
    return 0;
  }
  
  
  @Override
  public final int p_Draw(  boolean fadeing ) {
      
  // Stages 3 and 4 both draw scene 3. The bars, gradients and text come after, so they cover the
  // scene.
  if ( stage == 1 ) drawScene1(  );
  if ( stage == 2 ) drawScene2(  );
  if ( stage  > 2 ) drawScene3(  );
    
    
    /* draw textual content */                     
    
    // draw basic black bars
    bb_graphics.g_SetColor( 0, 0, 0 );bb_graphics.g_DrawRect( 0, 598, 1024, 170 );bb_graphics.g_DrawRect( 0, 0, 1024, 170 );
    
    // DRAW JUST AFTER BACKGROUND gradient
    bb_graphics.g_SetColor( 255, 255, 255 );
    // The black bars cover y 0..170 and 598..768, and sixteen 64-wide gradient tiles span x
    // 0..1024 to soften the bar edges. The lower row is turned 180 degrees, and its +64 shift
    // keeps each tile over x i*64..i*64+64.
    for ( int i = 0; i <= 15; i++ )
                                     {
                                      bb_graphics.g_DrawImage( gradient, i * 64, 170, 0 );
                                      bb_graphics.g_DrawImage2( gradient, i * 64 + 64, 598, 180, 1f, 1f, 0 ); }

    // story text
    StoryTextEnumerator it1 = texts.objectEnumerator( );
    while ( it1.hasNext(  ) ){ final StoryText temp = it1.nextObject(  );
      // Each caption gets the screen's start time, so its start offset in the data file is
      // measured from p_Prepare.
      temp.draw( time ); }
    
    /* return good code */
    return 0;
  }
  
  
  /**
   * The progress values chain. per[1] grows only while per[0] overshoots 1, per[2] starts once
   * per[1] passes 0.55, and per[3] runs after per[2] finishes. per[3] reaching 1 switches to stage
   * 2. With g_delta 16, per[0] needs 32 updates.
   */
  public final int updateScene1( ){ per[ 0 ] += bb_MControl.g_delta * 0.002f;   // back
  if ( per[ 0 ] > 1 ){ per[ 0 ] = 1; per[ 1 ] += 0.0025f * bb_MControl.g_delta; }
  if ( per[ 1 ] > 1 )  per[ 1 ] = 1;
  if ( per[ 1 ] > 0.55f ) per[ 2 ] += 0.005f * bb_MControl.g_delta;
  if ( per[ 2 ] > 1 ){ per[ 2 ] = 1; per[ 3 ] += 0.0035f * bb_MControl.g_delta; }
  if ( per[ 3 ] > 1 ){ per[ 3 ] = 1;
    stage = 2; }
    
      
  /* return good code */
  return 0;
  }


  /**
   * The shadow alpha rises five times faster than the shadow moves; only per[5] finishing advances
   * to stage 3.
   */
  public final int updateScene2( ){ per[ 4 ] += bb_MControl.g_delta * 0.01f;   // hero shadow alfa
  if ( per[ 4 ] > 1 ) per[ 4 ] = 1;
  per[ 5 ] += 0.002f * bb_MControl.g_delta; // shadow move
  if ( per[ 5 ] > 1 ) {
    per[ 5 ] = 1;
    stage = 3; }


      
  /* return good code */
  return 0;
  }


  /**
   * The scene 2 fade-out advances only while stage is 3, and reaching 1 moves to stage 4. The pan
   * and the plane share one rate, and the zoom per[9] starts only once the plane is clamped at 1.
   */
  public final int updateScene3(  ){ if ( stage == 3 ) {
    per[ 6 ] += bb_MControl.g_delta * 0.004f;   // fadeout back 1
    if ( per[ 6 ] >= 1 ){
      per[ 6 ] = 1;
      stage = 4;
    } }
  per[ 7 ] += bb_MControl.g_delta * 0.0005f; // move background
  if ( per[ 7 ] > 1 )
    per[ 7 ] = 1;
  per[ 8 ] += bb_MControl.g_delta * 0.0005f; // plane into
  if ( per[ 8 ] > 1 ){ per[ 8 ] = 1;
    per[ 9 ] += bb_MControl.g_delta * 0.004f; }
  if ( per[ 9 ] > 1 )
    per[ 9 ] = 1;
  
  // Leaves update on every frame of stages 3 and 4.
  for ( int i = 0; i <= 11; i++ ) leafs[ i ].update(  );
    
  /* return good code */
  return 0;
  }


  @Override
  public final int p_Update(  boolean fadeing ) {
  
  /* update text entities always, because it fadeout too */
  StoryTextEnumerator it2 = texts.objectEnumerator( );
  while ( it2.hasNext(  ) ){ final StoryText temp = it2.nextObject(  );
    temp.update( time ); }

  if ( stage == 1 ) updateScene1(  );
  if ( stage == 2 ) updateScene2(  );
  // The exit test needs the screen not to be fading. per[9] can be compared to 1 exactly because
  // updateScene3 clamps it.
  if ( stage >  2 ) updateScene3(  );
   
  
  // on click or when the final zoom is done, go to the next screen
  if ( !fadeing &&
       ( GameMain.g_mouse.m_leftPressed != 0 || per[ 9 ] == 1 ) )
    GameMain.g_control.p_SetScreen( "FLOW_NEXT" );

  
  /* return good code */
  return 0;
  }
  
  
  /**
   * Loads the texture pages and caches every image the scenes draw, sets the handles, and starts
   * the music. It then resets progress and the clock and enters stage 1. Drawing before this would
   * use null images.
   */
  @Override
  public final int p_Prepare(){ texture = new TexturePageArray(  ).init( "gfx/textures", "storyStart#.xml", 5 );    
    
    s1Background = texture.findImage( "back-01-down" );
    s1Chest      = texture.findImage( "chest"        );
    s1Pistol     = texture.findImage( "pistol"       );
    // Mid-handling lets the pistol rotate and scale about its center, and lets scene 2's
    // background be placed and zoomed about 512,384.
    bb_functions.g_MidHandleImage( s1Pistol );
    s2Background = texture.findImage( "back-02"      );
    bb_functions.g_MidHandleImage( s2Background );
    s2Shadow     = texture.findImage( "hero-shadow"  );
    s3Background1   = texture.findImage( "back-03-1" );
    s3Background2   = texture.findImage( "back-03-3" );
    s3Plane      = texture.findImage( "plane"        );
    s3Leaf[ 0 ]  = texture.findImage( "leaf-1"       );
    s3Leaf[ 0 ].p_SetHandle( 148, 231 );
    s3Leaf[ 1 ]  = texture.findImage( "leaf-2"       );
    s3Leaf[ 1 ].p_SetHandle(  55, 263 );
    gradient     = texture.findImage( "gradient"     );
    
    

    GameMain.g_globalSound.p_PlayMyMusic( "intro-2" );

    for ( int i = 0; i <= 19; i++ ) per[ i ] = 0;
    time = bb_app.g_Millisecs(  );

    stage = 1;
    return 0;
  }
  
  
  /**
   * Drops the cached image references and discards the texture pages; p_Prepare must run again
   * before the next draw.
   */
  @Override
  public final int p_Free(  ) {
      
    s1Background = null;
    s1Chest      = null;
    s2Background = null;
    s2Shadow     = null;
    s3Background1   = null;  
    s3Background2   = null;  
    s3Plane      = null;
    s3Leaf[ 0 ]  = null;
    s3Leaf[ 1 ]  = null;
    gradient     = null;
      
    texture.discard(  );
    texture = null;

    return 0;
  }
}
