package com.galdatix.arizona;

/**
 * Loads, from a single texture page, the images for a puzzle screen and keeps them in fields for
 * drawing code, then releases them in p_Free.
 */
class c_RExpress extends c_Resources
{
	c_Image[] m_top;
	c_Image[] m_progress;
	c_Image[] m_chest;
	c_Image m_powerup;
	c_Image m_panel;
	c_Image m_tile;
	c_Image[] m_puzzle;
	c_TexturePage m_texture;
	c_Image m_button;
	public c_RExpress()
	{
		m_top=new c_Image[3];
		m_progress=new c_Image[2];
		m_chest=new c_Image[2];
		m_powerup=null;
		m_panel=null;
		m_tile=null;
		m_puzzle=new c_Image[5];
		m_texture=null;
		m_button=null;
	}
	public final c_RExpress m_RExpress_new()
	{
		super.m_Resources_new();
		return this;
	}
	public final int p_Load2()
	{
		m_texture=new c_TexturePage().m_TexturePage_new("gfx/textures","puzzleExpress.xml");
		// Piece images are named from 1: "klocek-1" to "klocek-5" go into m_puzzle[0] to
		// m_puzzle[4].
		for(int t_i=0;t_i<=4;t_i=t_i+1){
			m_puzzle[t_i]=m_texture.p_FindImage("klocek-"+String.valueOf(t_i+1));
		}
		for(int t_i2=0;t_i2<=2;t_i2=t_i2+1){
			// "gornyPanel1" to "gornyPanel3" fill m_top[0] to m_top[2].
			m_top[t_i2]=m_texture.p_FindImage("gornyPanel"+String.valueOf(t_i2+1));
		}
		m_chest[0]=m_texture.p_FindImage("chest");
		bb_functions.g_MidHandleImage(m_chest[0]);
		m_chest[1]=m_texture.p_FindImage("chest-cover");
		bb_functions.g_MidHandleImage(m_chest[1]);
		m_tile=m_texture.p_FindImage("tile");
		m_panel=m_texture.p_FindImage("papier");
		bb_functions.g_MidHandleImage(m_panel);
		m_button=m_texture.p_FindImage("button");
		m_progress[0]=m_texture.p_FindImage("pasek");
		m_progress[1]=m_texture.p_FindImage("nakrycie");
		// m_gui is allocated here with two slots; its first slot looks up the same "button" image
		// as m_button, and its second the same "pasek" image as m_progress[0].
		m_gui=new c_Image[2];
		m_gui[0]=m_texture.p_FindImage("button");
		bb_functions.g_MidHandleImage(m_gui[0]);
		m_gui[1]=m_texture.p_FindImage("pasek");
		bb_functions.g_MidHandleImage(m_gui[1]);
		return 0;
	}
	/**
	 * Must run only after p_Load2, since it dereferences m_texture and indexes m_gui, both of
	 * which p_Load2 creates.
	 */
	public final int p_Free()
	{
		for(int t_i=0;t_i<=4;t_i=t_i+1){
			m_puzzle[t_i]=null;
		}
		for(int t_i2=0;t_i2<=2;t_i2=t_i2+1){
			m_top[t_i2]=null;
		}
		for(int t_i3=0;t_i3<=1;t_i3=t_i3+1){
			m_chest[t_i3]=null;
		}
		for(int t_i4=0;t_i4<=1;t_i4=t_i4+1){
			m_progress[t_i4]=null;
		}
		for(int t_i5=0;t_i5<=1;t_i5=t_i5+1){
			m_gui[t_i5]=null;
		}
		m_tile=null;
		m_panel=null;
		m_button=null;
		// The page's texture image is discarded once, after every image looked up from the page
		// has been dropped.
		m_texture.m_textureImage.p_Discard();
		m_texture.m_textureImage=null;
		m_texture=null;
		m_powerup.p_Discard();
		m_powerup=null;
		return 0;
	}
}
