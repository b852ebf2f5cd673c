/*
 * Animates a sword that spins and grows from its start point to the board's centre while two
 * particle trails converge on that centre. Each unlocked update advances m_per and eases it with a
 * sine. From that value it derives the sword's Bezier position, rotation and scale, and the two
 * trail endpoints. On arrival, p_FinishFly starts the fade and passes the first endpoint to the
 * first power-up button.
 */
package com.galdatix.arizona;

class c_TPicrossSwordEmiter extends c_TPicrossHintEmiter {
	float alpha=.0f;
	float targetAlpha=.0f;
	float m_rot=.0f;	
	float scale=.0f;
	float endX1=.0f;
	float endY1=.0f;
	float progress=.0f;
	float m_dist=.0f;
	float endX2=.0f;
	float endY2=.0f;
	float curvedPer=.0f;
	int brightness=0;

	public final c_TPicrossSwordEmiter m_TPicrossSwordEmiter_new(float t__ax, float t__ay) {
		super.m_TPicrossHintEmiter_new2();	
		this.m_ax=t__ax;
		this.m_ay=t__ay;
		this.m_bx=GameMain.g_picrossGame.m_board.m_dim.m_x+(GameMain.g_picrossGame.m_board.m_dim.m_w/2.0f);
		this.m_by=GameMain.g_picrossGame.m_board.m_dim.m_y+(GameMain.g_picrossGame.m_board.m_dim.m_h/2.0f);			
			
		// The control point sits at the board centre's x and the start's y.
		this.m_mx=this.m_bx;
		this.m_my=this.m_ay;					

		this.m_active=1;
		this.m_per=0;	
		this.alpha=1.0f;
		this.targetAlpha=1.0f;

		return this;
	}

	public final c_TPicrossSwordEmiter m_TPicrossSwordEmiter_new2() {
		super.m_TPicrossHintEmiter_new2();
		return this;
	}
	
	@Override
	public final int p_Draw2(){	

		bb_graphics.g_SetAlpha(this.alpha);
		bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_sword,this.m_x,this.m_y,-this.m_rot,this.scale,this.scale,0);
		bb_graphics.g_SetAlpha(1.0f);
		
		return (0);
	}	

	@Override
	public final int p_FinishFly(){
		this.targetAlpha=.0f;
		// endX1 and endY1 still hold the previous update's values here, because p_Update2 calls
		// this before recomputing them.
		c_TPowerUpButton.m_list.p_First().p_CreateSwordEmiters((int)this.endX1,(int)this.endY1);
		return 0;
	}		

	@Override
	public final int p_Generate(){
		
		this.brightness=(int)bb_random.g_Rnd2(200.0f,255.0f);
		bb_MParticleEngine.g_GenerateSwordParticle(this.endX1,this.endY1,this.brightness,0,0);
		bb_MParticleEngine.g_GenerateSwordParticle(this.endX1,this.endY1,255,255,255);
	
		this.brightness=bb_functions.g_Rand(200.0f,255.0f);
		bb_MParticleEngine.g_GenerateSwordParticle(this.endX2,this.endY2,0,this.brightness,this.brightness);
	
		this.brightness=bb_functions.g_Rand(200.0f,255.0f);
		bb_MParticleEngine.g_GenerateSwordParticle(this.endX2,this.endY2,0,0,this.brightness);
		bb_MParticleEngine.g_GenerateSwordParticle(this.endX2,this.endY2,255,255,255);
		
		return (0);
	}
	
	@Override
	public final int p_Update2(){
		if(GameMain.g_picrossGame.m_boardLock==0){
		
			this.m_per=this.m_per+bb_MControl.g_delta*.015f;
				
			if(this.m_per>=1){
				this.m_per=1.0f;	
				// p_FinishFly sets targetAlpha to 0, so this guard lets it run once.
				if(this.targetAlpha==1.0f){
					this.p_FinishFly();
					
				}
			}		
			
			// sin(per*90°) eases from 0 to 1, moving fast at first and slowing at the end.
			this.progress=(float)(Math.sin(this.m_per*90f*bb_std_lang.D2R));
			this.m_dist=450.0f;
			
			// The endpoints mirror each other around the centre x. The cosine of 450*progress
			// degrees gives ±100 at progress 0 and 0 at progress 1, so the endpoints meet at the
			// centre while their y moves from by-450 to by.
			this.endX1=this.m_bx+(float)(Math.cos(this.m_dist*this.progress*bb_std_lang.D2R))*100.0f;
			this.endX2=this.m_bx-(float)(Math.cos(this.m_dist*this.progress*bb_std_lang.D2R))*100.0f;
			this.endY1=this.m_by-this.m_dist+this.m_dist*this.progress;
			this.endY2=this.m_by-this.m_dist+this.m_dist*this.progress;
			this.curvedPer=(float)(Math.sin(this.m_per*90.0f*bb_std_lang.D2R));
			// One full turn over the flight, which p_Draw2 applies negated.
			this.m_rot=(360.0f*this.curvedPer);
								
			this.m_x=this.m_ax+this.curvedPer*2.0f*(this.m_mx-this.m_ax)+this.curvedPer*this.curvedPer*(this.m_bx-2.0f*this.m_mx+this.m_ax);
			this.m_y=this.m_ay+this.curvedPer*2.0f*(this.m_my-this.m_ay)+this.curvedPer*this.curvedPer*(this.m_by-2.0f*this.m_my+this.m_ay);				

			this.scale=(float)Math.sin(this.m_per*90f*bb_std_lang.D2R);
					
			if(this.alpha>this.targetAlpha){
				this.alpha-=bb_MControl.g_delta*.015f;			
				if(this.alpha<this.targetAlpha){
					this.alpha=this.targetAlpha;
				}
			}
			
			// The clamp above lands alpha exactly on 0, which then deactivates the emitter.
			if(this.alpha==0){
				this.m_active=0;
			}
			
			// No particles are emitted once the sword has arrived.
			if(this.m_per<1){			
				this.p_Generate();
			}		
		}	
	
		return (0);
	}	
	
}
