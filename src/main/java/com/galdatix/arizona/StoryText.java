/*
 * Times one block of story lines against a start clock passed in by the caller. update derives a
 * breathing scale and a fade-in and fade-out alpha from the elapsed milliseconds, draw centers the
 * lines on dim with those values, and done reports when the fade-out has ended. All three need the
 * same time value.
 */
package com.galdatix.arizona;

class StoryText {  
  int start = 0;
  int life = 0;
  float alpha = 0;
  c_TDim dim = null;
  float scale = 0;
  c_StringList texts = null;
  int font = 0;
  
  
  public final int draw( int time ){ if ( bb_app.g_Millisecs(  ) - time >= start &&
                                    bb_app.g_Millisecs(  ) - time <= start + life ){
    
    bb_graphics.g_SetAlpha( alpha );
    bb_functions.g_SetImageFont( bb_MFontManager.g_rFont.m_font[ font ] );
    bb_graphics.g_PushMatrix(  );
    
    bb_graphics.g_Translate( dim.m_x, dim.m_y );
    bb_graphics.g_Scale( scale, scale );
    
    // Block height counts each line's height plus a 10-pixel gap. For example, 3 lines of height
    // 20 give 20*3+30-1 = 89, so the first line sits at -44 and each next line is 30 lower.
    int h = (int)( bb_functions.g__TextHeight( "ABCDEF" ) * texts.p_Count(  ) + texts.p_Count(  ) * 10 - 1.0f );
    
    int i = 0;
    c_Enumerator16 it3 = texts.p_ObjectEnumerator( );
    while ( it3.p_HasNext(  ) ){ final String temp = it3.p_NextObject(  );
      bb_functions.g__DrawTextFloat( temp, -bb_functions.g__TextWidth( temp ) / 2.0f, -h / 2 + ( bb_functions.g__TextHeight( "ABCDEF" ) + 10.0f ) * i, 1 );
      i++; }
    
    bb_graphics.g_PopMatrix(  );
    bb_graphics.g_SetAlpha( 1 ); }
    
    
    /* return good code */
    return 0;
  }
  
  
  /**
   * Alpha rises from 0 to 1 over the first 1000 ms after start and falls over the last 1000 ms of
   * life. With life 5000, an elapsed time of 4500 gives 0.5, and past life alpha goes negative,
   * which done relies on.
   */
  public final int update( int time ){ if ( bb_functions.g_MilliSecs(  ) - time >= start ){
    
    /* SCALE */
    scale = 0.85f + 0.15f * bb_functions.g_Sin90((float)( bb_app.g_Millisecs(  ) - time - start ) / (float)life );
    
    /* ALPHA */
    if ( bb_app.g_Millisecs(  ) - time - start < 1000 ){ alpha = ((float)( bb_app.g_Millisecs(  ) - time - start )) / 1000; }
    else if ( bb_app.g_Millisecs(  ) - time - start > life - 1000 ){ alpha = ((float)( life - ( bb_app.g_Millisecs(  ) - time - start ))) / (float)1000; }
    else
    alpha = 1; }


    /* return good code */
    return 0;
  }
  
  
  public final StoryText init(  ){
    return this;
  }

  
  public final int done( int time ){
    return ( bb_app.g_Millisecs(  ) - time - start > life - 1000 && alpha <= 0 ? 1 : 0 );
  }
}
