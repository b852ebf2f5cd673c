/*
 * Shows a modal window where the player types a profile name, with confirm and cancel buttons
 * whose ids 19 and 20 are shared with the Enter and Escape keys. p_Setup builds the captions and
 * buttons once, p_Init6 sets the mode and starting text, and p_Prepare resets state and turns the
 * keyboard on before each opening. Each p_Update2 checks the name against the profile list, then,
 * while the fade is not running, reads buttons and keys. On confirm, mode 25 renames the selected
 * profile and mode 23 creates a new one.
 */
package com.galdatix.arizona;

class c_TEnterTextWindow extends c_TWindow{
	String[] m_captions=bb_std_lang.stringArray(2);
	c_TSimpleGui m_gui=null;
	int m_mode=0;
	String m_text="";
	int m_matchFound=0;
	String m_cursor="_";
	float m_percent=.0f;
	float m_blinkTimer=.0f;
	public final c_TEnterTextWindow m_TEnterTextWindow_new(){
		// Caption index into m_captions: 1 while the typed name clashes with an existing profile,
		// else 0.
		super.m_TWindow_new();
		return this;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile t_txtfile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/profileManager.txt");
		m_captions[0]=bb_MGui.g_readTxtData(t_txtfile,5);
		m_captions[1]=bb_MGui.g_readTxtData(t_txtfile,6);
		m_gui=new c_TSimpleGui().m_TSimpleGui_new();
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(19,635,315,"",bb_MGlobalResources.g_rGlobal,0,1,.3f,.1f,null,-1,.0f,.0f,3));
		m_gui.p_Add(new c_TSimpleButton().m_TSimpleButton_new(20,387,315,"",bb_MGlobalResources.g_rGlobal,1,1,.3f,.1f,null,-1,.0f,.0f,3));
		m_aSpeed=0.05f;
		return 0;
	}
	public final int p_Init6(int t_mode,String t_text){
		m_mode=t_mode;
		m_text=t_text;
		return 0;
	}
	@Override
	public final int p_Draw2(){
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[2]);
		bb_graphics.g_PushMatrix();
		// The vertical offset is driven by 1-m_alpha, so the whole window slides along with the
		// fade.
		bb_graphics.g_Translate(.0f,-384.0f*bb_functions.g_Sin90(1.0f-m_alpha));
		bb_graphics.g_SetColor(247.0f,222.0f,113.0f);
		bb_functions.g_drawSpecText(m_captions[m_matchFound],284,120,444.0f,"CENTER",-1.0f,null,5);
		// Centred on x=512 using the width of the text alone, so the blinking cursor does not
		// shift the name.
		bb_functions.g__DrawText(m_text+m_cursor,(int)(512.0f-bb_functions.g__TextWidth(m_text)/2.0f),215,1);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_gui.p_Draw2();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_UpdateFade(){
		int t_finish=super.p_UpdateFade();
		m_percent=bb_functions.g_Sin90(m_alpha);
		return t_finish;
	}
	public final int p_UpdateKeyboard(){
		int t_char=bb_input.g_GetChar();
		switch(t_char){
			case 0:
				break;
			// Backspace removes the last character.
			case 8:
				m_text=bb_std_lang.slice(m_text,0,m_text.length()-1);
				break;
			// Enter and Escape write the same ids the buttons use, so p_Update2 handles keys and
			// clicks the same way.
			case 13:
				m_gui.m_clickedId=19;
				break;
			case 27:
				m_gui.m_clickedId=20;
				break;
			default:
				// Caps the name at 15 characters; further keys are dropped.
				if(m_text.length()<15){
					m_text=m_text+String.valueOf((char)t_char);
				}
		}
		return 0;
	}
	@Override
	public final int p_Update2(){
		// Flags a name that another profile already uses
		m_matchFound=0;
		ProfileEnumerator t_profiles=GameMain.g_profileManager.list.objectEnumerator();
		while(t_profiles.hasNext()){
			Profile t_temp=t_profiles.nextObject();
			// Mode 25 (rename) skips the profile being renamed, so keeping its own name is not a
			// clash.
			if(m_mode==25 && t_temp!=GameMain.g_profileSelectWindow.m_selectedProfile && t_temp.playerName.compareTo(m_text)==0){
				m_matchFound=1;
			}
			if(m_mode==23 && t_temp.playerName.compareTo(m_text)==0){
				m_matchFound=1;
			}
		}
		if(p_UpdateFade()==0){
			m_gui.p_Update2();
			// Runs after the gui update, so a key pressed this frame overwrites any click id.
			p_UpdateKeyboard();
			m_blinkTimer+=bb_functions.g_TimeToPerStep(500)*bb_MControl.g_delta;
			// The cursor flips between "_" and " " each time the integer part of m_blinkTimer
			// changes parity.
			if((int)m_blinkTimer%2!=0){
				m_cursor=" ";
			}else{
				m_cursor="_";
			}
			// Confirm only acts on a non-empty name with no clash; otherwise the click is just
			// cleared below.
			if(m_gui.m_clickedId==19 && m_matchFound==0 && m_text.length()>0){
				if(m_mode==25){
					GameMain.g_profileManager.renameProfile(GameMain.g_profileSelectWindow.m_selectedProfile,m_text);
				}
				if(m_mode==23){
					GameMain.g_profileManager.createProfile(m_text);
					// Selects the manager's current m_profile after creating.
					GameMain.g_profileSelectWindow.m_selectedProfile=GameMain.g_profileManager.m_profile;
				}
				p_Close();
				bb_input.g_DisableKeyboard();
			}
			if(m_gui.m_clickedId==20){
				p_Close();
				bb_input.g_DisableKeyboard();
			}
			if(m_gui.m_clickedId!=0){
				// Clearing after any click makes each press act in one frame only.
				m_gui.p_Clear();
			}
		}
		return 0;
	}
	@Override
	public final int p_Prepare(){
		super.p_Prepare();
		m_percent=.0f;
		m_gui.p_Clear();
		// The keyboard stays enabled until confirm or cancel disables it in p_Update2.
		bb_input.g_EnableKeyboard();
		bb_MControl.g_deltaTime.p_Update2();
		m_blinkTimer=.0f;
		m_cursor="_";
		return 0;
	}
	@Override
	public final int p_Free(){
		return 0;
	}
}
