/*
 * Emits flame and smoke particles around its position while its time window is active. Update3 and
 * Draw4 act only while the milliseconds elapsed since t_time are at least start and at most stop;
 * a stop of −1 or less means no end. Every m_frequency frames two particles spawn: flames if y <
 * 540, smoke if 540 ≤ y < 560, and nothing lower down. Flames are drawn with additive blending and
 * smoke with alpha blending. Free drops image references and empties both lists.
 */
package com.galdatix.arizona;

class c_TFireSpot extends TIntroObject
{
	c_List14 m_particles = (new c_List14()).m_List_new();
	c_List14 m_particles2 = (new c_List14()).m_List_new();
	int m_frames = 0;
	int m_frequency = 3;
	public final int p_Free()
	{
		c_Enumerator4 t_ = this.m_particles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TParticle t_temp = t_.p_NextObject();
			t_temp.m_image=null;
		}
		this.m_particles.p_Clear();
		c_Enumerator4 t_2 = this.m_particles2.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TParticle t_temp2 = t_2.p_NextObject();
			t_temp2.m_image=null;
		}
		this.m_particles2.p_Clear();
		return 0;
	}
	public final int p_GenerateFireParticle(float t_x,float t_y)
	{
		// Target lies 15–25 px above the start, within ±10 px sideways, and is written to the
		// engine's shared g_dx/g_dy. mx/my is the midpoint handed to Init4: from (100,200) to
		// (106,180) it gives (103,190).
		bb_MParticleEngine.g_dx=bb_random.g_Rnd2(-10.0f,10.0f)+t_x;
		bb_MParticleEngine.g_dy=t_y-bb_random.g_Rnd2(15.0f,25.0f);
		this.mx=(bb_MParticleEngine.g_dx-t_x)/2.0f+t_x;
		this.my=(bb_MParticleEngine.g_dy-t_y)/2.0f+t_y;
		c_TParticle t_particle=(new c_TParticle()).m_TParticle_new();
		t_particle.p_Init4(GameMain.g_intro.flame[bb_basics.g_RandInt(0,2)],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,this.mx,this.my,255,255,255,0.7f,0.0f,0.2f,0.5f,0,0,1000,0);
		this.m_particles.p_AddLast14(t_particle);
		return 0;
	}
	public final int p_GenerateSmokeParticle(int t_x,int t_y)
	{
		bb_MParticleEngine.g_dx=(float)(t_x)+bb_random.g_Rnd2(-5.0f,5.0f);
		// Smoke travels much further up than flame, 100–250 px, with only ±5 px of sideways
		// spread.
		bb_MParticleEngine.g_dy=(float)(t_y)-bb_random.g_Rnd2(100.0f,250.0f);
		this.mx=(float)(t_x)+(bb_MParticleEngine.g_dx-(float)(t_x))/2.0f;
		this.my=(float)(t_y)+(bb_MParticleEngine.g_dy-(float)(t_y))/2.0f;
		c_TParticle t_particle=(new c_TParticle()).m_TParticle_new();
		t_particle.p_Init4(GameMain.g_intro.smoke[bb_basics.g_RandInt(0,1)],(float)(t_x),(float)(t_y),bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,this.mx,this.my,0,0,0,1.0f,0.0f,0.3f,0.5f,0,0,3000,0);
		this.m_particles2.p_AddLast14(t_particle);
		return 0;
	}
	@Override
	public final int p_Update3(int t_time)
	{
		// With start 500 and stop 2000, the spot works from 500 ms to 2000 ms after t_time.
		if(bb_app.g_Millisecs()-t_time>=this.start){
			if(bb_app.g_Millisecs()-t_time<=this.stop || this.stop<=-1){
				super.p_Update3(t_time);
				this.m_frames+=1;
				// With m_frequency 3, particles spawn on frames 3, 6, 9 and so on.
				if(this.m_frames%this.m_frequency==0){
					if(this.m_y<540.0f){
						this.p_GenerateFireParticle(this.m_x+bb_random.g_Rnd2(-5.0f,5.0f),this.m_y+bb_random.g_Rnd2(-5.0f,5.0f));
						this.p_GenerateFireParticle(this.m_x+bb_random.g_Rnd2(-5.0f,5.0f),this.m_y+bb_random.g_Rnd2(-5.0f,5.0f));
					}else{
						if(this.m_y<560.0f){
							this.p_GenerateSmokeParticle((int)(this.m_x+bb_functions.g_Rand(-5.0f,5.0f)),(int)(this.m_y+bb_functions.g_Rand(-5.0f,5.0f)));
							this.p_GenerateSmokeParticle((int)(this.m_x+bb_functions.g_Rand(-5.0f,5.0f)),(int)(this.m_y+bb_functions.g_Rand(-5.0f,5.0f)));
						}
					}
				}
				c_Enumerator4 t_ = this.m_particles.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_TParticle t_temp = t_.p_NextObject();
					t_temp.p_Update2();
				}
				c_Enumerator4 t_2 = this.m_particles2.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_TParticle t_temp2 = t_2.p_NextObject();
					t_temp2.p_Update2();
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Draw4(int t_time)
	{
		if(bb_app.g_Millisecs()-t_time>=this.start){
			if(bb_app.g_Millisecs()-t_time<=this.stop || this.stop<=-1){
				// Nothing is drawn until an update has set m_wasUpdate.
				if(this.m_wasUpdate!=0){
					bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
					c_Enumerator4 t_ = this.m_particles.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_TParticle t_temp = t_.p_NextObject();
						t_temp.p_Draw2();
					}
					bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
					c_Enumerator4 t_2 = this.m_particles2.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_TParticle t_temp2 = t_2.p_NextObject();
						t_temp2.p_Draw2();
					}
					// Leaves the drawing colour white for whatever is drawn next.
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				}
			}
		}
		return 0;
	}
	/**
	 * Same as m_TFireSpot_new2, but also sets the id.
	 */
	public final c_TFireSpot m_TFireSpot_new(int t__id)
	{
		super.m_TIntroObject_new3();
		this.m_id=t__id;
		return this;
	}
	public final c_TFireSpot m_TFireSpot_new2()
	{
		super.m_TIntroObject_new3();
		return this;
	}
}
