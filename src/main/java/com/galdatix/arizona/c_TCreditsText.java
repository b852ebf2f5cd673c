package com.galdatix.arizona;

/**
 * One credits line and its size tier: 1 to 3, or 0 until set.
 */
class c_TCreditsText{
	int m_size;
	String m_text;
	
	public final c_TCreditsText m_TCreditsText_new(String text,int size){
		m_text=text;
		m_size=size;
		return this;
	}
	
	public final c_TCreditsText m_TCreditsText_new2(){
		m_size=0;
		m_text="";
		return this;
	}
}
