// Stand-in for Monkey X mojo.input: keys, mouse and touch 0 (one pointer; the right button is a second finger, touch 1),
// fed by the Launcher's window or by tests
package com.galdatix.arizona;

/**
 * Keeps key, pointer and touch state in shared arrays; PointerDown sets mouse slot 1+button, and
 * buttons 0 and 1 also touch slot 384+button, while ResetHits clears hits and queued characters.
 */
class bb_input{
	static Object g_device;
	private static final int[] down=new int[512],hits=new int[512];
	private static final java.util.ArrayDeque<Integer> chars=new java.util.ArrayDeque<>();
	private static float mouseX,mouseY;
	static int g_KeyHit(int key){
		return hits[key];
	}
	static int g_MouseDown(int button){
		return down[1+button];
	}
	static int g_MouseHit(int button){
		return hits[1+button];
	}
	static int g_TouchDown(int index){
		return down[384+index];
	}
	static int g_TouchHit(int index){
		return hits[384+index];
	}
	static float g_MouseX(){
		return mouseX;
	}
	static float g_MouseY(){
		return mouseY;
	}
	static int g_GetChar(){
		Integer t_char=chars.poll();
		return t_char==null ? 0 : t_char;
	}
	static void g_EnableKeyboard(){
	}
	static void g_DisableKeyboard(){
	}
	static void KeyDown(int key){
		if(down[key]==0) hits[key]++;
		down[key]=1;
	}
	static void KeyUp(int key){
		down[key]=0;
	}
	static void PutChar(int chr){
		chars.add(chr);
	}
	static void PointerMove(float x,float y){
		mouseX=x;
		mouseY=y;
	}
	static void PointerDown(int button){
		KeyDown(1+button);
		if(button<2) KeyDown(384+button);
	}
	static void PointerUp(int button){
		KeyUp(1+button);
		if(button<2) KeyUp(384+button);
	}
	static void ResetHits(){
		java.util.Arrays.fill(hits,0);
		chars.clear();
	}
}
