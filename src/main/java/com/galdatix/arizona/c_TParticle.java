/*
 * Animates one sprite along a quadratic curve over a fixed lifetime after an optional delay,
 * blending alpha, scale and rotation linearly from start to end values. p_Init4 resets the state
 * and stamps the birth time. p_Update2 advances the progress fraction m_per from elapsed
 * milliseconds, and p_Draw2 renders only once the delay has passed.
 */
package com.galdatix.arizona;

class c_TParticle
{
	c_Image m_image=null;
	float m_x1=0.0f;
	float m_y1=0.0f;
	float m_x2=0.0f;
	float m_y2=0.0f;
	float m_mx=0.0f;
	float m_my=0.0f;
	int m_r=0;
	int m_g=0;
	int m_b=0;
	float m_a=0.0f;
	float m_da=0.0f;
	float m_s=0.0f;
	float m_ds=0.0f;
	int m_ro=0;
	int m_dro=0;
	int m_lifeTime=0;
	int m_delayTime=0;
	/**
	 * Start values saved by p_Init4, so interpolation always blends from the initial alpha,
	 * rotation and scale rather than from the previous frame's values.
	 */
	float m_sa=0.0f;
	int m_sro=0;
	float m_ss=0.0f;
	float m_per=0.0f;
	int m_started=0;
	int m_bornTime=0;
	float m_x=0.0f;
	float m_y=0.0f;
	int m_startTime=0;
	public final c_TParticle m_TParticle_new()
	{
		return this;
	}
	public final int p_Init4(c_Image t_image,float t_startX,float t_startY,float t_endX,float t_endY,float t_controlX,float t_controlY,int t_red,int t_green,int t_blue,float t_alpha,float t_endAlpha,float t_scale,float t_endScale,int t_rotation,int t_endRotation,int t_lifeTime,int t_delayTime)
	{
		m_image=t_image;
		m_x1=t_startX;
		m_y1=t_startY;
		m_x2=t_endX;
		m_y2=t_endY;
		m_mx=t_controlX;
		m_my=t_controlY;
		m_r=t_red;
		m_g=t_green;
		m_b=t_blue;
		m_a=t_alpha;
		m_da=t_endAlpha;
		m_s=t_scale;
		m_ds=t_endScale;
		m_ro=t_rotation;
		m_dro=t_endRotation;
		m_lifeTime=t_lifeTime;
		m_delayTime=t_delayTime;
		m_sa=m_a;
		m_sro=m_ro;
		m_ss=m_s;
		m_per=0.0f;
		m_started=0;
		m_bornTime=bb_app.g_Millisecs();
		return 0;
	}
	public final int p_Draw2()
	{
		if(m_started!=0)
		{
			bb_graphics.g_SetColor((float)(m_r),(float)(m_g),(float)(m_b));
			bb_graphics.g_SetAlpha(m_a);
			bb_graphics.g_DrawImage2(m_image,m_x,m_y,(float)(m_ro),m_s,m_s,0);
		}
		return 0;
	}
	public final int p_Update2()
	{
		// Once m_per reaches 1.0 the particle is frozen, and the engine treats that value as
		// finished.
		if(m_per!=1.0f)
		{
			if(m_started==0)
			{
				if(bb_app.g_Millisecs()-m_bornTime<m_delayTime)
				{
					return 0;
				}
				m_started=1;
				m_startTime=bb_app.g_Millisecs();
			}
			// Example: lifeTime 1000 with 500 ms elapsed gives m_per 0.5, so an alpha going from
			// 1.0 to 0.0 is 0.5. Any overshoot is clamped to 1.0.
			m_per=(float)(bb_app.g_Millisecs()-m_startTime)/(float)(m_lifeTime);
			if(m_per>1.0f)
			{
				m_per=1.0f;
			}
			m_a=m_sa+(m_da-m_sa)*m_per;
			// Rotation is truncated to an int each frame.
			m_ro=(int)((float)(m_sro)+(float)(m_dro-m_sro)*m_per);
			m_s=m_ss+(m_ds-m_ss)*m_per;
			// quadratic Bezier from (x1,y1) through control (mx,my) to (x2,y2)
			m_x=m_x1+m_per*2.0f*(m_mx-m_x1)+m_per*m_per*(m_x2-m_mx*2.0f+m_x1);
			// Same curve for y. For x, x1=0, mx=100, x2=0 at m_per 0.5 gives 0 + 100 - 50 = 50,
			// halfway toward the control point.
			m_y=m_y1+m_per*2.0f*(m_my-m_y1)+m_per*m_per*(m_y2-m_my*2.0f+m_y1);
		}
		return 0;
	}
}
