/*
 * Provides the common base of screens. Subclasses supply the setup, prepare, update, draw and free
 * steps, and the base manages a stack of windows. p_AddWindow pushes a window and then prepares
 * it. p_UpdateWindows gives full input only to the top window, lets the others just fade, and
 * removes and frees any window that has become inactive. p_DrawWindows dims the screen and then
 * draws the windows from bottom to top.
 */
package com.galdatix.arizona;

abstract class c_TScreen{
	String m_id="";
	float m_fadeSpeed=.05f;
	c_Stack7 m_windowsStack=new c_Stack7().m_Stack_new();
	public final c_TScreen m_TScreen_new(){
		return this;
	}
	public abstract int p_Setup();
	public abstract int p_Prepare();
	public abstract int p_Update(boolean t_touchLock);
	public abstract int p_Draw(boolean t_changingScreen);
	public abstract int p_Free();
	public final int p_RemoveAllWindows(){
		m_windowsStack.p_Clear();
		return 0;
	}
	public final int p_WindowsCount(){
		return m_windowsStack.p_Length2();
	}
	/**
	 * Does nothing by default and returns 0; subclasses may override it.
	 */
	public int back(){
		return 0;
	}
	/**
	 * Reads p_Top without checking, so the stack must not be empty; p_DrawWindows only calls this
	 * when it holds a window.
	 */
	public final int p_DrawUnderWindowFrame(){
		if(m_windowsStack.p_Top().m_noUWF==0){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			// With a single window the dimming follows its fade, so an alpha of 0.6 gives 0.3;
			// with two or more windows it stays at 0.5.
			if(p_WindowsCount()<2){
				bb_graphics.g_SetAlpha(m_windowsStack.p_Top().m_alpha*0.5f);
			}else{
				bb_graphics.g_SetAlpha(0.5f);
			}
			bb_graphics.g_DrawRect(0.0f,0.0f,1024.0f,768.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public final int p_DrawWindows(){
		if(p_WindowsCount()!=0){
			p_DrawUnderWindowFrame();
		}
		c_Enumerator35 t_enumerator=m_windowsStack.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TWindow t_window=t_enumerator.p_NextObject();
			t_window.p_Draw2();
		}
		return 0;
	}
	public final int p_RemoveWindow(int t_index){
		m_windowsStack.p_Remove4(t_index);
		return 0;
	}
	public final int p_UpdateWindows(){
		if(p_WindowsCount()>0){
			int t_i=0;
			c_Enumerator35 t_enumerator=m_windowsStack.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_TWindow t_window=t_enumerator.p_NextObject();
				// only the top window takes input, the others just fade
				if(t_window==m_windowsStack.p_Top()){
					t_window.p_Update2();
				}else{
					t_window.p_UpdateFade();
				}
				// A window that has turned inactive is removed and freed in the same pass that
				// updated it; the later windows move down one place, and the pass goes on there.
				if(t_window.m_active==0){
					p_RemoveWindow(t_i);
					t_window.p_Free();
					t_i-=1;
					t_enumerator.m_index-=1;
				}
				t_i+=1;
			}
		}
		return 0;
	}
	public final int p_AddWindow(c_TWindow t_window){
		// The window is pushed before p_Prepare runs.
		m_windowsStack.p_Push19(t_window);
		t_window.p_Prepare();
		return 0;
	}
}
