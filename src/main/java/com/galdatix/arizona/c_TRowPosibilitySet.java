/*
 * Animates a tutorial hint that cycles one board row through three possible fillings. m_Setup
 * fills two shared sets in the static m_definition array, and m_Get hands one out with its timer
 * cleared. While the hint is shown, p_Update2 highlights the filled tiles of the active
 * possibility and moves on to the next one each time m_per reaches 1, wrapping from 2 back to 0.
 * p_Draw2 draws up to two curves for the same possibility.
 */
package com.galdatix.arizona;

class c_TRowPosibilitySet{
	c_TRowPosibility[] m_posibility=new c_TRowPosibility[3];
	int m_actPosibility=0;
	float m_per=.0f;
	public final int p_Draw2(){
		bb_graphics.g_SetColor(255.0f,255.0f,0.0f);
		// An empty line array means no curve is drawn; otherwise entries 0 to 3 go to g_DrawCurve,
		// so a non-empty array needs at least four values.
		if(m_posibility[m_actPosibility].m_line1.length!=0){
			bb_functions.g_DrawCurve(m_posibility[m_actPosibility].m_line1[0],m_posibility[m_actPosibility].m_line1[1],m_posibility[m_actPosibility].m_line1[2],m_posibility[m_actPosibility].m_line1[3]);
		}
		bb_graphics.g_SetColor(0.0f,255.0f,255.0f);
		if(m_posibility[m_actPosibility].m_line2.length!=0){
			bb_functions.g_DrawCurve(m_posibility[m_actPosibility].m_line2[0],m_posibility[m_actPosibility].m_line2[1],m_posibility[m_actPosibility].m_line2[2],m_posibility[m_actPosibility].m_line2[3]);
		}
		// Colour goes back to white so later drawing is not tinted.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_Update2(){
		// Each of the five tile flags is checked, and every nonzero flag highlights that column in
		// the possibility's row.
		for(int i=0;i<=4;i=i+1){
			if(m_posibility[m_actPosibility].m_tile[i]!=0){
				GameMain.g_picrossGame.m_board.p_TutorialHighlightTile(m_posibility[m_actPosibility].m_row,i);
			}
		}
		m_per=bb_functions.g_UpdatePer(m_per,1.0f,bb_functions.g_TimeToPerStep(1000),-1.0f);
		if(m_per>=1.0f){
			m_per=0.0f;
			m_actPosibility+=1;
		}
		if(m_actPosibility>2){
			m_actPosibility=0;
		}
		return 0;
	}
	static c_TRowPosibilitySet[] m_definition;
	/**
	 * Returns the shared instance, so all callers share m_actPosibility; only m_per is reset, and
	 * the cycle resumes from whichever possibility was last active.
	 */
	public static c_TRowPosibilitySet m_Get(int nr){
		m_definition[nr].m_per=0.0f;
		return m_definition[nr];
	}
	public final c_TRowPosibilitySet m_TRowPosibilitySet_new(){
		return this;
	}
	/**
	 * m_definition must already have at least two slots. Set 1 has empty second lines, so p_Draw2
	 * draws one curve for it.
	 */
	public static int m_Setup(){
		m_definition[0]=new c_TRowPosibilitySet().m_TRowPosibilitySet_new();
		m_definition[0].m_posibility[0]=new c_TRowPosibility().m_TRowPosibility_new(1,new int[]{1,1,0,1,0},new int[]{280,321,471,316},new int[]{248,321,347,316});
		m_definition[0].m_posibility[1]=new c_TRowPosibility().m_TRowPosibility_new(1,new int[]{0,1,1,0,1},new int[]{280,321,521,316},new int[]{248,321,398,316});
		m_definition[0].m_posibility[2]=new c_TRowPosibility().m_TRowPosibility_new(1,new int[]{1,1,0,0,1},new int[]{280,321,521,316},new int[]{248,321,347,316});
		m_definition[1]=new c_TRowPosibilitySet().m_TRowPosibilitySet_new();
		m_definition[1].m_posibility[0]=new c_TRowPosibility().m_TRowPosibility_new(2,new int[]{1,1,1,0,0},new int[]{280,374,371,371},bb_std_lang.emptyIntArray);
		m_definition[1].m_posibility[1]=new c_TRowPosibility().m_TRowPosibility_new(2,new int[]{0,1,1,1,0},new int[]{280,374,422,371},bb_std_lang.emptyIntArray);
		m_definition[1].m_posibility[2]=new c_TRowPosibility().m_TRowPosibility_new(2,new int[]{0,0,1,1,1},new int[]{280,374,473,371},bb_std_lang.emptyIntArray);
		return 0;
	}
}
