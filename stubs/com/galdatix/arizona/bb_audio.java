// Stand-in for mojo.audio (bb_audio): silent; files are looked up under the data root via bb_app.LoadData, and what
// plays, on which channel, and at what music volume is kept as state.
package com.galdatix.arizona;

class bb_audio {
	static Object g_device;
	static int musicState;
	static String music = "";
	static float musicVolume = 1.0f;
	static final c_Sound[] channels = new c_Sound[32];

	static boolean exists(String path) {
		try (java.io.InputStream in = bb_app.LoadData(path)) {
			return in != null;
		} catch (java.io.IOException e) {
			return false;
		}
	}

	static c_Sound g_LoadSound(String path) {
		return exists(path) ? new c_Sound().m_Sound_new(new gxtkSample()) : null;
	}

	static void g_PlaySound(c_Sound sound, int channel, int flags) {
		channels[channel] = sound;
	}

	static void g_PlayMusic(String path, int flags) {
		music = path;
		musicState = exists(path) ? 1 : 0;
	}

	static void g_PlayMusicFromExpansionFile(String path, int flags) {
		g_PlayMusic(path, flags);
	}

	static void g_StopMusic() {
		musicState = 0;
	}

	// 1 playing, 0 stopped.
	static int g_MusicState() {
		return musicState;
	}

	static void g_SetMusicVolume(float volume) {
		musicVolume = volume;
	}
}
