/*
 * A clickable GUI element drawn around (x, y) plus the offset (tx, ty). It can show an image from
 * res.m_gui[resId], a centered text label, or both. Each update hit-tests the mouse against the
 * image or text bounds, widened by adX/adY. It then tracks press and release to set clicked, and
 * sets the fade target dPer to 1 while pressed and 0 otherwise. Each draw first eases per toward
 * dPer, then renders in the style picked by fadeMethod. A debug drag mode can take over update and
 * move the button with the mouse.
 */
package com.galdatix.arizona;

class c_TSimpleButton extends c_TUiObject{
	float x;
	/**
	 * Current fade amount, moved toward dPer by updatePer and clamped to it; dPer is only ever set
	 * to 0 or 1 in this class, so per stays within 0..1.
	 */
	float per;
	float dPer;
	int fadeMethod;
	float tx;
	float y;
	float ty;
	/**
	 * Extra scale at full fade: the drawn scale is 1 + per*s, so s = 0.2 grows the button to 1.2x
	 * while fully pressed.
	 */
	float s;
	c_Resources res;
	int resId;
	String text;
	/**
	 * Global alpha saved at the start of a blend draw so it can be restored after the highlight
	 * pass.
	 */
	float alpha;
	/**
	 * Peak opacity of the additive highlight, multiplied by per and the saved alpha.
	 */
	float a;
	int draged;
	/**
	 * hx/hy hold the grab offset from (x, y) to the mouse, so a dragged button doesn't jump its
	 * center onto the cursor.
	 */
	int hx;
	int hy;
	/**
	 * Extra hit-test padding on each side; the builder sets 10 for text-only buttons, so a label
	 * 100 wide gets a hit zone 120 wide.
	 */
	float adX;
	float adY;
	int over;
	/**
	 * Set while the mouse is held down away from the button; it forces over to 0 until the mouse
	 * is released.
	 */
	int locked;
	int pressed;
	public c_TSimpleButton(){
		x=0.0f;
		per=0.0f;
		dPer=0.0f;
		fadeMethod=0;
		tx=0.0f;
		y=0.0f;
		ty=0.0f;
		s=0.0f;
		res=null;
		resId=0;
		text="";
		alpha=0.0f;
		a=0.0f;
		draged=0;
		hx=0;
		hy=0;
		adX=0.0f;
		adY=0.0f;
		over=0;
		locked=0;
		pressed=0;
	}
	// moves the current fade value towards its target
	public final int updatePer(){
		if(per>dPer){
			// The step is 0.1 times g_deltaRender, so with g_deltaRender at 1.0 a fade from 0 to 1
			// takes ten calls; the clamps stop it overshooting the target.
			per-=bb_MControl.g_deltaRender*0.1f;
			if(per<dPer){
				per=dPer;
			}
		}
		if(per<dPer){
			per+=bb_MControl.g_deltaRender*0.1f;
			if(per>dPer){
				per=dPer;
			}
		}
		return 0;
	}
	public final int drawWithScaleFade(){
		// Push/pop brackets the translate and scale so they don't leak into later drawing.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(x+tx,y+ty);
		bb_graphics.g_Scale(per*s+1.0f,per*s+1.0f);
		if((res)!=null && resId>-1){
			bb_graphics.g_DrawImage(res.m_gui[resId],0.0f,0.0f,0);
		}
		if(text.compareTo("")!=0){
			if(color!=null){
				bb_graphics.g_SetColor(color.m_r,color.m_g,color.m_b);
			}
			bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[fontId]);
			// Text is shifted back by half its width and height to center it on the button origin,
			// and the color is reset to white afterwards.
			bb_functions.g__DrawText(text,(int)(-bb_functions.g__TextWidth(text)/2.0f),(int)(-bb_functions.g__TextHeight(text)/2.0f),1);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int drawWithBlendFade(){
		alpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(x+tx,y+ty);
		if((res)!=null && resId>-1){
			bb_graphics.g_DrawImage(res.m_gui[resId],0.0f,0.0f,0);
		}
		// The image is drawn a second time with light blending at alpha per*a*alpha; per 0.5, a
		// 0.8 and alpha 1 give a 0.4 highlight. Blending then returns to alpha blend with the
		// saved alpha.
		if(per>0.0f){
			bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
			bb_graphics.g_SetAlpha(per*a*alpha);
			if((res)!=null && resId>-1){
				bb_graphics.g_DrawImage(res.m_gui[resId],0.0f,0.0f,0);
			}
			bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
			bb_graphics.g_SetAlpha(alpha);
		}
		if(text.compareTo("")!=0){
			if(color!=null){
				bb_graphics.g_SetColor(color.m_r,color.m_g,color.m_b);
			}
			bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[fontId]);
			bb_functions.g__DrawText(text,(int)(-bb_functions.g__TextWidth(text)/2.0f),(int)(-bb_functions.g__TextHeight(text)/2.0f),1);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int drawWithBlendAndScaleFade(){
		alpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(x+tx,y+ty);
		bb_graphics.g_Scale(per*s+1.0f,per*s+1.0f);
		if((res)!=null && resId>-1){
			bb_graphics.g_DrawImage(res.m_gui[resId],0.0f,0.0f,0);
		}
		if(per>0.0f){
			bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
			bb_graphics.g_SetAlpha(per*a*alpha);
			if((res) != null && resId>-1){
				bb_graphics.g_DrawImage(res.m_gui[resId],0.0f,0.0f,0);
			}
			bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
			bb_graphics.g_SetAlpha(alpha);
		}
		if(text.compareTo("")!=0){
			if(color!=null){
				bb_graphics.g_SetColor(color.m_r,color.m_g,color.m_b);
			}
			bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[fontId]);
			bb_functions.g__DrawText(text,(int)(-bb_functions.g__TextWidth(text)/2.0f),(int)(-bb_functions.g__TextHeight(text)/2.0f),1);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public int draw(){
		// The fade advances even while the button is hidden, so per keeps easing toward dPer.
		updatePer();
		if(this.visible!=0){
			// fadeMethod 0 scales, 1 highlights and 2 does both; any other value draws nothing but
			// the debug coordinates.
			if(this.fadeMethod==0){
				drawWithScaleFade();
			}else{
				if(this.fadeMethod==1){
					drawWithBlendFade();
				}else{
					if(this.fadeMethod==2){
						drawWithBlendAndScaleFade();
					}
				}
			}
			if(draged!=0){
				// While dragged, the integer position is printed 30 pixels above the button.
				bb_graphics.g_DrawText(String.valueOf((int)this.x)+" -  "+String.valueOf((int)this.y),x+tx,y+ty-30.0f,0.0f,0.0f);
			}
		}
		return 0;
	}
	// debug positioning: key 72 grabs the button under the mouse, key 82 releases it
	public final int updateDebugMode(){
		if(bb_input.g_KeyHit(72)!=0){
			// Image buttons are grabbed inside their image bounds and text-only buttons inside
			// their text bounds, both without the adX/adY padding.
			if(res!=null && resId>-1){
				if(GameMain.g_mouse.m_x>=x-bb_functions.g_ImageWidth(res.m_gui[resId])/2.0f && GameMain.g_mouse.m_x<=x+bb_functions.g_ImageWidth(res.m_gui[resId])/2.0f && GameMain.g_mouse.m_y>=y-bb_functions.g_ImageHeight(res.m_gui[resId])/2.0f && GameMain.g_mouse.m_y<=y+bb_functions.g_ImageHeight(res.m_gui[resId])/2.0f){
					draged=1;
					hx=(int)(GameMain.g_mouse.m_x-x);
					hy=(int)(GameMain.g_mouse.m_y-y);
				}
			}else{
				if(text.compareTo("")!=0){
					if(GameMain.g_mouse.m_x>=x-bb_functions.g__TextWidth(text)/2.0f && GameMain.g_mouse.m_x<=x+bb_functions.g__TextWidth(text)/2.0f && GameMain.g_mouse.m_y>=y-bb_functions.g__TextHeight(text)/2.0f && GameMain.g_mouse.m_y<=y+bb_functions.g__TextHeight(text)/2.0f){
						draged=1;
						hx=(int)(GameMain.g_mouse.m_x-x);
						hy=(int)(GameMain.g_mouse.m_y-y);
					}
				}
			}
		}
		if(draged!=0 && bb_input.g_KeyHit(82)!=0){
			draged=0;
		}
		if(draged!=0){
			x=GameMain.g_mouse.m_x-hx;
			y=GameMain.g_mouse.m_y-hy;
			// Returning 1 makes update skip all normal input while dragging.
			return 1;
		}
		return 0;
	}
	@Override
	public final int update(){
		if(updateDebugMode()!=0){
			return 0;
		}
		// Inactive buttons return before clicked is reset, so their flags keep their last values.
		if(!(this.active!=0)){
			return 0;
		}
		// clicked lasts a single update: it is cleared here and set only on the update where the
		// mouse is released after a press.
		this.clicked=0;
		if(text.compareTo("")!=0){
			// The font is set first so the text measurements below use this button's font.
			bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[fontId]);
		}
		if((res)!=null && resId>-1){
			if(GameMain.g_mouse.m_x>=x-bb_functions.g_ImageWidth(res.m_gui[resId])/2.0f-adX && GameMain.g_mouse.m_x<=x+bb_functions.g_ImageWidth(res.m_gui[resId])/2.0f+adX && GameMain.g_mouse.m_y>=y-bb_functions.g_ImageHeight(res.m_gui[resId])/2.0f-adY && GameMain.g_mouse.m_y<=y+bb_functions.g_ImageHeight(res.m_gui[resId])/2.0f+adY){
				over=1;
			}else{
				over=0;
			}
		}else{
			if(text.compareTo("")!=0){
				if(GameMain.g_mouse.m_x>=x-bb_functions.g__TextWidth(text)/2.0f-adX && GameMain.g_mouse.m_x<=x+bb_functions.g__TextWidth(text)/2.0f + adX && GameMain.g_mouse.m_y>=y-bb_functions.g__TextHeight(text)/2.0f-adY && GameMain.g_mouse.m_y<=y+bb_functions.g__TextHeight(text)/2.0f+adY){
					over=1;
				}else{
					over=0;
				}
			}
		}
		if(locked!=0){
			over=0;
		}
		// Example: press outside the button, then slide onto it and release; locked keeps over at
		// 0, so pressed stays 0 and no click fires.
		if(GameMain.g_mouse.m_leftHolded!=0){
			if(over!=0){
				pressed=1;
				dPer=1.0f;
			}else{
				this.locked=1;
				pressed=0;
				dPer=0.0f;
			}
		}else{
			this.locked=0;
			// A click fires on release, with sound id 18, only if the last held update was over
			// the button. Sliding off while held clears pressed first and cancels the click.
			if(pressed!=0){
				GameMain.g_globalSound.p_PlayMySound(18,0,1);
				this.clicked=1;
			}
			pressed=0;
			dPer=0.0f;
		}
		return 0;
	}
	@Override
	public final int clear(){
		dPer=0.0f;
		over=0;
		pressed=0;
		this.clicked=0;
		return 0;
	}
	public final c_TSimpleButton m_TSimpleButton_new(int id,int x,int y,String text,c_Resources res,int resId,int fadeMethod,float a,float s,c_TColor color,int fontId,float tx,float ty,int align){
		super.initializeBase();
		this.id=id;
		this.x=(float)x;
		this.y=(float)y;
		this.tx=tx;
		this.ty=ty;
		this.text=text;
		this.clicked=0;
		this.draged=0;
		this.res=res;
		this.resId=resId;
		this.over=0;
		this.pressed=0;
		this.fadeMethod=fadeMethod;
		this.a=a;
		this.s=s;
		this.active=1;
		this.visible=1;
		this.adX=0.0f;
		this.adY=0.0f;
		// Text-only buttons get 10 pixels of hit padding on each side; image buttons get none.
		if(res==null){
			this.adX=10.0f;
			this.adY=10.0f;
		}
		this.color=color;
		this.locked=0;
		this.fontId=fontId;
		if(this.fontId==-1){
			this.fontId=2;
		}
		// For text-only buttons, align moves x by half the text width so x was the left edge (1)
		// or right edge (2). For example, text 80 wide at x=100 with align 1 ends centered at
		// x=140.
		if(this.text.length()!=0 && res==null){
			// fontId 0 skips setting the font, so the measurement uses whatever font is current.
			if(this.fontId!=0){
				bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[this.fontId]);
			}
			if(align==1){
				this.x+=(float)(int)(bb_functions.g__TextWidth(this.text)/2.0f);
			}
			if(align==2){
				this.x-=(float)(int)(bb_functions.g__TextWidth(this.text)/2.0f);
			}
		}
		return this;
	}
	public final c_TSimpleButton initializeButton(){
		// Runs only the base initializer, leaving fields at constructor defaults for a subclass
		// builder to fill.
		super.initializeBase();
		return this;
	}
}
