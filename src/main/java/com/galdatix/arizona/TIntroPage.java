/*
 * A page of intro objects. It draws them under a shared zoom and updates each one before stepping
 * the zoom toward dZoom. It also frees their images and looks objects up by id.
 */
package com.galdatix.arizona;

class TIntroPage
{
	c_TIntroObjectList list;
	float m_zoom;
	float dZoom;
	float m_sZoom;
	int m_id;
	public TIntroPage()
	{
		list=new c_TIntroObjectList().m_TIntroObjectList_new();
		m_zoom=0.0f;
		dZoom=0.0f;
		m_sZoom=0.0f;
		m_id=0;
	}
	/**
	 * Drops each object's image reference; entries that are c_TFireSpot also get their own p_Free.
	 */
	public final int p_Free()
	{
		c_Enumerator48 t_=list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			TIntroObject t_temp=t_.p_NextObject();
			t_temp.m_image=null;
			if(bb_std_lang.as(c_TFireSpot.class, t_temp)!=null){
				bb_std_lang.as(c_TFireSpot.class, t_temp).p_Free();
			}
		}
		return 0;
	}
	public final int p_Draw4(int t_time)
	{
		bb_graphics.g_PushMatrix();
		// m_zoom starts at 0, so nothing is visible until updates raise it.
		bb_graphics.g_Scale(m_zoom,m_zoom);
		// Zoom 1 gives no shift; zoom 1.2 translates by (-51.2, -38.4), applied after the scale.
		bb_graphics.g_Translate(-512.0f*(m_zoom-1.0f)/2.0f,-384.0f*(m_zoom-1.0f)/2.0f);
		c_Enumerator48 t_=list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			TIntroObject t_temp=t_.p_NextObject();
			t_temp.p_Draw4(t_time);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int p_Update3(int t_time)
	{
		c_Enumerator48 t_=list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			TIntroObject t_temp=t_.p_NextObject();
			t_temp.p_Update3(t_time);
		}
		m_zoom=bb_functions.g_UpdatePer(m_zoom,dZoom,m_sZoom,-1.0f);
		return 0;
	}
	public final TIntroObject getObject(int t_id)
	{
		c_Enumerator48 t_=list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			TIntroObject t_object=t_.p_NextObject();
			// Linear search returning the first match, so with duplicate ids later ones are never
			// found; null if none match.
			if(t_object.m_id==t_id){
				return t_object;
			}
		}
		return null;
	}
	public final TIntroPage init(int t__id)
	{
		m_id=t__id;
		return this;
	}
	public final TIntroPage m_TIntroPage_new2()
	{
		return this;
	}
}
