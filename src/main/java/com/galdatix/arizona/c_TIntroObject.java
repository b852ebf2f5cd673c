package com.galdatix.arizona;

/**
 * Intro sprite shown from m_start to m_stop ms after the page time; m_stop <= -1 means no end.
 * Each value eases toward its d* target at its s* speed.
 */
class c_TIntroObject
{
	c_Image m_image;
	int m_start;
	int m_stop;
	int m_wasUpdate;
	float m_alpha;
	float m_x;
	float m_y;
	float m_scaleX;
	float m_scaleY;
	float m_rot;
	int m_effect;
	float m_eper;
	int m_sound;
	float m_dAlpha;
	float m_sAlpha;
	float m_dRot;
	float m_sRot;
	float m_dScaleX;
	float m_sScaleX;
	float m_dScaleY;
	float m_sScaleY;
	float m_per;
	float m_dPer;
	float m_sPer;
	float m_edPer;
	float m_esPer;
	float m_x1;
	float m_y1;
	float m_x2;
	float m_mx;
	float m_y2;
	float m_my;
	int m_id;
	int m_layer;
	public c_TIntroObject()
	{
		m_image=null;
		m_start=0;
		m_stop=-1;
		m_wasUpdate=0;
		m_alpha=0.0f;
		m_x=0.0f;
		m_y=0.0f;
		m_scaleX=1.0f;
		m_scaleY=1.0f;
		m_rot=0.0f;
		m_effect=0;
		m_eper=0.0f;
		m_sound=-1;
		m_dAlpha=0.0f;
		m_sAlpha=0.0f;
		m_dRot=0.0f;
		m_sRot=0.0f;
		m_dScaleX=1.0f;
		m_sScaleX=0.0f;
		m_dScaleY=1.0f;
		m_sScaleY=0.0f;
		m_per=0.0f;
		m_dPer=1.0f;
		m_sPer=0.0f;
		m_edPer=1.0f;
		m_esPer=0.0f;
		m_x1=0.0f;
		m_y1=0.0f;
		m_x2=0.0f;
		m_mx=0.0f;
		m_y2=0.0f;
		m_my=0.0f;
		m_id=0;
		m_layer=0;
	}
	public int p_Draw4(int t_time)
	{
		// It is drawn only after its first update inside the window, so it never appears before
		// its values start easing.
		if((bb_app.g_Millisecs()-t_time)>=m_start && ((bb_app.g_Millisecs()-t_time)<=m_stop || m_stop<=-1) && m_wasUpdate!=0){
			bb_graphics.g_SetAlpha(bb_functions.g_Sin90(m_alpha));
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_x,m_y);
			bb_graphics.g_Scale(m_scaleX,m_scaleY);
			bb_graphics.g_Rotate(m_rot*360.0f);
			bb_graphics.g_PushMatrix();
			if(m_effect==1){
				// Effect 1 wobbles the rotation from +1.5 to -1.5 degrees as m_eper goes from 0 to
				// 1 (sin 90° to sin 270°).
				bb_graphics.g_Rotate(((float)Math.sin((90.0f+(180.0f*m_eper))*bb_std_lang.D2R))*1.5f);
			}
			if(m_image!=null){
				bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
			}else{
				// With no image, a black 1024x768 rectangle is drawn instead.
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
		if((bb_app.g_Millisecs()-t_time)>=m_start && ((bb_app.g_Millisecs()-t_time)<=m_stop || m_stop<=-1)){
			// The sound plays once, on the first update inside the time window.
			if(m_sound!=0 && m_wasUpdate==0){
				GameMain.g_globalSound.p_PlayMySound(m_sound,0,1);
			}
			m_wasUpdate=1;
			m_alpha=bb_functions.g_UpdatePer(m_alpha,m_dAlpha,m_sAlpha,-1.0f);
			m_rot=bb_functions.g_UpdatePer(m_rot,m_dRot,m_sRot,-1.0f);
			m_scaleX=bb_functions.g_UpdatePer(m_scaleX,m_dScaleX,m_sScaleX,-1.0f);
			m_scaleY=bb_functions.g_UpdatePer(m_scaleY,m_dScaleY,m_sScaleY,-1.0f);
			m_per=bb_functions.g_UpdatePer(m_per,m_dPer,m_sPer,-1.0f);
			m_eper=bb_functions.g_UpdatePer(m_eper,m_edPer,m_esPer,-1.0f);
			// The position follows a Bezier from (x1,y1) to (x2,y2) through (mx,my), eased by
			// Sin90. It is exactly the start at 0 and the end at 1 or more.
			if(m_per<1.0f){
				if(m_per==0.0f){
					m_x=m_x1;
					m_y=m_y1;
				}else{
					m_x=bb_functions.g_UpdateBezier(m_x1,m_x2,m_mx,bb_functions.g_Sin90(m_per));
					m_y=bb_functions.g_UpdateBezier(m_y1,m_y2,m_my,bb_functions.g_Sin90(m_per));
				}
			}else{
				m_x=m_x2;
				m_y=m_y2;
			}
			// swing the effect target back and forth between 1 and 0
			if(m_eper==m_edPer && m_edPer!=0.0f){
				m_edPer=0.0f;
			}
			if(m_eper==m_edPer && m_edPer==0.0f){
				m_edPer=1.0f;
			}
		}
		return 0;
	}
	public final c_TIntroObject m_TIntroObject_new(int t__id,c_Image t__image,int t_midH)
	{
		m_id=t__id;
		m_image=t__image;
		// A nonzero t_midH centres the image handle.
		if(t_midH!=0){
			bb_functions.g_MidHandleImage(m_image);
		}
		return this;
	}
	public final c_TIntroObject m_TIntroObject_new2(int t__id,c_Image t__image,int t_hx,int t_hy)
	{
		m_id=t__id;
		m_image=t__image;
		// A non-null image is required here, since its handle is set directly.
		m_image.p_SetHandle((float)(t_hx),(float)(t_hy));
		return this;
	}
	public final c_TIntroObject m_TIntroObject_new3()
	{
		return this;
	}
}
