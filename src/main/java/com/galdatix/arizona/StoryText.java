package com.galdatix.arizona;

class StoryText {  
  int start = 0;
  int life = 0;
  float alpha = 0;
  Dimension dim = null;
  float scale = 0;
  StringList texts = null;
  int font = 0;
  
  
  /**
   * Drawn only from start to start + life milliseconds after time, both ends included.
   */
  public final int draw( int time ){ if ( App.millisecs(  ) - time >= start &&
                                    App.millisecs(  ) - time <= start + life ){
    
    Graphics.setAlpha( alpha );
    Functions.setImageFont( FontManager.rFont.font[ 11 ] );
    Graphics.pushMatrix(  );
    
    Graphics.translate( dim.x, dim.y );
    Graphics.scale( scale, scale );
    
    int h = (int)( Functions.textHeight( "ABCDEF" ) * texts.count(  ) + texts.count(  ) * 10 - 1.0f );
    
    int i = 0;
    StringEnumerator it3 = texts.objectEnumerator( );
    while ( it3.hasNext(  ) ){ final String temp = it3.nextObject(  );
      // Centres the block on dim. With 3 lines of height 20, h is 89 and the first line sits at y
      // -44.
      Functions.drawTextFloat( temp, -Functions.textWidth( temp ) / 2.0f, -h / 2 + ( Functions.textHeight( "ABCDEF" ) + 10.0f ) * i, 1 );
      i++; }
    
    Graphics.popMatrix(  );
    Graphics.setAlpha( 1 ); }
    
    
    /* return good code */
    return 0;
  }
  
  
  /**
   * Alpha rises over the first 1000 ms and falls over the last 1000 ms. After life ends it drops
   * below 0, which done checks for.
   */
  public final int update( int time ){ if ( Functions.milliSecs(  ) - time >= start ){
    
    /* SCALE */
    scale = 0.85f + 0.15f * Functions.sin90((float)( App.millisecs(  ) - time - start ) / (float)life );
    
    /* ALPHA */
    if ( App.millisecs(  ) - time - start < 1000 ){ alpha = ((float)( App.millisecs(  ) - time - start )) / 1000; }
    else if ( App.millisecs(  ) - time - start > life - 1000 ){ alpha = ((float)( life - ( App.millisecs(  ) - time - start ))) / (float)1000; }
    else
    alpha = 1; }


    /* return good code */
    return 0;
  }
  
  
  public final StoryText init(  ){
    return this;
  }

  
  public final int done( int time ){
    return ( App.millisecs(  ) - time - start > life - 1000 && alpha <= 0 ? 1 : 0 );
  }
}
