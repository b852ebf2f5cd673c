package com.galdatix.arizona;

/**
 * Holds a text with its img and time values.
 */
class TextData {
  
  String text = "";
  int img = 0;
  int time = 0;

  
  public final TextData init( final String text, final int img, final int time ){
    this.text = text;
    this.img  = img;
    this.time = time;


    /* return good code */
    return this;
  }


  public final TextData init(  ) {
    /* return good code */
    return this;
  }
}
