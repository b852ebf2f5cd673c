package com.galdatix.arizona;

class c_TMiniStoryData{
	int m_level=0;
	int m_stage=0;
	int m_event=0;
	int m_textsCount=0;
	c_List48 m_texts=(new c_List48()).m_List_new();
	public final c_TMiniStoryData m_TMiniStoryData_new(){
		return this;
	}
	/**
	 * Returns the first text of step _nr, or null when no text has that step.
	 */
	public final c_TTextData p_GetText(int _nr){
		c_TTextData t_text=null;
		c_Enumerator50 t_textIt=m_texts.p_ObjectEnumerator();
		while(t_textIt.p_HasNext()){
			t_text=t_textIt.p_NextObject();
			if(t_text.m_time==_nr){
				return t_text;
			}
		}
		return null;
	}
}
