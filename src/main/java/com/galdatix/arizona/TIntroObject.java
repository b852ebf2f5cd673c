/*
 * An intro-scene element that is shown only inside a start/stop window of milliseconds counted
 * from a reference time the caller passes in. p_Update3 steps alpha, rotation, scale and two
 * progress values toward their d-prefixed targets with their s-prefixed steps through g_UpdatePer.
 * It then places the object on a path from (x1,y1) to (x2,y2) that also uses (mx,my). p_Draw4
 * renders only after p_Update3 has run inside the window and set m_wasUpdate, so update must come
 * before draw.
 */
package com.galdatix.arizona;

class TIntroObject
{
	c_Image m_image;
	int start;
	int stop;
	int m_wasUpdate;
	float alpha;
	float m_x;
	float m_y;
	float scaleX;
	float scaleY;
	float m_rot;
	int m_effect;
	float m_eper;
	int sound;
	float dAlpha;
	float sAlpha;
	float dRot;
	float sRot;
	float dScaleX;
	float sScaleX;
	float dScaleY;
	float sScaleY;
	float per;
	float m_dPer;
	float sPer;
	float m_edPer;
	float esPer;
	float x1;
	float y1;
	float x2;
	float mx;
	float y2;
	float my;
	int m_id;
	int layer;
	public TIntroObject()
	{
		m_image=null;
		start=0;
		// A stop of -1 or lower means the window never closes once start is reached.
		stop=-1;
		m_wasUpdate=0;
		alpha=0.0f;
		m_x=0.0f;
		m_y=0.0f;
		scaleX=1.0f;
		scaleY=1.0f;
		m_rot=0.0f;
		m_effect=0;
		m_eper=0.0f;
		// Played once, on the first in-window update, whenever it is nonzero.
		sound=-1;
		dAlpha=0.0f;
		sAlpha=0.0f;
		dRot=0.0f;
		sRot=0.0f;
		dScaleX=1.0f;
		sScaleX=0.0f;
		dScaleY=1.0f;
		sScaleY=0.0f;
		per=0.0f;
		m_dPer=1.0f;
		sPer=0.0f;
		m_edPer=1.0f;
		esPer=0.0f;
		x1=0.0f;
		y1=0.0f;
		x2=0.0f;
		mx=0.0f;
		y2=0.0f;
		my=0.0f;
		m_id=0;
		layer=0;
	}
	public int p_Draw4(int t_time)
	{
		// Elapsed time is now minus t_time; with start=500 and stop=2000 the object is drawn from
		// 500 to 2000 ms inclusive, and only once an update has run.
		if((bb_app.g_Millisecs()-t_time)>=start && ((bb_app.g_Millisecs()-t_time)<=stop || stop<=-1) && m_wasUpdate!=0){
			bb_graphics.g_SetAlpha(bb_functions.g_Sin90(alpha));
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_x,m_y);
			bb_graphics.g_Scale(scaleX,scaleY);
			// m_rot is in turns: 0.25 gives 90 degrees.
			bb_graphics.g_Rotate(m_rot*360.0f);
			// The inner matrix holds only the wobble rotation; both matrices are popped below to
			// restore the caller's transform.
			bb_graphics.g_PushMatrix();
			if(m_effect==1){
				// Effect 1 wobbles by sin((90+180*m_eper) degrees)*1.5: m_eper 0 gives 1.5, 0.5
				// gives 0 and 1 gives -1.5.
				bb_graphics.g_Rotate(((float)Math.sin((90.0f+(180.0f*m_eper))*bb_std_lang.D2R))*1.5f);
			}
			if(m_image!=null){
				bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
			}else{
				// With no image, a black 1024x768 rectangle is drawn; the colour is reset to white
				// afterwards so later draws are not tinted.
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.g_DrawRect(0.0f,0.0f,1024.0f,(float)(768));
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			bb_graphics.g_PopMatrix();
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
	public int p_Update3(int t_time)
	{
		if((bb_app.g_Millisecs()-t_time)>=start && ((bb_app.g_Millisecs()-t_time)<=stop || stop<=-1)){
			// Checking m_wasUpdate before it is set below makes the sound fire only on the first
			// in-window update.
			if(sound!=0 && m_wasUpdate==0){
				GameMain.g_globalSound.p_PlayMySound(sound,0,1);
			}
			m_wasUpdate=1;
			alpha=bb_functions.g_UpdatePer(alpha,dAlpha,sAlpha,-1.0f);
			m_rot=bb_functions.g_UpdatePer(m_rot,dRot,sRot,-1.0f);
			scaleX=bb_functions.g_UpdatePer(scaleX,dScaleX,sScaleX,-1.0f);
			scaleY=bb_functions.g_UpdatePer(scaleY,dScaleY,sScaleY,-1.0f);
			per=bb_functions.g_UpdatePer(per,m_dPer,sPer,-1.0f);
			m_eper=bb_functions.g_UpdatePer(m_eper,m_edPer,esPer,-1.0f);
			// per of 0 snaps to the start point and per of 1 or more snaps to the end; values in
			// between are eased through g_Sin90 and passed to g_UpdateBezier with mx/my.
			if(per<1.0f){
				if(per==0.0f){
					m_x=x1;
					m_y=y1;
				}else{
					m_x=bb_functions.g_UpdateBezier(x1,x2,mx,bb_functions.g_Sin90(per));
					m_y=bb_functions.g_UpdateBezier(y1,y2,my,bb_functions.g_Sin90(per));
				}
			}else{
				m_x=x2;
				m_y=y2;
			}
			// swing the effect target back and forth between 1 and 0
			if(m_eper==m_edPer && m_edPer!=0.0f){
				m_edPer=0.0f;
			}
			// This test runs after the one above, so reaching 1 flips the target to 0, and
			// reaching 0 flips it back to 1 on a later update.
			if(m_eper==m_edPer && m_edPer==0.0f){
				m_edPer=1.0f;
			}
		}
		return 0;
	}
	/**
	 * A nonzero t_midH mid-handles the image; returns this for chaining.
	 */
	public final TIntroObject init(int t__id,c_Image t__image,int t_midH)
	{
		m_id=t__id;
		m_image=t__image;
		if(t_midH!=0){
			bb_functions.g_MidHandleImage(m_image);
		}
		return this;
	}
	public final TIntroObject init2(int t__id,c_Image t__image,int t_hx,int t_hy)
	{
		m_id=t__id;
		m_image=t__image;
		// m_image must be non-null here; the handle is set to the given pixel offsets.
		m_image.p_SetHandle((float)(t_hx),(float)(t_hy));
		return this;
	}
	public final TIntroObject m_TIntroObject_new3()
	{
		return this;
	}
}
