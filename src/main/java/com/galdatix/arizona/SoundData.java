package com.galdatix.arizona;

/**
 * Holds a sound with its id and priority. initialize sets nothing.
 */
class SoundData{
	int id;
	int priority;
	c_Sound snd;
	public SoundData(){
		id = 0;
	    priority = 0;
	    snd = null;
	}
	public final SoundData initialize(){
		return this;
	}
}
