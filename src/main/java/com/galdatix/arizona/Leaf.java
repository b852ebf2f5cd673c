/*
 * Animates a swaying leaf sprite. init places the leaf and starts a swing. update moves a 0 to 1
 * phase up and back down each frame. draw renders frame m_n at the resulting angle, scaled to 0.7.
 */
package com.galdatix.arizona;

class Leaf{
	float m_x=0.0f,m_y=0.0f;
	int m_n=0;
	float m_maxRot=0.0f,m_dir=0.0f,m_pDir=0.0f,m_speed=0.0f;
	int m_state=0;
	float m_r=0.0f;
	float m_per=0.0f;
	public final int p_RandomDir(){
		this.m_pDir=1.0f;
		this.m_speed=bb_random.g_Rnd2(0.0025f,0.005f);
		if((bb_basics.g_RandInt(0,1))!=0) this.m_pDir=-1.0f;
		this.m_state=1;
		return 0;
	}
	public final Leaf init(int nn,float fx,float fy,float fdir,float mRot){
		this.m_x=fx;
		this.m_y=fy;
		this.m_n=nn;
		this.m_maxRot=mRot;
		this.m_dir=fdir;
		this.p_RandomDir();
		return this;
	}
	public final Leaf m_TLeaf_new2(){
		return this;
	}
	public final int draw(c_Image[] imgArray){
		bb_graphics.g_DrawImage2(imgArray[this.m_n],this.m_x,this.m_y,this.m_r,0.7f,0.7f,0);
		return 0;
	}
	public final int p_SetDir(){
		this.m_pDir=this.m_pDir*-1.0f;
		this.m_speed=bb_random.g_Rnd2(0.02f,0.01f);
		this.m_state=1;
		return 0;
	}
	public final int update(){
		if(this.m_state==1){
			m_per+=this.m_speed*bb_MControl.g_delta;
			if(m_per>1.0f) m_per=1.0f;
			if(m_per==1.0f) this.m_state=0;
		}
		else if(this.m_state==0){
			m_per-=this.m_speed*bb_MControl.g_delta;
			if(m_per<0.0f) m_per=0.0f;
			if(m_per==0.0f) this.p_SetDir();
		}
		// The offset from m_dir is sin(90°·m_per)·m_pDir·m_maxRot. With m_maxRot 10 and m_per 0.5
		// it is about 7.07, so the swing runs between m_dir and m_dir±m_maxRot.
		this.m_r=m_dir+(float)Math.sin(90.0f*m_per*bb_std_lang.D2R)*this.m_pDir*this.m_maxRot;
		return 0;
	}
}
