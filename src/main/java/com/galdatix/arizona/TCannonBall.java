/*
 * Moves a projectile on an intro page and, on landing, spawns a fire spot at its end point (x2,y2)
 * into the page's list and re-sorts it. Update acts only inside the start/stop window measured
 * from t_time, where a stop of -1 or less means no end, and drawing stops once per reaches 1.
 */
package com.galdatix.arizona;

class TCannonBall extends TIntroObject{
	TIntroPage m_page=null;
	int m_soundPlayed=0;
	static int m_hits;
	public final TCannonBall init(int t_id,c_Image t_image,TIntroPage t_page){
		super.m_TIntroObject_new3();
		m_id=t_id;
		m_page=t_page;
		m_image=t_image;
		bb_functions.g_MidHandleImage(m_image);
		return this;
	}
	public final TCannonBall m_TCannonBall_new2(){
		super.m_TIntroObject_new3();
		return this;
	}
	@Override
	public final int p_Draw4(int t_time){
		if(per!=1.0f){
			super.p_Draw4(t_time);
		}
		return 0;
	}
	@Override
	public final int p_Update3(int t_time){
		if(bb_app.g_Millisecs()-t_time>=start && (bb_app.g_Millisecs()-t_time<=stop || stop<=-1) && per!=1.0f){
			super.p_Update3(t_time);
			if(m_soundPlayed==0){
				int[] t_snds=new int[]{30,31};
				GameMain.g_globalSound.p_PlayMySound(bb_functions.g_RandFrom(t_snds),0,1);
				m_soundPlayed+=1;
			}
			// Reached only on the frame where per first hits 1, because the outer check skips
			// later frames; m_hits is static, so sound 28 plays on the first and eighth landing
			// across all balls.
			if(per==1.0f){
				m_hits+=1;
				if(m_hits==8 || m_hits==1){
					GameMain.g_globalSound.p_PlayMySound(28,0,0);
				}
				GameMain.g_globalSound.p_PlayMySound(35,0,1);
				TIntroObject t_temp=(new c_TFireSpot()).m_TFireSpot_new2();
				t_temp.x1=x2;
				t_temp.y1=y2;
				t_temp.m_id=22;
				t_temp.per=0.0f;
				t_temp.m_dPer=0.0f;
				t_temp.layer=layer;
				t_temp.start=0;
				m_page.list.addLast(t_temp);
				m_page.list.sort(1);
			}
		}
		return 0;
	}
}
