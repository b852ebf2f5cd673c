/*
 * Pairs a stage number with a newly built string list of ids.
 */
package com.galdatix.arizona;

class StageMusic{
	int stage;
	c_StringList ids;
	public StageMusic(){
		stage = 0;
	    ids = (new c_StringList()).m_StringList_new2();
	}
	public final StageMusic init(){
		return this;
	}
}
