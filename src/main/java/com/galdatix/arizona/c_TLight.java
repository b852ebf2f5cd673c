/*
 * Fades a light image in and out forever, at a pause-random interval. m_alpha moves between -1 and
 * 1, and p_Draw2 uses its absolute value, so the light is fully lit at both ends and dark at 0.
 * Each pass from one end to the other is a fade-out then a fade-in. p_PrepareResources must run
 * before p_Draw2 so that light[m_id-1] holds the image.
 */
package com.galdatix.arizona;

class c_TLight{
	int m_id=0;
	c_TDim m_dim=null;
	String m_resUrl="";
	float m_scale=0.0f;
	float m_alpha=0.0f;
	float m_dAlpha=0.0f;
	float m_aSpeed=0.0f;
	int m_timer=0;
	public final c_TLight m_TLight_new(int a_id,String a_url,c_TDim a_dim,float a_scale){
		m_id=a_id;
		m_dim=a_dim;
		m_resUrl=a_url;
		m_scale=a_scale;
		m_alpha=0.0f;
		// Starts at 0 heading for -1, so the first pass only fades in.
		m_dAlpha=-1.0f;
		m_aSpeed=0.006f;
		m_timer=-1;
		return this;
	}
	public final c_TLight m_TLight_new2(){
		return this;
	}
	public final int p_Draw2(){
		if(m_alpha<0.0f){
			bb_graphics.g_SetAlpha(-m_alpha);
		}else{
			bb_graphics.g_SetAlpha(m_alpha);
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_dim.m_x,m_dim.m_y);
		bb_graphics.g_Scale(m_scale,m_scale);
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.light[m_id-1],0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final int p_Update2(){
		// Both branches run when m_alpha equals m_dAlpha, and each clamp pulls it back, so m_alpha
		// stays on its target.
		if(m_alpha<=m_dAlpha){
			m_alpha+=m_aSpeed*bb_MControl.g_delta;
			if(m_alpha>m_dAlpha){
				m_alpha=m_dAlpha;
			}
		}
		if(m_alpha>=m_dAlpha){
			m_alpha-=m_aSpeed*bb_MControl.g_delta;
			if(m_alpha<m_dAlpha){
				m_alpha=m_dAlpha;
			}
		}
		if(m_alpha==1.0f && m_dAlpha==1.0f){
			if(m_timer==-1){
				// Once fully lit, the light holds until Millisecs passes now plus
				// g_Rnd2(2500,5000), then heads back to -1.
				m_timer=(int)(bb_app.g_Millisecs()+bb_random.g_Rnd2(2500.0f,5000.0f));
			}else{
				if(bb_app.g_Millisecs()>m_timer){
					m_dAlpha=-1.0f;
				}
			}
		}
		// At -1 the light turns around at once, with no hold.
		if(m_alpha==-1.0f && m_dAlpha==-1.0f){
			m_timer=-1;
			m_aSpeed=0.006f;
			m_dAlpha=1.0f;
		}
		return 0;
	}
	public final int p_PrepareResources(){
		bb_MHiddenObject.g_rHidden.light[m_id-1]=bb_MHiddenObject.g_rHidden.m_texture.p_FindImage(m_resUrl);
		return 0;
	}
}
