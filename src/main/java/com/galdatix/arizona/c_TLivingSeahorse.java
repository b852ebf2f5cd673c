/*
 * A sea creature sprite that starts at the centre of a grid cell and is driven by a progress value
 * m_per running from 0 to 1. In mode 0 this update leaves its position alone, pulses its scale and
 * spins five treasure images outward around it. On finishing, it hands those treasures to the
 * chest at their last drawn positions. In any other mode it drops along a curve to y 850 while
 * spinning and shrinking, and is destroyed without finishing.
 */
package com.galdatix.arizona;

class c_TLivingSeahorse extends c_TLiving{
	float m_tresuresAlpha;
	int m_tresuresRot,m_k,m_n,m_tresuresDist;

	public c_TLivingSeahorse(){
		m_tresuresAlpha=.0f;
		m_tresuresRot=0;
		m_k=0;
		m_n=0;
		m_tresuresDist=0;
	}
	public final c_TLivingSeahorse m_TLivingSeahorse_new(int t_size,float t_x,float t_y,int t_mode){
		super.m_TLiving_new();
		m_id=1;
		m_size=t_size;
		// Adding half the cell size puts the position at the cell's centre rather than its corner.
		m_x=t_x+bb_MPicrossGame.g_sizes[m_size]/2.0f;
		m_y=t_y+bb_MPicrossGame.g_sizes[m_size]/2.0f;
		m_x1=m_x;
		m_y1=m_y;
		m_x2=887.0f;
		m_y2=460.0f;
		m_mode=t_mode;
		// Non-zero mode aims straight down off the bottom of the screen instead of at the fixed
		// target.
		if(m_mode!=0){
			m_x2=m_x1;
			m_y2=850.0f;
		}
		// The control point (x1, y2) lies on the vertical line when x2 equals x1, so the curve
		// becomes a straight drop.
		m_mx=m_x1;
		m_my=m_y2;
		m_per=.0f;
		m_a=1.0f;
		m_s=1.0f;
		m_speed=0.01f;
		m_tresuresAlpha=.0f;
		return this;
	}
	public final c_TLivingSeahorse m_TLivingSeahorse_new2(){
		super.m_TLiving_new();
		return this;
	}
	@Override
	public final int p_Draw2(){
		bb_graphics.g_SetAlpha(m_tresuresAlpha);
		// five treasures spread evenly on a circle around the seahorse
		for(int t_i=0;  t_i<=4; t_i=t_i+1){
			// The slots are 72 degrees apart, which is 360 split five ways, all turned together by
			// m_tresuresRot.
			m_k=m_tresuresRot+t_i*72;
			m_n=t_i;
			// Slot 0 reuses image 3, so the images drawn are 3, 1, 2, 3, 4.
			if(t_i==0){
				m_n=3;
			}
			bb_graphics.g_DrawImage(bb_MPicrossResources.g_rPicross.m_tresure[m_n][m_size],m_x+(float)(Math.cos(m_k*bb_std_lang.D2R))*m_tresuresDist,m_y+(float)(Math.sin(m_k*bb_std_lang.D2R))*m_tresuresDist,0);
		}
		super.p_Draw2();
		return 0;
	}
	@Override
	public final int p_Finish(){
		for(int t_i=0;  t_i<=4; t_i=t_i+1){
			m_k=m_tresuresRot+t_i*72;
			m_n=t_i;
			if(t_i==0){
				m_n=3;
			}
			GameMain.g_picrossGame.m_chest.p_AddTresure(m_n,m_size,(int)(m_x+(float)(Math.cos(m_k*bb_std_lang.D2R))*m_tresuresDist),(int)(m_y+(float)(Math.sin(m_k*bb_std_lang.D2R))*m_tresuresDist),t_i*25);
		}
		p_GenerateFinish();
		return 0;
	}
	@Override
	public final int p_Update2(){
		// The check runs before progress advances, so after m_per clamps to 1 one more frame is
		// drawn before finish and destroy. Exact equality works only because of the clamp below.
		if(m_per==1.0f){
			if(m_mode==0){
				p_Finish();
			}
			p_Destroy();
		}
		// With speed 0.01 and a delta of 1, the animation takes 100 updates.
		m_per=m_per+m_speed*bb_MControl.g_delta;
		if(m_per>1.0f){
			m_per=1.0f;
		}
		if(m_mode!=0){
			m_rot=m_per*720.0f;
			// quadratic curve from (x1,y1) through control point (mx,my) to (x2,y2)
			m_x=m_x1+m_per*2.0f*(m_mx-m_x1)+m_per*m_per*(m_x2-m_mx*2.0f+m_x1);
			m_y=m_y1+m_per*2.0f*(m_my-m_y1)+m_per*m_per*(m_y2-m_my*2.0f+m_y1);
			if(m_per>0.8f){
				// Scale falls linearly over the last 20 percent, for example 0.5 at m_per 0.9 and
				// 0 at 1.
				m_s=1.0f-(m_per-0.8f)/0.2f;
			}else{
				m_s=1.0f;
			}
		}else{
			if(m_per>0.9f){
				m_a=.0f;
			}
			// sin(270 * per) gives scale 1 at the start, 1.5 at one third, 1 at two thirds and 0.5
			// at the end.
			m_s=1.0f+(float)(Math.sin((270.0f*m_per)*bb_std_lang.D2R))*0.5f;
			if(m_per>0.4f){
				m_tresuresAlpha+=0.05f*bb_MControl.g_delta;
				if(m_tresuresAlpha>1.0f){
					m_tresuresAlpha=1.0f;
				}
				// The rotation eases out from 0 to 900 degrees, which is two and a half turns, at
				// m_per 1.
				m_tresuresRot=(int)(900.0f*(float)(Math.sin((m_per*90.0f)*bb_std_lang.D2R)));
				// The distance factor is 0.5 at m_per 0.3 and 1.3 at m_per 1, so the ring grows to
				// 1.3 cell sizes.
				m_tresuresDist=(int)(bb_MPicrossGame.g_sizes[m_size]*((float)(Math.sin(((m_per-0.3f)/0.7f*90.0f)*bb_std_lang.D2R))*0.8f+0.5f));
			}
		}
		return 0;
	}
}
