/*
 * Keeps four captions and plays at most one at a time, with -1 meaning none. Set resets all four,
 * then centres the chosen one over the board, and Update returns to none once it has faded out.
 * The m_caption array must already hold four slots before Setup fills them.
 */
package com.galdatix.arizona;

class c_TCaptionsManager{
	static c_TCaption[] m_caption;
	static int m_actCaption;
	public static int m_Setup(){
		m_caption[0]=(new c_TCaption()).m_TCaption_new(0);
		m_caption[1]=(new c_TCaption()).m_TCaption_new(1);
		m_caption[2]=(new c_TCaption()).m_TCaption_new(2);
		m_caption[3]=(new c_TCaption()).m_TCaption_new(3);
		return 0;
	}
	public static int m_Clear(){
		m_actCaption=-1;
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			m_caption[t_i].p_Reset();
		}
		return 0;
	}
	public static int m_Draw(){
		if(m_actCaption>-1){
			m_caption[m_actCaption].p_Draw2();
		}
		return 0;
	}
	public static int m_Set(int t_id){
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			m_caption[t_i].p_Reset();
		}
		m_actCaption=t_id;
		m_caption[m_actCaption].m_x=GameMain.g_picrossGame.m_board.m_dim.m_x+GameMain.g_picrossGame.m_board.m_dim.m_w/2.0f;
		return 0;
	}
	public static int m_Set2(){
		// Picks a random caption only when none is playing, so a running caption is not restarted.
		if(m_actCaption<=-1){
			m_Set(bb_basics.g_RandInt(0,3));
		}
		return 0;
	}
	public static int m_Update(){
		if(m_actCaption>-1){
			m_caption[m_actCaption].p_Update2();
			if(m_caption[m_actCaption].m_active==0){
				m_caption[m_actCaption].p_Reset();
				m_actCaption=-1;
			}
		}
		return 0;
	}
}
