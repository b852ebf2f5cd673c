/*
 * Loads music and sound tables from a data file, plays sounds on rotating channels, and
 * cross-fades between music tracks. p_PlayMyMusic only records the requested track and the fade
 * targets. p_Update2, run once per update, fades the old track down to silence, stops it, then
 * starts the pending track and fades it in. Music volume is the profile's music volume multiplied
 * by the current fade level, the track's pinch factor and m_ex, which is 0 while external music
 * plays.
 */
package com.galdatix.arizona;

class c_TGlobalSound extends c_Resources
{
	/**
	 * Per-track volume multiplier, copied from the track when it starts.
	 */
	float m_pinch=1.0f;
	float m_ex=0.0f;
	/**
	 * Current fade-in level of the new track; the field below is its target.
	 */
	float m_nMusicV=.0f;
	float m_dNMusicV=.0f;
	/**
	 * Current fade-out level of the old track; the field below is its target.
	 */
	float m_oMusicV=.0f;
	float m_dOMusicV=.0f;
	c_TMusicData m_actMusicData=null;
	c_TMusicData m_newMusicData=null;
	c_List32 m_sounds=new c_List32().m_List_new();
	/**
	 * Next channel to use in the low (0-15) and high (16-31) rotations.
	 */
	int m_lastLowChannel=0;
	int m_lastHighChannel=16;
	c_List43 m_musics=new c_List43().m_List_new();
	public final c_TGlobalSound m_TGlobalSound_new()
	{
		super.m_Resources_new();
		return this;
	}
	public final int p_Update2()
	{
		// Sets the base volume, without a fade factor, on every update. The fading branches below
		// overwrite it.
		bb_audio.g_SetMusicVolume(GameMain.g_profileManager.m_profile.m_musicVolume*this.m_pinch*this.m_ex);
		// Fade in the new music
		if(this.m_nMusicV<this.m_dNMusicV){
			// Fade-in advances only while the music state is 1. At 0.05 per unit of delta, a delta
			// of 1 takes 20 updates to go from 0 to 1.
			if(bb_audio.g_MusicState()==1){
				this.m_nMusicV+=bb_MControl.g_delta*0.05f;
				if(this.m_nMusicV>this.m_dNMusicV){
					this.m_nMusicV=this.m_dNMusicV;
				}
				bb_audio.g_SetMusicVolume(GameMain.g_profileManager.m_profile.m_musicVolume*this.m_nMusicV*this.m_pinch*this.m_ex);
			}
		}
		// Fade out the old music and stop it when silent
		if(this.m_oMusicV>this.m_dOMusicV){
			this.m_oMusicV-=bb_MControl.g_delta*0.05f;
			// Reaching the target stops the music and clears m_actMusicData. This lets the block
			// below start the pending track in the same update.
			if(this.m_oMusicV<this.m_dOMusicV){
				this.m_oMusicV=this.m_dOMusicV;
				bb_audio.g_StopMusic();
				this.m_actMusicData=null;
			}
			bb_audio.g_SetMusicVolume(GameMain.g_profileManager.m_profile.m_musicVolume*this.m_oMusicV*this.m_pinch*this.m_ex);
		}
		// This also fires when nothing was playing, because p_PlayMyMusic then sets m_oMusicV to
		// 0.
		if(this.m_oMusicV==0.0f && this.m_dOMusicV==0.0f && this.m_newMusicData!=null){
			this.m_actMusicData=this.m_newMusicData;
			this.m_newMusicData=null;
			this.m_dNMusicV=1.0f;
			this.m_nMusicV=0.0f;
			this.m_pinch=this.m_actMusicData.m_pinch;
			bb_audio.g_SetMusicVolume(GameMain.g_profileManager.m_profile.m_musicVolume*this.m_nMusicV*this.m_pinch*this.m_ex);
			if(this.m_actMusicData.m_fromExpansionFile!=0){
				bb_std_lang.print(String.valueOf("try play music from expansion file ")+this.m_actMusicData.m_url);
				bb_audio.g_PlayMusicFromExpansionFile(this.m_actMusicData.m_url,this.m_actMusicData.m_loop);
			}else{
				bb_std_lang.print(String.valueOf("try play music from apk ")+this.m_actMusicData.m_url);
				bb_audio.g_PlayMusic(this.m_actMusicData.m_url,this.m_actMusicData.m_loop);
			}
		}
		// Mute own music while external music is playing
		if(bb_MGlobalSound.g_ExternMusicPlay()){
			this.m_ex=0.0f;
		}else{
			this.m_ex=1.0f;
		}
		return 0;
	}
	public final int p_PlayMySound(int t_id,int t_play,int t_ping)
	{
		// Every entry with a matching id plays. Ids come from the load index, so at most one entry
		// matches. For example, channel 15 plays and the rotation wraps back to 0.
		c_Enumerator21 t_enum=m_sounds.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_TSoundData t_sD=t_enum.p_NextObject();
			if(t_sD.m_id==t_id){
				// Prioritized sounds rotate over channels 0-15, the others over 16-31
				if(t_sD.m_priority!=0){
					bb_audio.g_PlaySound(t_sD.m_snd,m_lastLowChannel,0);
					m_lastLowChannel+=1;
					if(m_lastLowChannel>15){
						m_lastLowChannel=0;
					}
				}else{
					bb_audio.g_PlaySound(t_sD.m_snd,m_lastHighChannel,0);
					m_lastHighChannel+=1;
					if(m_lastHighChannel>31){
						m_lastHighChannel=16;
					}
				}
			}
		}
		return 0;
	}
	public final int p_PlayMyMusic(String t_id)
	{
		// If no id matches, t_mD stays null. When something is playing, it then fades out and
		// nothing starts afterwards.
		c_TMusicData t_mD=null;
		c_Enumerator42 t_enum=m_musics.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_TMusicData t_m=t_enum.p_NextObject();
			if(t_m.m_id.compareTo(t_id)==0){
				t_mD=t_m;
			}
		}
		// Requesting the current track keeps it: a pending switch is dropped and its fade-out stops.
		// If nothing is playing, m_oMusicV is 0 and the new track starts on the next update. When
		// ids repeat, the last match is used.
		if(this.m_actMusicData!=t_mD){
			this.m_newMusicData=t_mD;
			this.m_nMusicV=0.0f;
			this.m_dNMusicV=0.0f;
			// Fade-out starts from full level only when the audio reports a nonzero music state.
			if(bb_audio.g_MusicState()!=0){
				this.m_oMusicV=1.0f;
			}else{
				this.m_oMusicV=0.0f;
			}
			this.m_dOMusicV=0.0f;
		}else{
			this.m_newMusicData=null;
			this.m_dOMusicV=this.m_oMusicV;
		}
		return 0;
	}
	public final int p_FadeDownChannel(int t_ch)
	{
		return 0;
	}
	@Override
	public final int p_Load2()
	{
		c_TRCMFile t_f=null;
		c_TMusicData t_m=null;
		c_TSoundData t_s=null;
		t_f=bb_basics.g_loadRCMFile(String.valueOf("data/globalSnd.dat"),0);
		int t_licz=(int)t_f.p_getFloat(String.valueOf("globalSnd::musics"),0,0);
		for(int t_i=1;t_i<=t_licz;t_i=t_i+1){
			// Entries whose url is the string "null" are skipped, and the remaining tracks keep
			// file order.
			if(t_f.p_getString(String.valueOf("globalSnd::music")+String.valueOf(t_i)+String.valueOf("::url"),0).compareTo(String.valueOf("null"))!=0){
				t_m=new c_TMusicData().m_TMusicData_new();
				t_m.m_id=t_f.p_getString(String.valueOf("globalSnd::music")+String.valueOf(t_i)+String.valueOf("::id"),0);
				t_m.m_loop=(int)t_f.p_getFloat(String.valueOf("globalSnd::music")+String.valueOf(t_i)+String.valueOf("::loop"),0,0);
				t_m.m_url=t_f.p_getString(String.valueOf("globalSnd::music")+String.valueOf(t_i)+String.valueOf("::url"),0);
				// The pinch value is read only when it is nonzero; otherwise the value set by the
				// c_TMusicData constructor stays.
				if(t_f.p_getFloat(String.valueOf("globalSnd::music")+String.valueOf(t_i)+String.valueOf("::pinch"),0,0)!=0.0f){
					t_m.m_pinch=t_f.p_getFloat(String.valueOf("globalSnd::music")+String.valueOf(t_i)+String.valueOf("::pinch"),0,0);
				}
				// A "#OBB#" marker means the music is stored in the expansion file
				if(t_m.m_url.indexOf(String.valueOf("#OBB#"),0)!=-1){
					t_m.m_url=bb_std_lang.replace(t_m.m_url,String.valueOf("#OBB#"),String.valueOf(""));
					t_m.m_fromExpansionFile=1;
				}
				m_musics.p_AddLast43(t_m);
			}
		}
		int t_soundCount=(int)t_f.p_getFloat(String.valueOf("globalSnd::sounds"),0,0);
		int t_i2=1;
		while(t_i2<=t_soundCount){
			// The sound id is the entry index even when earlier entries are skipped, so ids match
			// the data file keys. For example, snd3 gets id 3 even if snd2 was "null".
			if(t_f.p_getString(String.valueOf("globalSnd::snd")+String.valueOf(t_i2)+String.valueOf("::url"),0).compareTo(String.valueOf("null"))!=0){
				t_s=new c_TSoundData().m_TSoundData_new();
				t_s.m_id=t_i2;
				t_s.m_snd=bb_audio.g_LoadSound(t_f.p_getString(String.valueOf("globalSnd::snd")+String.valueOf(t_i2)+String.valueOf("::url"),0));
				t_s.m_priority=(int)t_f.p_getFloat(String.valueOf("globalSnd::snd")+String.valueOf(t_i2)+String.valueOf("::priority"),0,0);
				m_sounds.p_AddLast32(t_s);
			}
			t_i2=t_i2+1;
		}
		return 0;
	}
	@Override
	public final int p_Free()
	{
		return 0;
	}
}
