/*
 * Base for GUI elements: subclasses implement draw and update, may override clear, and share the
 * click, id, state, color and font fields the container reads.
 */
package com.galdatix.arizona;

abstract class c_TUiObject{
	int clicked;
	int id;
	int active;
	c_TColor color;
	int fontId;
	int visible;
	public abstract int draw();
	public abstract int update();
	public int clear(){
		return 0;
	}
	public final int p_SetState(int active,int visible){
		this.active=active;
		this.visible=visible;
		return 0;
	}
	public c_TUiObject(){
		clicked = 0;
	    id = 0;
	    active = 0;
	    color = null;
	    fontId = 0;
	    visible = 0;
	}
	public final c_TUiObject initializeBase(){
		return this;
	}
}
