/*
 * Parses a text such as "CODE value" into a numeric type and value. p_Satisfy then checks that
 * type against the profile or game state and returns 1 or 0. An unknown code leaves the type at 0,
 * which is never satisfied.
 */
package com.galdatix.arizona;

class c_TShowCondition{
	int m_type=0;
	int m_value=0;
	int m_id=0;
	public final int p_Satisfy(){
		int t_type=m_type;
		boolean t_satisfied=false;
		if(t_type==11){
			t_satisfied=GameMain.g_profileManager.m_profile.m_gameMode==m_value && GameMain.g_profileManager.m_profile.showTutorial!=0;
		}else{
			if(t_type==1){
				t_satisfied=GameMain.g_profileManager.m_profile.tutorialTips.p_Contains(m_value);
			}else{
				if(t_type==2){
					// LIVING values count from 1, so 1 is checked as index 0.
					t_satisfied=GameMain.g_picrossGame.p_IsLivingOnBoard(m_value-1).length!=0;
				}else{
					if(t_type==3){
						// POWER-UP uses the value directly as an index into the button table.
						t_satisfied=c_TPowerUpButton.m_tab[m_value].m_available!=0;
					}else{
						if(t_type==5){
							t_satisfied=true;
						}
					}
				}
			}
		}
		return ((t_satisfied)?1:0);
	}
	public final c_TShowCondition m_TShowCondition_new(int t_id,String t_text){
		this.m_id=t_id;
		// The value is the second word after splitting on spaces; a non-numeric word makes
		// Integer.parseInt throw NumberFormatException.
		String[] t_args=bb_std_lang.split(t_text," ");
		String t_code=t_args[0];
		if(t_code.compareTo("GAME-MODE")==0){
			m_type=11;
		}else{
			if(t_code.compareTo("TIP-EXECUTED")==0){
				m_type=1;
			}else{
				if(t_code.compareTo("LIVING")==0){
					m_type=2;
				}else{
					if(t_code.compareTo("POWER-UP")==0){
						m_type=3;
					}else{
						if(t_code.compareTo("fade")==0){
							m_type=5;
						}
					}
				}
			}
		}
		if(bb_std_lang.length(t_args)>1){
			m_value=Integer.parseInt(t_args[1].trim());
		}
		return this;
	}
	public final c_TShowCondition m_TShowCondition_new2(){
		return this;
	}
}
