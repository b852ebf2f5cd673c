package com.galdatix.arizona;

/**
 * Holds gui objects in insertion order and draws or updates every one each call.
 */
class TSimpleGui{
	GuiObjectList list;
	TSimpleGuiObject clicked;
	int clickedId;
	public TSimpleGui(){
		list = (new GuiObjectList()).m_List_new();
	    clicked = null;
	    clickedId = 0;
	}
	public final TSimpleGui initialize(){
		return this;
	}
	public final int draw(){
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			TSimpleGuiObject guiObject=enumerator.p_NextObject();
			guiObject.draw();
		}
		return 0;
	}
	public final int update(){
		// clicked is reset each update. If several objects report a click, the last in the list
		// wins.
		this.clicked=null;
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			TSimpleGuiObject guiObject=enumerator.p_NextObject();
			guiObject.update();
			if(guiObject.clicked!=0){
				this.clicked=guiObject;
			}
		}
		// clickedId is not reset when nothing is clicked; it keeps the last id until clear.
		if(this.clicked!=null){
			this.clickedId=this.clicked.id;
		}
		return 0;
	}
	public final int clear(){
		this.clicked=null;
		this.clickedId=0;
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			TSimpleGuiObject guiObject=enumerator.p_NextObject();
			guiObject.clear();
		}
		return 0;
	}
	public final TSimpleGuiObject getItem(int id){
		GuiObjectEnumerator enumerator=this.list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			TSimpleGuiObject guiObject=enumerator.p_NextObject();
			if(guiObject.id==id){
				return guiObject;
			}
		}
		// Returns null when no object has the id. With duplicate ids the first match wins.
		return null;
	}
	public final int add(TSimpleGuiObject obj){
		this.list.p_AddLast(obj);
		return 0;
	}
}
