/*
 * Flies an emitter along a quadratic Bezier curve from (ax,ay) to (bx,by) after an optional delay,
 * leaving a trail of particles. p_Update2 advances the curve parameter each frame and calls
 * p_Generate at the new point. When the end is reached it fires a burst and calls p_FinishFly.
 */
package com.galdatix.arizona;

class c_TPicrossSwordEmiter2 extends c_TPicrossHintEmiter
{
	int m_k=0;
	public final c_TPicrossSwordEmiter2 m_TPicrossSwordEmiter2_new(float t__ax,float t__ay,float t__bx,float t__by,int t__r,int t__c,int t__waitTime){
		super.m_TPicrossHintEmiter_new2();
		this.m_ax=t__ax;
		this.m_ay=t__ay;
		this.m_bx=t__bx;
		this.m_by=t__by;
		this.m_x=this.m_ax;
		this.m_y=this.m_ay;
		this.m_r=t__r;
		this.m_c=t__c;
		this.m_active=1;
		this.m_per=.0f;
		// The control point always takes the end's y, and randomly either the start's or the end's
		// x, so the arc bends one of two ways.
		if(bb_basics.g_RandInt(0,1)!=0){
			this.m_mx=this.m_ax;
			this.m_my=this.m_by;
		}else{
			this.m_mx=this.m_bx;
			this.m_my=this.m_by;
		}
		this.m_waitTime=t__waitTime;
		this.m_timer=bb_app.g_Millisecs();
		return this;
	}
	public final c_TPicrossSwordEmiter2 m_TPicrossSwordEmiter2_new2(){
		super.m_TPicrossHintEmiter_new2();
		return this;
	}
	@Override
	public final int p_Generate(){
		this.m_k=bb_functions.g_Rand(200.0f,255.0f);
		bb_MParticleEngine.g_GenerateSwordParticle2(this.m_x,this.m_y,0,this.m_k,this.m_k);
		bb_MParticleEngine.g_GenerateSwordParticle2(this.m_x,this.m_y,0,0,(int)(bb_random.g_Rnd2(200.0f,250.0f)));
		bb_MParticleEngine.g_GenerateSwordParticle2(this.m_x,this.m_y,255,255,255);
		return 0;
	}
	@Override
	public final int p_Update2(){
		// Resetting the timer while the board is locked makes the wait count only from when it
		// unlocks.
		if(GameMain.g_picrossGame.m_boardLock!=0){
			this.m_timer=bb_app.g_Millisecs();
		}else{
			if(this.m_waitTime!=0){
				if(bb_app.g_Millisecs()-this.m_timer<this.m_waitTime){
					return 0;
				}
				this.m_waitTime=0;
			}
			// At 0.03 per delta unit the flight lasts about 33 delta units. The clamp makes the
			// final evaluated point exactly (bx,by), while the burst uses the previous position.
			this.m_per+=bb_MControl.g_delta*0.03f;
			if(this.m_per>1.0f){
				this.m_per=1.0f;
				bb_MParticleEngine.g_GenerateBoomParticle(this.m_x,this.m_y,0.5f);
				this.p_FinishFly();
			}
			// quadratic Bezier from (ax,ay) to (bx,by) through control point (mx,my)
			this.m_x=this.m_ax+this.m_per*2.0f*(this.m_mx-this.m_ax)+this.m_per*this.m_per*(this.m_bx-(this.m_mx*2.0f)+this.m_ax);
			this.m_y=this.m_ay+this.m_per*2.0f*(this.m_my-this.m_ay)+this.m_per*this.m_per*(this.m_by-(this.m_my*2.0f)+this.m_ay);
			this.p_Generate();
		}
		return 0;
	}
}
