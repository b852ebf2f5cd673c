/*
 * A simple button whose image and opacity follow its active flag: active shows resId1, and
 * inactive shows resId2 at the current alpha times naa. Since the inherited update returns early
 * while inactive, the dimmed state can't be clicked.
 */
package com.galdatix.arizona;

class c_TSimpleStateButton extends c_TSimpleButton{
	int resId1,resId2;
	float prevAlpha;
	float naa;
	public c_TSimpleStateButton(){
		resId1 = 0;
	    resId2 = 0;
	    prevAlpha = 0.0f;
	    naa = 0.0f;
	}
	@Override
	public final int draw(){
		if(active!=0){
			resId=resId1;
		}else{
			resId=resId2;
		}
		prevAlpha=bb_graphics.g_GetAlpha();
		if(!(active!=0)){
			bb_graphics.g_SetAlpha(prevAlpha*naa);
		}
		super.draw();
		// The alpha is restored so the dimming doesn't carry over to later objects.
		bb_graphics.g_SetAlpha(prevAlpha);
		return 0;
	}
	public final c_TSimpleStateButton m_TSimpleStateButton_new(int t_id,int t_x,int t_y,String t_text,c_Resources t_res,int t_resId1,int t_resId2,int t_fadeMethod,
											   float t_a,float t_s,float t_na,int t_state,c_TColor t_Color){
		// Unlike the base builder, every button gets padding 10, fontId stays 0 and no text
		// alignment is applied.
		super.initializeButton();
		active=t_state;
		id=t_id;
		x=(float)t_x;
		y=(float)t_y;
		text=t_text;
		clicked=0;
		draged=0;
		res=t_res;
		over=0;
		pressed=0;
		fadeMethod=t_fadeMethod;
		a=t_a;
		s=t_s;
		resId2=t_resId2;
		resId1=t_resId1;
		naa=t_na;
		visible=1;
		color=t_Color;
		adX=10.0f;
		adY=10.0f;
		return this;
	}
	public final c_TSimpleStateButton initializeStateButton(){
		super.initializeButton();
		return this;
	}
}
