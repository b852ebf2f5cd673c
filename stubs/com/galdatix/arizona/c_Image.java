// Stand-in for Monkey X mojo.graphics Image: only the size and the handle, no pixels
package com.galdatix.arizona;

class c_Image{
	static int m_DefaultFlags;
	int m_width,m_height;
	float m_tx,m_ty;
	int p_Width(){
		return m_width;
	}
	int p_Height(){
		return m_height;
	}
	void p_SetHandle(float x,float y){
		m_tx=x;
		m_ty=y;
	}
	void p_Discard(){
	}
	c_Image p_GrabImage(int x,int y,int w,int h,int frames,int flags){
		c_Image t_image=new c_Image();
		t_image.m_width=w;
		t_image.m_height=h;
		return t_image;
	}
}
