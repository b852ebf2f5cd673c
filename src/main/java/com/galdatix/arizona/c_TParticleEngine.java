/*
 * Pools particle objects and keeps live ones in two lists by blend mode. The constructor
 * preallocates 1000 particles, and p_GetNew pops one from the pool or allocates one when the pool
 * is empty. Callers initialise it and pass it to p_Add2. p_Update2 returns finished particles
 * (m_per at 1.0) to the pool, and p_Draw2 renders the alpha-blended list before the light-blended
 * one. p_Clear returns every live particle, and p_Cut also shrinks the pool.
 */
package com.galdatix.arizona;

class c_TParticleEngine
{
	/**
	 * Free pool; particles pushed here have their image reference cleared.
	 */
	c_Stack4 m_stack=(new c_Stack4()).m_Stack_new();
	c_List14 m_listLIGHTBLEND=(new c_List14()).m_List_new();
	c_List14 m_listALPHABLEND=(new c_List14()).m_List_new();
	public final c_TParticleEngine m_TParticleEngine_new()
	{
		for(int t_i=0;t_i<=999;t_i=t_i+1){
			m_stack.p_Push10((new c_TParticle()).m_TParticle_new());
		}
		return this;
	}
	public final int p_Clear()
	{
		c_TParticle t_p=null;
		c_Enumerator4 t_lightIt=m_listLIGHTBLEND.p_ObjectEnumerator();
		while(t_lightIt.p_HasNext()){
			t_p=t_lightIt.p_NextObject();
			t_p.m_image=null;
			m_stack.p_Push10(t_p);
		}
		c_Enumerator4 t_alphaIt=m_listALPHABLEND.p_ObjectEnumerator();
		while(t_alphaIt.p_HasNext()){
			t_p=t_alphaIt.p_NextObject();
			t_p.m_image=null;
			m_stack.p_Push10(t_p);
		}
		m_listLIGHTBLEND.p_Clear();
		m_listALPHABLEND.p_Clear();
		return 0;
	}
	/**
	 * Returns everything to the pool, then pops and discards particles until at most t_max remain.
	 * For example, 1000 pooled with t_max 200 drops 800, and a t_max at or above the pool size
	 * keeps all of them.
	 */
	public final int p_Cut(int t_max){
		
		p_Clear();
		
		while(m_stack.p_Length2() > t_max){
			bb_MParticleEngine.g_particle = m_stack.p_Pop();
		
			bb_MParticleEngine.g_particle = null;
		}
		return 0;
	}
	public final c_TParticle p_GetNew()
	{
		if(m_stack.p_Length2()!=0)
		{
			return m_stack.p_Pop();
		}else
		{
			return (new c_TParticle()).m_TParticle_new();
		}
	}
	public final int p_Add2(c_TParticle t_p,int t_blend,int t_top)
	{
		// Any blend other than g_LIGHTBLEND goes to the alpha list. A nonzero t_top appends, so
		// the particle is drawn after, and thus over, the others in its list, while zero prepends.
		if(t_blend==bb_basics.g_LIGHTBLEND)
		{
			if(t_top!=0)
			{
				m_listLIGHTBLEND.p_AddLast14(t_p);
			}else
			{
				m_listLIGHTBLEND.p_AddFirst(t_p);
			}
		}else
		{
			if(t_top!=0)
			{
				m_listALPHABLEND.p_AddLast14(t_p);
			}else
			{
				m_listALPHABLEND.p_AddFirst(t_p);
			}
		}
		return 0;
	}
	public final int p_Draw2()
	{
		c_TParticle t_p=null;
		c_Enumerator4 t_alphaIt=m_listALPHABLEND.p_ObjectEnumerator();
		while(t_alphaIt.p_HasNext()){
			t_p=t_alphaIt.p_NextObject();
			t_p.p_Draw2();
		}
		bb_graphics.g_SetBlend(bb_basics.g_LIGHTBLEND);
		c_Enumerator4 t_lightIt=m_listLIGHTBLEND.p_ObjectEnumerator();
		while(t_lightIt.p_HasNext()){
			t_p=t_lightIt.p_NextObject();
			t_p.p_Draw2();
		}
		// Restores alpha blending, a white tint and full alpha so later drawing is not affected by
		// the last particle's colour.
		bb_graphics.g_SetBlend(bb_basics.g_ALPHABLEND);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final int p_Update2()
	{
		c_TParticle t_p=null;
		c_Enumerator4 t_lightIt=m_listLIGHTBLEND.p_ObjectEnumerator();
		while(t_lightIt.p_HasNext()){
			t_p=t_lightIt.p_NextObject();
			t_p.p_Update2();
			if(t_p.m_per==1.0f)
			{
				t_p.m_image=null;
				m_stack.p_Push10(t_p);
				m_listLIGHTBLEND.p_Remove6(t_p);
			}
		}
		c_Enumerator4 t_alphaIt=m_listALPHABLEND.p_ObjectEnumerator();
		while(t_alphaIt.p_HasNext()){
			t_p=t_alphaIt.p_NextObject();
			t_p.p_Update2();
			if(t_p.m_per==1.0f)
			{
				t_p.m_image=null;
				m_stack.p_Push10(t_p);
				m_listALPHABLEND.p_Remove6(t_p);
			}
		}
		return 0;
	}
}
