/*
 * Drives a list of UI objects as one, visiting them in insertion order for draw, update and clear.
 * After p_Update2, clicked holds the last object in the list that reported a click, or null.
 * m_clickedId keeps the id of the latest click across updates until p_Clear zeroes it.
 */
package com.galdatix.arizona;

class c_TSimpleGui{
	GuiObjectList list;
	c_TUiObject clicked;
	int m_clickedId;
	public c_TSimpleGui(){
		list = (new GuiObjectList()).m_List_new();
	    clicked = null;
	    m_clickedId = 0;
	}
	public final c_TSimpleGui m_TSimpleGui_new(){
		return this;
	}
	public final int p_Draw2(){
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TUiObject guiObject=enumerator.p_NextObject();
			guiObject.draw();
		}
		return 0;
	}
	public final int p_Update2(){
		this.clicked=null;
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TUiObject guiObject=enumerator.p_NextObject();
			guiObject.update();
			if(guiObject.clicked!=0){
				this.clicked=guiObject;
			}
		}
		if(this.clicked!=null){
			this.m_clickedId=this.clicked.id;
		}
		return 0;
	}
	public final int p_Clear(){
		this.clicked=null;
		this.m_clickedId=0;
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TUiObject guiObject=enumerator.p_NextObject();
			guiObject.clear();
		}
		return 0;
	}
	public final c_TUiObject p_GetItem(int id){
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TUiObject guiObject=enumerator.p_NextObject();
			if(guiObject.id==id){
				return guiObject;
			}
		}
		// Returns null when no object has the id; with duplicate ids, the first one added is
		// returned.
		return null;
	}
	public final int p_Add(c_TUiObject obj){
		this.list.p_AddLast(obj);
		return 0;
	}
}
