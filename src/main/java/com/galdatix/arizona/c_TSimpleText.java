/*
 * A text label centered on (x, y) in its color and font, dimmed to half alpha while inactive. It
 * has no click handling; update only runs the debug drag, which moves the label with the mouse and
 * shows its coordinates.
 */
package com.galdatix.arizona;

class c_TSimpleText extends c_TUiObject{
	float prevAlpha;
	String text;
	float x;
	float y;
	int draged;
	int hx;
	int hy;
	public c_TSimpleText(){
		prevAlpha=0.0f;
		text="";
		x=0.0f;
		y=0.0f;
		draged=0;
		hx=0;
		hy=0;
	}
	@Override
	public final int draw(){
		if(active==0){
			// Inactive text draws at half the saved alpha and restores it afterwards.
			prevAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(prevAlpha*0.5f);
		}
		if(this.color!=null){
			bb_graphics.g_SetColor(this.color.m_r,this.color.m_g,this.color.m_b);
		}
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[this.fontId]);
		// The font is set before measuring so the centering offsets match the drawn text.
		bb_functions.g__DrawText(this.text,(int)(x-bb_functions.g__TextWidth(this.text)/2.0f),(int)(y-bb_functions.g__TextHeight(this.text)/2.0f),1);
		// Color resets to white so this label's color doesn't tint later drawing.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(draged!=0){
			bb_graphics.g_DrawText(String.valueOf((int)this.x)+" -  "+String.valueOf((int)this.y),x,y-30.0f,0.0f,0.0f);
		}
		if(active==0){
			bb_graphics.g_SetAlpha(prevAlpha);
		}
		return 0;
	}
	// debug positioning: key 72 grabs the text under the mouse, key 82 releases it
	public final int updateDebugMode(){
		if(bb_input.g_KeyHit(72)!=0){
			if(GameMain.g_mouse.m_x>=x-bb_functions.g__TextWidth(text)/2.0f && GameMain.g_mouse.m_x<=x+bb_functions.g__TextWidth(text)/2.0f && GameMain.g_mouse.m_y>=y-bb_functions.g__TextHeight(text)/2.0f && GameMain.g_mouse.m_y<=y+bb_functions.g__TextHeight(text)/2.0f){
				draged=1;
				// hx/hy keep the grab offset, so the label holds its position relative to the
				// cursor while dragged.
				hx=(int)(GameMain.g_mouse.m_x-x);
				hy=(int)(GameMain.g_mouse.m_y-y);
			}
		}
		if(draged!=0 && bb_input.g_KeyHit(82)!=0){
			draged=0;
		}
		if(draged!=0){
			x=GameMain.g_mouse.m_x-hx;
			y=GameMain.g_mouse.m_y-hy;
			return 1;
		}
		return 0;
	}
	@Override
	public final int update(){
		if(updateDebugMode()!=0){
			return 0;
		}
		return 0;
	}
	public final c_TSimpleText m_TSimpleText_new(float t_x,float t_y,String t_text,c_TColor t_Color,int t_fontId){
		super.initializeBase();
		x=t_x;
		y=t_y;
		text=t_text;
		draged=0;
		this.color=t_Color;
		this.fontId=t_fontId;
		// fontId -1 selects the default font 2.
		if(this.fontId==-1){
			this.fontId=2;
		}
		this.active=1;
		return this;
	}
	public final c_TSimpleText initializeText(){
		super.initializeBase();
		return this;
	}
}
