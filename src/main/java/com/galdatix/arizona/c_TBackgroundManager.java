/*
 * Caches one shared background image and reloads it only when the requested path differs,
 * discarding the old image before loading the new one.
 */
package com.galdatix.arizona;

class c_TBackgroundManager{
	static c_Image m_background;
	static String m_backgroundUrl;
	public static int m_LoadBackground(String t_url){
		if(m_background==null || m_backgroundUrl.compareTo(t_url)!=0){
			bb_std_lang.print("load background");
			if(m_background!=null){
				m_background.p_Discard();
			}
			m_background=null;
			m_backgroundUrl=t_url;
			m_background=bb_graphics.g_LoadImage(m_backgroundUrl,1,c_Image.m_DefaultFlags);
		}
		return 0;
	}
}
