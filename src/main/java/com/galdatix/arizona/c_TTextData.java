/*
 * Holds a text, an image index and a time; the three-argument initializer fills them and returns
 * the object for chaining.
 */
package com.galdatix.arizona;

class c_TTextData {
  
  String m_text = "";
  int img = 0;
  int m_time = 0;

  
  public final c_TTextData m_TTextData_new( final String text, final int img, final int time ){
    this.m_text = text;
    this.img  = img;
    this.m_time = time;


    /* return good code */
    return this;
  }


  public final c_TTextData m_TTextData_new(  ) {
    /* return good code */
    return this;
  }
}
