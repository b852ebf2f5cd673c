/*
 * Holds one hidden-object mask. p_PrepareResources finds its image by resource path and stores it
 * in shared slot id-1, which p_Draw2 paints at the mask's position, so ids are 1-based and
 * p_PrepareResources must run first.
 */
package com.galdatix.arizona;

class c_TMask{
	int m_id=0;
	c_TDim m_dim=null;
	String m_resUrl="";
	public final c_TMask m_TMask_new(int _id,String _resUrl,c_TDim _dim){
		this.m_id=_id;
		this.m_dim=_dim;
		this.m_resUrl=_resUrl;
		return this;
	}
	public final c_TMask m_TMask_new2(){
		return this;
	}
	public final int p_Draw2(){
		bb_graphics.g_DrawImage(bb_MHiddenObject.g_rHidden.mask[m_id-1],m_dim.m_x,m_dim.m_y,0);
		return 0;
	}
	public final int p_Update2(){
		return 0;
	}
	public final int p_PrepareResources(){
		bb_MHiddenObject.g_rHidden.mask[m_id-1]=bb_MHiddenObject.g_rHidden.m_texture.p_FindImage(m_resUrl);
		return 0;
	}
}
