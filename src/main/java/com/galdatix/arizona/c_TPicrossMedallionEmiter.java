/*
 * Flies a point from (ax, ay) to (bx, by) along a quadratic Bezier curve and sprays medallion
 * particles at each position. The constructor fixes the endpoints and control point and starts a
 * wait timer. p_Update2 holds while the board is locked, waits out m_waitTime and advances m_per.
 * On arrival it emits a boom particle and calls p_FinishFly.
 */
package com.galdatix.arizona;

class c_TPicrossMedallionEmiter extends c_TPicrossHintEmiter{
	
	public final c_TPicrossMedallionEmiter m_TPicrossMedallionEmiter_new(float t__ax,float t__ay,float t__bx,float t__by,int t__r,int t__c,int t__waitTime){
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
		
		// The control point is picked at random, either (ax, by) or (bx, ay), so the arc bows one
		// of two ways.
		if((bb_basics.g_RandInt(0,1))!=0){
			this.m_mx=this.m_ax;
			this.m_my=this.m_by;
		}else{
			this.m_mx=this.m_bx;
			this.m_my=this.m_ay;
		}
		
		this.m_waitTime=t__waitTime;
		this.m_timer=bb_app.g_Millisecs();
		
		return this;
	}
	
	public final c_TPicrossMedallionEmiter m_TPicrossMedallionEmiter_new2(){
		super.m_TPicrossHintEmiter_new2();
		return this;
	}
	
	@Override
	public final int p_Generate(){
		bb_MParticleEngine.g_GenerateMedallionParticle(this.m_x,this.m_y,(int)bb_random.g_Rnd2(245.0f,255.0f),(int)bb_random.g_Rnd2(145.0f,155.0f),(int)bb_random.g_Rnd2(23.0f,27.0f));
		bb_MParticleEngine.g_GenerateMedallionParticle(this.m_x,this.m_y,(int)bb_random.g_Rnd2(245.0f,255.0f),(int)bb_random.g_Rnd2(145.0f,155.0f),(int)bb_random.g_Rnd2(23.0f,27.0f));
		bb_MParticleEngine.g_GenerateMedallionParticle(this.m_x,this.m_y,(int)bb_random.g_Rnd2(245.0f,255.0f),(int)bb_random.g_Rnd2(145.0f,155.0f),(int)bb_random.g_Rnd2(23.0f,27.0f));
		bb_MParticleEngine.g_GenerateMedallionParticle(this.m_x,this.m_y,255,255,255);
			
		return (0);
	}
	
	@Override
	public final int p_Update2(){
		if(GameMain.g_picrossGame.m_boardLock!=0){					
			// Restarting the timer while the board is locked makes the wait count only from
			// unlock.
			this.m_timer=bb_app.g_Millisecs();		
		}else{
	
			if(this.m_waitTime!=0){		
				if((bb_app.g_Millisecs()-this.m_timer)<this.m_waitTime){								
					return (0);
				}else{
					// Zeroed once elapsed, so later updates skip the timer check.
					this.m_waitTime=0;
				}
			}
		
			// At 0.02 per unit of delta, the flight takes about 50 delta units.
			this.m_per+=0.02f*bb_MControl.g_delta;
			if(this.m_per>1.0f){
				this.m_per=1.0f;					
				// The boom particle uses the previous update's position, because m_x and m_y are
				// recomputed below.
				bb_MParticleEngine.g_GenerateBoomParticle(this.m_x,this.m_y,0.5f);
				this.p_FinishFly();
			}
			
			// Quadratic Bezier B(t) = a + 2t(m-a) + t²(b-2m+a). For a=0, m=0, b=100 at t=0.5, this
			// gives 25.
			this.m_x=this.m_ax+this.m_per*2.0f*(this.m_mx-this.m_ax)+this.m_per*this.m_per*(this.m_bx-2.0f*this.m_mx+this.m_ax);
			this.m_y=this.m_ay+this.m_per*2.0f*(this.m_my-this.m_ay)+this.m_per*this.m_per*(this.m_by-2.0f*this.m_my+this.m_ay);
			this.p_Generate();											
		}
	
		return (0);
	}
	
}
