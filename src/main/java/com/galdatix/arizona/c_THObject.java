/*
 * Models one findable object: state 0 waits in the scene for a click, 1 animates the pick-up, 2
 * rests in its slot. dims[0] is the scene position and dims[1] the slot; p_PrepareResources must
 * load the three images at m_objects[id-1] first, as id is 1-based and every method indexes them.
 * p_Update2 drives state and animation fields, which the three draw methods read.
 */
package com.galdatix.arizona;

class c_THObject{
	int state=0;
	int id=0;
	
	c_TDim[] dims=new c_TDim[3];
	String[] resUrl=bb_std_lang.stringArray(3);

	float sRot=0;
	float sScale=0;
	float alpha=0;
	float rot=0;
	float scale=0;
	float[] progress=new float[2];
	float x=0;
	float y=0;
	
	int addH=0;
	int addW=0;
	int showPick=0;
	int pColor=0;
	int pTime=0;
	
	float eased=0;
	float midX=0;
	float midY=0;
	
	public final c_THObject m_THObject_new(int t__id,String[] t__resUrl,c_TDim[] t__dim,float t__sRot,float t__sScale,int t__addW,int t__addH,int t__showPick){
		dims=t__dim;
		resUrl=t__resUrl;
		id=t__id;
		sRot=t__sRot;
		sScale=t__sScale;
		state=0;
		alpha=1.0f;
		rot=0.0f;
		scale=1.0f;
		progress[0]=0.0f;
		progress[1]=0.0f;
		x=dims[0].m_x;
		y=dims[0].m_y;
		addH=t__addH;
		addW=t__addW;
		showPick=t__showPick;
		// Chooses which of two particle kinds generate emits for this object.
		pColor=bb_basics.g_RandInt(0,1);
		pTime=0;
		return this;
	}
	
	public final c_THObject init2(){
		return this;
	}
	
	public final int p_Draw1(){
		if(state==0){
			bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_objects[id-1][0],dims[0].m_x,dims[0].m_y,0);
		}
		return 0;
	}
	
	/**
	 * As the flying copy fades, the found overlay fades in by the same amount, since it uses
	 * 1-alpha.
	 */
	public final int p_Draw22(){
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_objects[id-1][1],dims[1].m_x,dims[1].m_y,0);
		if(state!=0){
			bb_graphics.g_SetAlpha(1.0f-alpha);
			bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.m_objects[id-1][2],dims[1].m_x,dims[1].m_y,0);
			if(showPick!=0){
				bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.pick,dims[1].m_x,dims[1].m_y,0);
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	
	public final int p_Draw3(){
		if(state==1){
			bb_graphics.g_SetAlpha(alpha);
			bb_graphics.g_DrawImage2(bb_MHiddenObject.g_rHidden.m_objects[id-1][0],x,y,-rot,scale,scale,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	
	/**
	 * Refreshes the scene size from the image, then drops one particle at a random point inside
	 * that rectangle.
	 */
	public final int generate(){
		dims[0].m_w=bb_functions.g_ImageWidth(bb_MHiddenObject.g_rHidden.m_objects[id-1][0]);
		dims[0].m_h=bb_functions.g_ImageHeight(bb_MHiddenObject.g_rHidden.m_objects[id-1][0]);
		if(pColor!=0){
			bb_MParticleEngine.g_GenerateHiddenParticle(bb_random.g_Rnd2(dims[0].m_x-dims[0].m_w/2.0f,dims[0].m_x+dims[0].m_w/2.0f),bb_random.g_Rnd2(dims[0].m_y-dims[0].m_h/2.0f,dims[0].m_y+dims[0].m_h/2.0f),0);
		}else{
			bb_MParticleEngine.g_GenerateHiddenParticle(bb_random.g_Rnd2(dims[0].m_x-dims[0].m_w/2.0f,dims[0].m_x+dims[0].m_w/2.0f),bb_random.g_Rnd2(dims[0].m_y-dims[0].m_h/2.0f,dims[0].m_y+dims[0].m_h/2.0f),1);
		}
		return 0;
	}
	
	public final int p_Update2(){
		int t_1=state;
		if(t_1==0){
			// The hit box is the image rectangle around its centre, widened by addW and addH on
			// every side.
			if(GameMain.g_mouse.m_leftPressed!=0 && GameMain.g_mouse.p_inRect((int)(dims[0].m_x-bb_functions.g_ImageWidth(bb_MHiddenObject.g_rHidden.m_objects[id-1][0])/2.0f-(float)addW),(int)(dims[0].m_y-bb_functions.g_ImageHeight(bb_MHiddenObject.g_rHidden.m_objects[id-1][0])/2.0f-(float)addH),(int)(bb_functions.g_ImageWidth(bb_MHiddenObject.g_rHidden.m_objects[id-1][0])+(float)addW*2.0f),(int)(bb_functions.g_ImageHeight(bb_MHiddenObject.g_rHidden.m_objects[id-1][0])+(float)addH*2.0f))!=0){
				state=1;
				GameMain.g_globalSound.p_PlayMySound(16,0,1);
			}
		}else{
			if(t_1==1){
				// Phase one pulses in place: progress[1] only starts once progress[0] reaches 1,
				// so eased stays 0 and the object stays at its scene spot.
				progress[0]+=0.025f*bb_MControl.g_delta;
				if(progress[0]>1.0f){
					progress[0]=1.0f;
					progress[1]+=0.01f*bb_MControl.g_delta;
				}
				if(progress[1]>1.0f){
					progress[1]=1.0f;
					state=2;
				}
				// Peaks at 1.3 halfway through phase one and returns to 1.
				scale=(float)Math.sin(bb_std_lang.D2R*(180.0f*progress[0]))*0.3f+1.0f;
				eased=(float)Math.sin(bb_std_lang.D2R*(90.0f*progress[1]));
				if(eased<0.7f){
					alpha=1.0f;
				}else{
					// Alpha holds at 1 until eased reaches 0.7, then falls linearly; eased 0.85
					// gives alpha 0.5.
					alpha=1.0f-(eased-0.7f)/0.3f;
				}
				midX=dims[1].m_x;
				midY=dims[0].m_y;
				// Objects low on screen get a control point 200 higher, lifting the arc.
				if(midY>300.0f){
					midY-=200.0f;
				}
				// quadratic curve from the scene position to the target slot, with (midX, midY) as control point
				x=dims[0].m_x+eased*2.0f*(midX-dims[0].m_x)+eased*eased*(dims[1].m_x-midX*2.0f+dims[0].m_x);
				y=dims[0].m_y+eased*2.0f*(midY-dims[0].m_y)+eased*eased*(dims[1].m_y-midY*2.0f+dims[0].m_y);
				// Two full turns over the flight.
				rot=eased*720.0f;
				pTime+=1;
				// Particles appear on every second update, only during the pulse phase.
				if(progress[0]<1.0f && pTime%2==0){
					generate();
				}
			}
		}
		return 0;
	}
	
	public final int p_PrepareResources(){
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			bb_MHiddenObject.g_rHidden.m_objects[id-1][t_i]=bb_MHiddenObject.g_rHidden.m_texture.p_FindImage(resUrl[t_i]);
			// Mid-handling makes all draw coordinates image centres, matching the hit box in
			// p_Update2.
			bb_functions.g_MidHandleImage(bb_MHiddenObject.g_rHidden.m_objects[id-1][t_i]);
		}
		return 0;
	}
}
