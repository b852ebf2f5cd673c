// Stand-in for the Monkey X native BBGame: the platform game singleton, created by the Launcher
package com.galdatix.arizona;

class BBGame{
	static BBGame _game;
	BBGame(){
		_game=this;
	}
	static BBGame Game(){
		return _game;
	}
}
