// Stand-in for Monkey X mojo.app App: the base of the game's app, whose hooks the Launcher calls
package com.galdatix.arizona;

class c_App{
	c_App m_App_new(){
		if(bb_app.g__app!=null) throw new RuntimeException("App has already been created");
		bb_app.g__app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnClose(){
		return 0;
	}
	public int p_OnBack(){
		return p_OnClose();
	}
}
