/*
 * Spawns hint particles along a spiral around a point: init sets the centre and sets active to 1,
 * then each p_Update2 call advances progress by the frame delta and emits one particle.
 */
package com.galdatix.arizona;

class HiddenHintEmitter{
	float progress=0;
	int active=0;
	int rot=0;
	float dist=0;
	float x=0;
	float y=0;
	
	public final int p_Update2(){
		progress+=0.005f*bb_MControl.g_delta;
		if(progress>1.0f){
			progress=1.0f;
			// The clamp keeps the last particle at the inner radius; clearing active signals the
			// run is over.
			active=0;
		}
		// three turns of a spiral closing in on (x, y)
		rot=(int)(progress*1080.0f);
		// At progress 0.5, rot is 540 and dist is 20+60*0.5=50, so the radius shrinks from 80 to
		// 20.
		dist=20.0f+60.0f*(1.0f-(float)rot/1080.0f);
		bb_MParticleEngine.g_GenerateHiddenHintParticle(x+(float)Math.cos(bb_std_lang.D2R*(float)rot)*dist,y+(float)Math.sin(bb_std_lang.D2R*(float)rot)*dist);
		return 0;
	}
	
	public final HiddenHintEmitter init(float t_x,float t_y){
		x=t_x;
		y=t_y;
		rot=0;
		active=1;
		dist=0.0f;
		progress=0.0f;
		return this;
	}
	
	public final HiddenHintEmitter init2(){
		return this;
	}
}
