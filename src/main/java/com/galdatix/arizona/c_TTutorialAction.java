/*
 * Runs one tutorial action whose arguments are a space-separated command string. The first token
 * picks the effect: adding an arrow to the owning tip, lighting, locking or unlocking board tiles,
 * or attaching a row possibility set. c_TTutorialTip.p_Show calls p_Make for each of its actions.
 */
package com.galdatix.arizona;

class c_TTutorialAction
{
	String m_args;
	c_TTutorialTip m_tip;
	int m_id;
	public c_TTutorialAction() {
		this.m_args = "";
		this.m_tip = null;
		this.m_id = 0;
	}
	public final int p_Make() {
		String[] t_tab={};
		String t_key="";
		t_tab = bb_std_lang.split(this.m_args," ");
		t_key = t_tab[0];
		// "ARROW LIVING n" puts an arrow under the board location that p_IsLivingOnBoard returns
		// for n-1. "ARROW x y a" puts an arrow at (x,y) with angle a; for example, "ARROW 512 300
		// 90". Each numeric token must parse as an int, or parseInt throws.
		if(t_key.compareTo("ARROW")==0){
			if(t_tab[1].compareTo("LIVING")==0){
				this.m_tip.m_arrows.p_AddLast36((new c_TTutorialArrow()).m_TTutorialArrow_new2(GameMain.g_picrossGame.p_IsLivingOnBoard(Integer.parseInt(t_tab[2].trim())-1),0.0f));
			}else{
				this.m_tip.m_arrows.p_AddLast36((new c_TTutorialArrow()).m_TTutorialArrow_new(Integer.parseInt(t_tab[1].trim()),Integer.parseInt(t_tab[2].trim()),(float)(Integer.parseInt(t_tab[3].trim()))));
			}
		}else{
			if(t_key.compareTo("LIGHT-UP")==0){
				// The third numeric argument is optional and defaults to 0.
				if(bb_std_lang.length(t_tab)>3){
					GameMain.g_picrossGame.m_board.tutorialLightTile(Integer.parseInt(t_tab[1].trim()),Integer.parseInt(t_tab[2].trim()),Integer.parseInt(t_tab[3].trim()));
				}else{
					GameMain.g_picrossGame.m_board.tutorialLightTile(Integer.parseInt(t_tab[1].trim()),Integer.parseInt(t_tab[2].trim()),0);
				}
			}else{
				if(t_key.compareTo("TURN-OFF")==0){
					GameMain.g_picrossGame.m_board.tutorialLockTiles();
				}else{
					if(t_key.compareTo("TURN-ON")==0){
						GameMain.g_picrossGame.m_board.tutorialUnlockTile(Integer.parseInt(t_tab[1].trim()),Integer.parseInt(t_tab[2].trim()));
					}else{
						// Lights the tile with value 0 and then unlocks it.
						if(t_key.compareTo("TURN-ON-WITH-LIGHT")==0){
							GameMain.g_picrossGame.m_board.tutorialLightTile(Integer.parseInt(t_tab[1].trim()),Integer.parseInt(t_tab[2].trim()),0);
							GameMain.g_picrossGame.m_board.tutorialUnlockTile(Integer.parseInt(t_tab[1].trim()),Integer.parseInt(t_tab[2].trim()));
						}else{
							// Any keyword not matched here has no effect.
							if(t_key.compareTo("SHOW-ROW-POSIBILITY")==0){
								this.m_tip.m_rowPosibilitySet = c_TRowPosibilitySet.m_Get(Integer.parseInt(t_tab[1].trim()));
								bb_std_lang.print(String.valueOf(Integer.parseInt(t_tab[1].trim())));
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final c_TTutorialAction m_TTutorialAction_new(int t_id,String t_args,c_TTutorialTip t_tip) {
		this.m_id = t_id;
		this.m_args = t_args;
		this.m_tip = t_tip;
		return this;
	}
	public final c_TTutorialAction m_TTutorialAction_new2() {
		return this;
	}
}
