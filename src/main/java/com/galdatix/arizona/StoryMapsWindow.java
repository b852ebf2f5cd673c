/*
 * Plays a timed series of story captions over the current background, then moves the flow to the
 * next screen. p_Setup builds the caption list from a data file and a language text file.
 * p_Prepare records the start time, and p_Draw2 and p_Update2 pass that same time to every caption
 * each frame. The screen ends when the last caption reports done, or when the left button is held
 * and then released.
 */
package com.galdatix.arizona;

class StoryMapsWindow extends c_TWindow{
	 TextList texts;
	 /**
	  * Millisecond timestamp set in p_Prepare, passed to each caption as its time reference.
	  */
	 int time;
	 int holded;
	
	StoryMapsWindow() {
		texts = new TextList().init();
		time = 0;
		holded = 0;
	}
	
	public final StoryMapsWindow init() {
		super.m_TWindow_new();
		m_aSpeed = 0.025f;
		return this;
	}
	
	@Override public final int p_Setup() {
		int i = 0;
		c_TRCMFile file = bb_basics.g_loadRCMFile("data/story-maps.dat", 0);
		c_TTxtFile txt = bb_MGui.g_loadTxtFile("txt/" + GameMain.g_langDir + "/story-maps.txt");
		StoryText temp = null;
		// The caption count comes from story::i. Caption i reads keys under story::text<i>: txt
		// picks an entry of the text file, #ENTER# splits it into lines, and dim holds two values
		// at indexes 0 and 1.
		for(i = 1;i <= file.p_getFloat("story::i", 0, 0);i = i + 1){
			temp = new StoryText().init();
			temp.texts = ListFactory.arrayToList(bb_std_lang.split(bb_MGui.g_readTxtData(txt, (int)file.p_getFloat("story::text" + String.valueOf(i) + "::txt", 0, 0)), "#ENTER#"));
			temp.start = (int)file.p_getFloat("story::text" + String.valueOf(i) + "::startTime", 0, 0);
			temp.life = (int)file.p_getFloat("story::text" + String.valueOf(i) + "::lifeTime", 0, 0);
			temp.font = (int)file.p_getFloat("story::text" + String.valueOf(i) + "::font", 0, 0);
			temp.dim = bb_MGui.g_createSimpleDim((int)file.p_getFloat("story::text" + String.valueOf(i) + "::dim", 0, 0), (int)file.p_getFloat("story::text" + String.valueOf(i) + "::dim", 1, 0), 0);
			texts.addLast(temp);
		}
		return 0;
	}
	
	@Override public final int p_Draw2() {
		StoryText temp = null;
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawImage(c_TBackgroundManager.m_background, 0.0f, 0.0f, 0);
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		// The black bars slide in with the fade. At m_alpha 0 they sit at y -200 and 768, off the
		// 768-high area; at m_alpha 1 they sit at y 0 and 568.
		bb_graphics.g_DrawRect(0.0f, -(1.0f - m_alpha) * 200.0f, 1024.0f, 200.0f);
		bb_graphics.g_DrawRect(0.0f, 768.0f - m_alpha * 200.0f, 1024.0f, 200.0f);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		StoryTextEnumerator it = texts.objectEnumerator();
		while(it.hasNext()){
			temp = it.nextObject();
			temp.draw(time);
		}
		return 0;
	}
	
	@Override public final int p_Update2() {
		if(p_UpdateFade() == 0) {
			StoryText temp = null;
			StoryTextEnumerator it = texts.objectEnumerator();
			while(it.hasNext()){
				temp = it.nextObject();
				temp.update(time);
			}
			// Only the last caption is checked for completion.
			if(texts.last().done(time) != 0) {
				GameMain.g_control.p_SetScreen("FLOW_NEXT");
			} else if(GameMain.g_mouse.m_leftHolded != 0) {
				holded = 1;
			} else {
				// Skip to the next screen once the mouse button is released
				if(holded != 0) {
					GameMain.g_control.p_SetScreen("FLOW_NEXT");
				}
				holded = 0;
			}
		}
		return 0;
	}
	
	@Override public final int p_Prepare() {
		super.p_Prepare();
		time = bb_app.g_Millisecs();
		// Clearing holded keeps a button still held from an earlier showing from skipping the
		// screen.
		holded = 0;
		return 0;
	}
}
