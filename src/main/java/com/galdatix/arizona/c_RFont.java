/*
 * Loads one shared font texture page and builds fonts into fixed slots of a 20-entry array: slots
 * 1 to 5 hold andalus at sizes 32 to 72, slots 10 and 11 hold worstweld at 26 and 36, and every
 * other slot stays null.
 */
package com.galdatix.arizona;

class c_RFont extends c_Resources {
	c_TAngelFont[] m_font = new c_TAngelFont[20];
	c_TexturePage m_texture = null;
	
	public final c_RFont m_RFont_new() {
		super.m_Resources_new();
		return this;
	}
	
	public final int p_Load2() {
		m_texture=new c_TexturePage().m_TexturePage_new("gfx/fonts","texture.xml");
		m_font[1]=new c_TAngelFont().m_TAngelFont_new2(m_texture,"gfx/fonts/andalus_32");
		// The vertical offset grows with font size, from -9 at size 32 to -20 at size 72, while
		// the outline is 1 for the three smaller andalus sizes and 2 for 62 and 72.
		m_font[1].m_offsetY=-9.0f;
		m_font[1].m_outline=1;
		m_font[2]=new c_TAngelFont().m_TAngelFont_new2(m_texture,"gfx/fonts/andalus_42");
		m_font[2].m_offsetY=-11.0f;
		m_font[2].m_outline=1;
		m_font[3]=new c_TAngelFont().m_TAngelFont_new2(m_texture,"gfx/fonts/andalus_52");
		m_font[3].m_offsetY=-15.0f;
		m_font[3].m_outline=1;
		m_font[4]=new c_TAngelFont().m_TAngelFont_new2(m_texture,"gfx/fonts/andalus_62");
		m_font[4].m_offsetY=-17.0f;
		m_font[4].m_outline=2;
		m_font[5]=new c_TAngelFont().m_TAngelFont_new2(m_texture,"gfx/fonts/andalus_72");
		m_font[5].m_offsetY=-20.0f;
		m_font[5].m_outline=2;
		m_font[10]=new c_TAngelFont().m_TAngelFont_new2(m_texture,"gfx/fonts/worstweld_26");
		m_font[10].m_offsetY=-5.0f;
		// The worstweld fonts get no outline.
		m_font[10].m_outline=0;
		m_font[11]=new c_TAngelFont().m_TAngelFont_new2(m_texture,"gfx/fonts/worstweld_36");
		m_font[11].m_offsetY=-6.0f;
		m_font[11].m_outline=0;
		return 0;
	}
	
	/**
	 * Releases nothing, so the fonts and texture page stay referenced after this call.
	 */
	public final int p_Free() {
		return 0;
	}
}
