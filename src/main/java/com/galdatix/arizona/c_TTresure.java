/*
 * Moves one treasure sprite along a quadratic Bezier curve from start point (ax,ay) through
 * control point (mx,my) to end point (bx,by), and draws it with alpha m_a and scale m_s. Progress
 * m_per runs from 0 to 1 and grows by m_speed times the frame delta. p_Update3 is the per-frame
 * entry point: it may emit trail particles, then runs one of three flights chosen by m_state (6 to
 * the chest, 4 falling down, 7 to the summary). p_SendDown and p_SendToSummary restart the flight
 * from the current position, and the static m_soundTime is shared by every treasure.
 */
package com.galdatix.arizona;

class c_TTresure
{
	float m_bx;
	float m_by;
	int m_id;
	float m_ax;
	float m_ay;
	float m_x;
	float m_y;
	float m_speed;
	int m_state;
	float m_mx;
	float m_my;
	int m_size;
	float m_per;
	float m_a;
	float m_s;
	int m_time;
	int m_waitTime;
	int m_soundPlayed;
	static int m_soundTime;
	public c_TTresure() {
		this.m_bx = .0f;
		this.m_by = .0f;
		this.m_id = 0;
		this.m_ax = .0f;
		this.m_ay = .0f;
		this.m_x = .0f;
		this.m_y = .0f;
		this.m_speed = .0f;
		this.m_state = 0;
		this.m_mx = .0f;
		this.m_my = .0f;
		this.m_size = 0;
		this.m_per = .0f;
		this.m_a = .0f;
		this.m_s = .0f;
		this.m_time = 0;
		this.m_waitTime = 0;
		this.m_soundPlayed = 0;
	}
	/**
	 * Sets up the chest flight in state 6. The control point sits at the horizontal midpoint at y
	 * 0, so the arc rises toward the top of the screen; for example ax 100 and bx 500 give mx 300.
	 */
	public final c_TTresure m_TTresure_new(int t_id,int t_size,int t_ax,int t_ay,int t_bx,int t_by,
		int t_waitTime) {
		this.m_id = t_id;
		this.m_ax = (float)(t_ax);
		this.m_ay = (float)(t_ay);
		this.m_bx = (float)(t_bx);
		this.m_by = (float)(t_by);
		this.m_x = this.m_ax;
		this.m_y = this.m_ay;
		this.m_speed = 0.02f;
		this.m_state = 6;
		this.m_mx = this.m_ax+(this.m_bx-this.m_ax)/2.0f;
		this.m_my = 0.0f;
		this.m_size = t_size;
		this.m_per = 0.0f;
		this.m_a = 1.0f;
		this.m_s = 1.0f;
		// m_time holds the next particle time, 25 ms ahead. The fly-to-chest wait takes these 25 ms
		// back off.
		this.m_time = bb_app.g_Millisecs()+25;
		this.m_waitTime = t_waitTime;
		this.m_soundPlayed = 0;
		return this;
	}
	public final c_TTresure m_TTresure_new2() {
		return this;
	}
	public final int p_Draw2() {
		bb_graphics.g_SetAlpha(this.m_a);
		bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_tresure[this.m_id][this.m_size],this.m_x,this.m_y,0.0f,this.m_s,this.m_s,0);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final int p_Generate() {
		// Emits at most one trail particle per 25 ms, using m_time as the next allowed moment.
		if(bb_functions.g_MilliSecs()>this.m_time){
			bb_MParticleEngine.g_GenerateTresureParticle(this.m_x,this.m_y);
			this.m_time = bb_functions.g_MilliSecs()+25;
		}
		return 0;
	}
	public final int p_UpdateFlyToChest() {
		if(this.m_waitTime!=0){
			// Adding back the 25 ms offset makes the wait count from construction time.
			if(bb_app.g_Millisecs()-this.m_time+25<this.m_waitTime){
				return 0;
			}
			this.m_waitTime = 0;
			this.m_time = bb_app.g_Millisecs()+25;
		}
		// At the default speed of 0.02, the flight takes 50 delta units to finish.
		this.m_per = this.m_per+this.m_speed*bb_MControl.g_delta;
		if(this.m_per>1.0f){
			// m_soundPlayed limits the landing sound to the first frame that overshoots 1.
			if(this.m_soundPlayed==0){
				GameMain.g_globalSound.p_PlayMySound(bb_functions.g_RandFrom(new int[]{
					11,12,22,23}),0,1);
			}
			this.m_soundPlayed = 1;
			this.m_per = 1.0f;
		}
		if(this.m_per<1.0f){
			// This is the expanded Bezier form A + 2t(M-A) + t²(B-2M+A), so t 0 gives A and t 1
			// gives B.
			this.m_x = this.m_ax+this.m_per*2.0f*(this.m_mx-this.m_ax)+this.m_per*this.m_per*(this.m_bx-this.m_mx*2.0f+this.m_ax);
			this.m_y = this.m_ay+this.m_per*2.0f*(this.m_my-this.m_ay)+this.m_per*this.m_per*(this.m_by-this.m_my*2.0f+this.m_ay);
		}else{
			this.m_x = this.m_bx;
			this.m_y = this.m_by;
		}
		return 0;
	}
	public final int p_UpdateFlyDown() {
		float t_st,t_a;
		this.m_per = this.m_per+this.m_speed*bb_MControl.g_delta;
		if(this.m_per>1.0f){
			this.m_per = 1.0f;
		}
		// Over the last 20% of progress, alpha and scale both fall from 1 to 0; at per 0.9, st is
		// 0.5, a is 0.5 and sin 45° is about 0.707.
		if(this.m_per>0.8f){
			t_st = (this.m_per-0.8f)/0.2f;
			t_a = 1.0f-t_st;
			this.m_a = (float)(Math.sin(90.0f*t_a*bb_std_lang.D2R));
			this.m_s = (float)(Math.sin(90.0f*t_a*bb_std_lang.D2R));
		}
		// Sine easing makes the fall fast at first and slow at the end. p_SendDown puts the
		// control point on the target, so the curve reduces to A + (2t-t²)(B-A), a straight line.
		t_st = (float)(Math.sin(90.0f*this.m_per*bb_std_lang.D2R));
		this.m_x = this.m_ax+2.0f*t_st*(this.m_mx-this.m_ax)+t_st*t_st*(this.m_bx-this.m_mx*2.0f+this.m_ax);
		this.m_y = this.m_ay+2.0f*t_st*(this.m_my-this.m_ay)+t_st*t_st*(this.m_by-this.m_my*2.0f+this.m_ay);
		return 0;
	}
	public final int p_UpdateFlyToSummary() {
		if(this.m_waitTime!=0){
			// m_time was set in p_SendToSummary, so the wait is counted from that call.
			if(bb_app.g_Millisecs()-this.m_time<this.m_waitTime){
				return 0;
			}
			this.m_waitTime = 0;
			this.m_time = bb_app.g_Millisecs();
		}
		// The static m_soundTime allows one summary sound per 100 ms across all treasures.
		// m_soundPlayed is set either way, so a treasure blocked by that limit stays silent.
		if(bb_functions.g_MilliSecs()-m_soundTime>100 && this.m_soundPlayed==0){
			m_soundTime = bb_functions.g_MilliSecs();
			GameMain.g_globalSound.p_PlayMySound(bb_functions.g_RandFrom(new int[]{
				11,12,22,23}),0,1);
		}
		this.m_soundPlayed = 1;
		this.m_per = this.m_per+this.m_speed*bb_MControl.g_delta;
		if(this.m_per>1.0f){
			this.m_per = 1.0f;
		}
		if(this.m_per>0.8f){
			float t_st = (this.m_per-0.8f)/0.2f;
			float t_a = 1.0f-t_st;
			this.m_a = bb_functions.g_Sin90(t_a);
			this.m_s = bb_functions.g_Sin90(t_a);
		}
		this.m_x = this.m_ax+this.m_per*2.0f*(this.m_mx-this.m_ax)+this.m_per*this.m_per*(this.m_bx-this.m_mx*2.0f+this.m_ax);
		this.m_y = this.m_ay+this.m_per*2.0f*(this.m_my-this.m_ay)+this.m_per*this.m_per*(this.m_by-this.m_my*2.0f+this.m_ay);
		return 0;
	}
	public final int p_Update3(int t_summary) {
		if(this.m_per<0.8f && this.m_waitTime==0){
			// In summary mode, particles appear only once x is 590 or more; a pending wait always
			// stops them.
			if(t_summary==0 || !(this.m_x<590.0f)){
				this.p_Generate();
			}
		}
		if(this.m_state==6){
			this.p_UpdateFlyToChest();
		}else{
			// Any other state leaves the treasure where it is.
			if(this.m_state==4){
				this.p_UpdateFlyDown();
			}else{
				if(this.m_state==7){
					this.p_UpdateFlyToSummary();
				}
			}
		}
		return 0;
	}
	public final int p_SendDown() {
		this.m_state = 4;
		this.m_ax = this.m_x;
		this.m_ay = this.m_y;
		// The fall ends 700 px below the current position, with up to 150 px of sideways drift.
		this.m_bx = this.m_x+bb_random.g_Rnd2(-150.0f,150.0f);
		this.m_by = this.m_y+700.0f;
		this.m_mx = this.m_bx;
		this.m_my = this.m_by;
		this.m_per = 0.0f;
		this.m_speed = bb_random.g_Rnd2(0.01f,0.005f);
		return 0;
	}
	public final int p_SendToSummary(int t_waitTime) {
		this.m_waitTime = t_waitTime;
		this.m_state = 7;
		this.m_ax = this.m_x;
		this.m_ay = this.m_y;
		this.m_bx = 408.0f;
		this.m_by = 631.0f;
		// The target is fixed at (408,631), and the control point lies within 50 px of (700,150),
		// so each treasure takes a slightly different arc.
		this.m_mx = 700.0f+bb_random.g_Rnd2(-50.0f,50.0f);
		this.m_my = 150.0f+bb_random.g_Rnd2(-50.0f,50.0f);
		this.m_per = 0.0f;
		this.m_speed = 0.02f;
		this.m_time = bb_app.g_Millisecs();
		this.m_soundPlayed = 0;
		return 0;
	}
}
