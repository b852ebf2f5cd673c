/*
 * Turns a text command such as "CLEARED 2 3" into a type code and up to two integer arguments, and
 * p_Satisfy then tests that condition against the running picross board, touch input or select
 * tool.
 */
package com.galdatix.arizona;

class c_TEraseCondition{
	int m_type=0;
	int[] m_value=new int[2];
	int m_id=0;
	// Returns 1 once the condition is met
	public final int p_Satisfy(){
		int t_type=m_type;
		// Types 6 to 10 come from the constructor; any other type, including 0 from an unknown
		// command, always yields 0.
		if(t_type==6){
			return (GameMain.g_picrossGame.m_board.tutorialIsRowCleared(m_value[0])==0 ? 0 : 1);
		}else{
			if(t_type==7){
				return (GameMain.g_picrossGame.m_board.tutorialIsColCleared(m_value[0])==0 ? 0 : 1);
			}else{
				if(t_type==8){
					return (GameMain.g_picrossGame.m_board.tutorialIsTileCleared(m_value[0],m_value[1])==0 ? 0 : 1);
				}else{
					if(t_type==9){
						// Type 9 is met on a touch hit on finger 0, whatever the board state.
						return (bb_input.g_TouchHit(0)==0 ? 0 : 1);
					}else{
						if(t_type==10){
							return (GameMain.g_picrossGame.m_selectTool.m_mode==0 ? 0 : 1);
						}
					}
				}
			}
		}
		return 0;
	}
	public final c_TEraseCondition m_TEraseCondition_new(int t_id,String t_str){
		m_id=t_id;
		// Example: "CLEARED 2 3" gives type 8 with m_value {2,3}, so p_Satisfy checks tile (2,3).
		String[] t_s=bb_std_lang.split(t_str," ");
		String t_command=t_s[0];
		if(t_command.compareTo("ROW-CLEAR")==0){
			m_type=6;
		}else{
			if(t_command.compareTo("COL-CLEAR")==0){
				m_type=7;
			}else{
				if(t_command.compareTo("CLEARED")==0){
					m_type=8;
				}else{
					if(t_command.compareTo("MOUSE")==0){
						m_type=9;
					}else{
						if(t_command.compareTo("HOOK-SELECT")==0){
							m_type=10;
						}
					}
				}
			}
		}
		// Missing or non-integer arguments leave the matching m_value at 0.
		if(bb_std_lang.length(t_s)>1){
			if(bb_functions.g_IsInt(t_s[1])!=0){
				m_value[0]=Integer.parseInt(t_s[1].trim());
			}
		}
		if(bb_std_lang.length(t_s)>2){
			if(bb_functions.g_IsInt(t_s[2])!=0){
				m_value[1]=Integer.parseInt(t_s[2].trim());
			}
		}
		return this;
	}
	public final c_TEraseCondition m_TEraseCondition_new2(){
		return this;
	}
}
