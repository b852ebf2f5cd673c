package com.galdatix.arizona;

/**
 * Frame timer. Each instance adds itself to the static list when constructed. SetFPS sets the
 * target frame length. Update2 returns the elapsed milliseconds divided by that length, so 1.0
 * means one target frame, and counts frames per second.
 */
class c_TDeltaTime{
	float m_dFps;
	float m_dDelta;
	int m_CurrTime;
	int m_OldTime;
	int m_ElapsedTime;
	int m_CheckTime;
	int m_FPSCounter;
	int m_CurrFps;

	public final c_TDeltaTime m_TDeltaTime_new(){
		m_dFps = 0.0f;
		m_dDelta = 0.0f;
		m_CurrTime = 0;
		m_OldTime = 0;
		m_ElapsedTime = 0;
		m_CheckTime = 0;
		m_FPSCounter = 0;
		m_CurrFps = 0;
		if (m_DeltaList == null) {
			m_DeltaList = new c_List().m_List_new();
		}
		m_DeltaList.p_AddLast(this);
		return this;
	}

	final public int p_SetFPS(float newFps){
		m_dFps = newFps;
		// At 60 FPS this is about 16.67 ms.
		m_dDelta=1000.0f/m_dFps;
		return 0;
	}
	
	final public float p_Update2(){
		m_CurrTime=bb_functions.g_MilliSecs();
		m_ElapsedTime=m_CurrTime-m_OldTime;
		m_OldTime=m_CurrTime;
		// About once a second the frame count moves to m_CurrFps and restarts.
		if (m_CurrTime>m_CheckTime){
			m_CheckTime=m_CurrTime+1000;
			m_CurrFps=m_FPSCounter;
			m_FPSCounter=0;
		}else{
			m_FPSCounter+=1;
		}
		// For example, 33 ms at 60 FPS gives about 1.98; SetFPS must run first.
		return (float) m_ElapsedTime / m_dDelta;
	}
	
	
	static c_List m_DeltaList;
}
