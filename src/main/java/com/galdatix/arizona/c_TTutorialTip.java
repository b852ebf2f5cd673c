/*
 * Holds one tutorial message together with its show conditions, erase conditions, actions and
 * arrows. p_Show resets the fade, clears the arrows and runs every action, which may add arrows
 * and change board tiles. p_Update2 fades m_per toward m_dPer and gives the arrows the same alpha.
 * Once the tip is fully shown and all erase conditions hold, p_Update2 hides it, and it returns 1
 * once the tip has fully faded out. The static layout fields are shared by all tips.
 */
package com.galdatix.arizona;

class c_TTutorialTip
{
	int m_levelId;
	int m_id;
	String m_screenId;
	int m_tw;
	String m_text;
	float m_th;
	float m_ty;
	float m_ry;
	float m_rh;
	static int m_tipFont;
	static float m_textX;
	static float m_textWidth;
	static float m_textWidth2;
	float m_per;
	static float m_tipY;
	static int m_textBorderTop;
	static int m_textBorderBottom;
	static int m_lineSpaces;
	c_List36 m_arrows;
	c_TRowPosibilitySet m_rowPosibilitySet;
	float m_dPer;
	c_List38 m_eraseConditions;
	c_List39 m_showConditions;
	c_List40 m_actions;
	public c_TTutorialTip() {
		this.m_levelId = 0;
		this.m_id = 0;
		this.m_screenId = "";
		this.m_tw = 0;
		this.m_text = "";
		this.m_th = .0f;
		this.m_ty = .0f;
		this.m_ry = .0f;
		this.m_rh = .0f;
		this.m_per = .0f;
		this.m_arrows = (new c_List36()).m_List_new();
		this.m_rowPosibilitySet = null;
		this.m_dPer = 0.0f;
		this.m_eraseConditions = (new c_List38()).m_List_new();
		this.m_showConditions = (new c_List39()).m_List_new();
		this.m_actions = (new c_List40()).m_List_new();
	}
	public final c_TTutorialTip m_TTutorialTip_new() {
		return this;
	}
	public final int p_Draw4(int t_rc) {
		if(this.m_screenId.compareTo("PICROSS_GAME")==0){
			this.m_tw = (int)(m_textWidth);
		}else{
			this.m_tw = (int)(m_textWidth2);
		}
		bb_functions.g_SetImageFont(bb_MFontManager.g_rFont.m_font[m_tipFont]);
		// The text is centred vertically on m_tipY. For example, a text height of 60 with borders
		// of 10 gives ty -30, ry -40 and rh 80, and the background strip spans 1024 px at 60% of
		// the text's alpha.
		this.m_th = (float)bb_functions.g_countSpecText(this.m_text,(int)m_textX,0,this.m_tw,"CENTER",-1.0f,null,m_lineSpaces);
		this.m_ty = -this.m_th/2.0f;
		this.m_ry = this.m_ty-(float)m_textBorderTop;
		this.m_rh = (float)(m_textBorderTop)+this.m_th+(float)m_textBorderBottom;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(0.0f,m_tipY);
		bb_graphics.g_SetAlpha(this.m_per*0.6f);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,this.m_ry,1024.0f,this.m_rh);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(this.m_per);
		bb_functions.g_drawSpecText(this.m_text,(int)m_textX,(int)this.m_ty,this.m_tw,"CENTER",-1.0f,null,m_lineSpaces);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		// Arrows are drawn after the matrix is popped, so they use screen coordinates and ignore
		// m_tipY.
		c_Enumerator34 t_=this.m_arrows.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TTutorialArrow t_arrow=t_.p_NextObject();
			t_arrow.p_Draw2();
		}
		if(this.m_rowPosibilitySet!=null){
			this.m_rowPosibilitySet.p_Draw2();
		}
		return 0;
	}
	public final int p_CanHide() {
		// The result is 1 only when every erase condition holds, which includes the case with no
		// erase conditions.
		int t_1=0;
		c_Enumerator37 t_=this.m_eraseConditions.p_ObjectEnumerator();
		while(true){
			if(t_.p_HasNext()){
				c_TEraseCondition t_cond=t_.p_NextObject();
				if(t_cond.p_Satisfy()==0){
					t_1=0;
					break;
				}
			}else{
				t_1=1;
				break;
			}
		}
		return t_1;
	}
	public final int p_Hide() {
		this.m_dPer = 0.0f;
		return 0;
	}
	public final int p_Update2() {
		int t_finish=0;
		this.m_per = bb_functions.g_UpdatePer(this.m_per,this.m_dPer,0.05f,-1.0f);
		c_Enumerator34 t_=this.m_arrows.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TTutorialArrow t_arrow=t_.p_NextObject();
			t_arrow.m_alpha = this.m_per;
			t_arrow.p_Update2();
		}
		if(this.m_rowPosibilitySet!=null){
			this.m_rowPosibilitySet.p_Update2();
		}
		// Both zero means the tip was hidden and has fully faded out.
		if(this.m_per==0.0f && this.m_dPer==0.0f){
			t_finish = 1;
		}else{
			if(this.m_per==1.0f && this.m_dPer==1.0f){
				if(this.p_CanHide()!=0){
					this.p_Hide();
				}
			}
		}
		return t_finish;
	}
	public final int p_CanShow(int t_levelId) {
		int t_1=0;
		loop0:
		do{
			if(this.m_screenId.compareTo(GameMain.g_control.m_screen.m_id)!=0){
				t_1=0;
				break loop0;
			}
			// A levelId of 0 allows the tip on any level; otherwise it must equal the level id
			// passed in minus one.
			if(this.m_levelId!=0 && this.m_levelId!=t_levelId-1){
				t_1 = 0;
				break loop0;
			}
			c_Enumerator38 t_=this.m_showConditions.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TShowCondition t_cond=t_.p_NextObject();
				if(t_cond.p_Satisfy()==0){
					t_1=0;
					break loop0;
				}
			}
			t_1=1;
			break;
		}while(false);
		return t_1;
	}
	public final int p_Show() {
		this.m_per = 0.0f;
		this.m_dPer = 1.0f;
		// Clearing the arrows first stops them from piling up when the tip is shown again and its
		// actions add new ones.
		this.m_arrows.p_Clear();
		c_Enumerator39 t_=this.m_actions.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TTutorialAction t_action=t_.p_NextObject();
			t_action.p_Make();
		}
		return 0;
	}
}
