/*
 * Plays a mini story as an overlay, one step at a time. p_Init5 must set the story before the
 * window is shown. Draw2 slides black bars in and fades in the panel, avatar and texts, and
 * Update2 moves one step forward each time the left button is released. The previous step fades
 * out while the current one fades in, both driven by m_textFade.
 */
package com.galdatix.arizona;

class c_TMiniStoryWindow extends c_TWindow{
	int m_hold=0;
	c_TMiniStoryData m_data=null;
	int m_actText=0;
	float m_textFade=0.0f;
	String m_clickToContinue="";
	int m_textsHeight=0;
	public final c_TMiniStoryWindow m_TMiniStoryWindow_new(){
		super.m_TWindow_new();
		this.m_noUWF=1;
		this.m_aSpeed=0.02f;
		return this;
	}
	public final int p_Init5(c_TMiniStoryData _data){
		this.m_hold=0;
		this.m_data=_data;
		this.m_actText=0;
		this.m_textFade=0.0f;
		return 0;
	}
	@Override
	public final int p_Setup(){
		c_TTxtFile t_file=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/dialogBox.txt");
		this.m_clickToContinue=bb_MGui.g_readTxtData(t_file,1);
		return 0;
	}
	// Draws all texts of the given step, vertically centred on the screen
	public final int p_DrawTexts(int _nr){
		c_TTextData t_text=null;
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[1]);
		// The first pass adds each matching text's height plus a 10-pixel gap and then drops the
		// last gap. With heights 40 and 60 the total is 110, so the block starts at y=329.
		this.m_textsHeight=0;
		c_Enumerator50 t_textIt=m_data.m_texts.p_ObjectEnumerator();
		while(t_textIt.p_HasNext()){
			t_text=t_textIt.p_NextObject();
			if(t_text.m_time==_nr){
				this.m_textsHeight+=bb_functions.g_countSpecText(t_text.m_text,325,0,450.0f,"CENTER",-1.0f,null,5)+10;
			}
		}
		this.m_textsHeight-= 10;
		int t_lYAdd=0;
		int t_actY=0;
		c_Enumerator50 t_drawIt=m_data.m_texts.p_ObjectEnumerator();
		while(t_drawIt.p_HasNext()){
			t_text=t_drawIt.p_NextObject();
			if(t_text.m_time==_nr){
				t_actY+=bb_functions.g_drawSpecText(t_text.m_text,325,384-this.m_textsHeight/2+t_actY+t_lYAdd*10,450.0f,"CENTER",-1.0f,null,5);
				t_lYAdd+=1;
			}
		}
		return 0;
	}
	@Override
	public final int p_Draw2(){
		bb_graphics.g_SetAlpha(this.m_alpha);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		// At alpha 0 both 200-pixel bars are off screen; at alpha 1 they cover the top and bottom
		// 200 pixels.
		bb_graphics.g_DrawRect(0.0f,-(1.0f-this.m_alpha)*200.0f,1024.0f,200.0f);
		bb_graphics.g_DrawRect(0.0f,768.0f-this.m_alpha*200.0f,1024.0f,200.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(this.m_alpha>0.5f){
			// Maps alpha 0.5..1 onto 0..1, so the panel appears only in the second half of the
			// fade.
			bb_graphics.g_SetAlpha((this.m_alpha-0.5f)*2.0f);
			bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.m_ministoryPanel,512.0f,384.0f,0);
			// The avatar comes from the first text of the current step.
			bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.ministoryAvatar[m_data.p_GetText(m_actText).img],512.0f-301.0f,384.0f,0);
			bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.ministoryFrame,512.0f-301.0f,384.0f,0);
			bb_graphics.g_SetAlpha((this.m_alpha-0.5f)*(1.0f-this.m_textFade)*2.0f);
			if(this.m_actText>0){
				p_DrawTexts(this.m_actText-1);
			}
			bb_graphics.g_SetAlpha((this.m_alpha-0.5f)*this.m_textFade*2.0f);
			p_DrawTexts(this.m_actText);
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	@Override
	public final int p_Update2(){
		if(p_UpdateFade()==0){
			if(this.m_alpha>=1.0f){
				// Text fade grows by 0.05 per delta only once the window is fully opaque, and is
				// capped at 1.
				this.m_textFade+=0.05f*bb_MControl.g_delta;
			}
			if(this.m_textFade>1.0f){
				this.m_textFade=1.0f;
			}
			// Advance to the next text when the mouse button is released
			if(GameMain.g_mouse.m_leftHolded!=0){
				this.m_hold=1;
			}else{
				if(this.m_hold!=0){
					this.m_actText+=1;
					// Steps run from 0 to m_textsCount; a release on the last step closes the
					// window instead of advancing.
					if(this.m_actText>m_data.m_textsCount){
						this.m_actText=m_data.m_textsCount;
						p_Close();
					}else{
						this.m_textFade=0.0f;
					}
				}
				this.m_hold=0;
			}
		}
		return 0;
	}
}
