/*
 * Loads the tutorial tips from data/tutorial.dat and their text in the current language, then
 * shows them one at a time. Each frame, p_Update3 either updates the active tip or picks the first
 * tip in load order that the profile has not seen and whose p_CanShow passes. When a tip has
 * finished fading out, its id is added to the profile's tutorialTips so it does not show again.
 * p_HideAndLock stops new tips until p_Clear, and the separate bad-move tip is updated and drawn
 * alongside them.
 */
package com.galdatix.arizona;

class c_TTutorial extends c_Resources
{
	c_List15 m_tips;
	c_TBadMoveTip m_badMoveTip;
	c_TTutorialTip m_actTip;
	int m_lock;
	public c_TTutorial() {
		super();
		this.m_tips = (new c_List15()).m_List_new();
		this.m_badMoveTip = (new c_TBadMoveTip()).m_TBadMoveTip_new();
		this.m_actTip = null;
		this.m_lock = 0;
	}
	public final c_TTutorial m_TTutorial_new() {
		super.m_Resources_new();
		return this;
	}
	public final int p_ResetForLevel(int t_levelId) {
		// When the tutorial is on and level 3, 4 or 5 starts, this removes from the seen list the
		// ids of tips bound to level id minus one. p_CanShow uses the same offset, so those tips
		// can show again on a replay.
		if(GameMain.g_profileManager.m_profile.showTutorial!=0 && (t_levelId==3 || t_levelId==4 || t_levelId==5)){
			c_Enumerator5 t_=this.m_tips.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TTutorialTip t_tip=t_.p_NextObject();
				if(t_tip.m_levelId==t_levelId-1){
					c_Enumerator6 t_2=GameMain.g_profileManager.m_profile.tutorialTips.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						int t_id=t_2.p_NextObject();
						if(t_id==t_tip.m_id){
							GameMain.g_profileManager.m_profile.tutorialTips.p_Remove4(t_id);
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_Clear() {
		this.m_badMoveTip.p_Clear();
		this.m_actTip = null;
		this.m_lock = 0;
		return 0;
	}
	public final int p_Draw2() {
		if(this.m_actTip!=null){
			this.m_actTip.p_Draw4(1);
		}
		if(this.m_badMoveTip.m_per>0.0f){
			this.m_badMoveTip.p_Draw2();
		}
		return 0;
	}
	public final int p_IsBasicTutorial() {
		// Basic tutorial means the tutorial is on, the level id is 5 or less, and the game mode is
		// 0.
		if(GameMain.g_profileManager.m_profile.showTutorial!=0 && GameMain.g_picrossGame.m_levelId<=5 && GameMain.g_profileManager.m_profile.m_gameMode==0){
			return 1;
		}else{
			return 0;
		}
	}
	public final int p_HideBadMoveTip() {
		this.m_badMoveTip.p_Hide();
		return 0;
	}
	public final int p_ShowBadMoveTip(int t_mode) {
		// Show2 is skipped when the tip's dPer is already 1.
		if(this.m_badMoveTip.m_dPer!=1.0f){
			this.m_badMoveTip.p_Show2(t_mode);
		}
		return 0;
	}
	public final int p_Update3(int t_levelId) {
		this.m_badMoveTip.p_Update2();
		if(this.m_actTip!=null){
			// A nonzero result from Update2 means the tip has faded out after being hidden.
			if(this.m_actTip.p_Update2()!=0){
				GameMain.g_profileManager.m_profile.tutorialTips.p_AddLast9(this.m_actTip.m_id);
				this.m_actTip = null;
			}
		}else{
			// A tip is only picked when no tip is active and no lock is set.
			if(this.m_lock==0){
				// show the first tip not yet seen whose conditions are met
				c_Enumerator5 t_=this.m_tips.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_TTutorialTip t_tip=t_.p_NextObject();
					if(GameMain.g_profileManager.m_profile.tutorialTips.p_Contains(t_tip.m_id)){
						continue;
					}
					if(t_tip.p_CanShow(t_levelId)!=0){
						this.m_actTip = t_tip;
						this.m_actTip.p_Show();
						break;
					}
				}
			}
		}
		return 0;
	}
	public final int p_HideAndLock() {
		if(this.m_actTip!=null){
			this.m_actTip.p_Hide();
		}
		this.m_badMoveTip.p_Hide();
		this.m_lock = 1;
		return 0;
	}
	@Override
	public final int p_Load2() {
		c_TRCMFile t_rcmFile=bb_basics.g_loadRCMFile("data/tutorial.dat",0);
		c_TTxtFile t_txtFile=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/tutorial.txt");
		c_TTutorialTip t_tip=null;
		int t_i=1;
		int t_j=0;
		// Tip ids run from 1 up to the count in "tutorial::i". Each tip reads keys such as
		// "tutorial::tut3::condition2", and its show conditions, erase conditions and actions are
		// numbered from 1 up to their own count keys.
		int t_k=(int)t_rcmFile.p_getFloat("tutorial::i",0,0);
		while(t_i<=t_k){
			t_tip = (new c_TTutorialTip()).m_TTutorialTip_new();
			t_tip.m_id = t_i;
			t_tip.m_text = bb_MGui.g_readTxtData(t_txtFile,(int)t_rcmFile.p_getFloat("tutorial::tut"+String.valueOf(t_i)+"::txt",0,0));
			t_tip.m_levelId = (int)t_rcmFile.p_getFloat("tutorial::tut"+String.valueOf(t_i)+"::level",0,0);
			t_tip.m_screenId = t_rcmFile.p_getString("tutorial::tut"+String.valueOf(t_i)+"::screen",0);
			t_j = 1;
			int t_2=(int)t_rcmFile.p_getFloat("tutorial::tut"+String.valueOf(t_i)+"::conds",0,0);
			while(t_j<=t_2){
				t_tip.m_showConditions.p_AddLast39((new c_TShowCondition()).m_TShowCondition_new(t_j,t_rcmFile.p_getString("tutorial::tut"+String.valueOf(t_i)+"::condition"+String.valueOf(t_j),0)));
				t_j = t_j+1;
			}
			t_j = 1;
			int t_3=(int)t_rcmFile.p_getFloat("tutorial::tut"+String.valueOf(t_i)+"::eraseConds",0,0);
			while(t_j<=t_3){
				t_tip.m_eraseConditions.p_AddLast38((new c_TEraseCondition()).m_TEraseCondition_new(t_j,t_rcmFile.p_getString("tutorial::tut"+String.valueOf(t_i)+"::eraseCondition"+String.valueOf(t_j),0)));
				t_j = t_j+1;
			}
			t_j = 1;
			int t_4=(int)t_rcmFile.p_getFloat("tutorial::tut"+String.valueOf(t_i)+"::actions",0,0);
			while(t_j<=t_4){
				t_tip.m_actions.p_AddLast40((new c_TTutorialAction()).m_TTutorialAction_new(t_j,t_rcmFile.p_getString("tutorial::tut"+String.valueOf(t_i)+"::action"+String.valueOf(t_j),0),t_tip));
				t_j = t_j+1;
			}
			this.m_tips.p_AddLast15(t_tip);
			t_i = t_i+1;
		}
		t_txtFile = bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/specialTip.txt");
		// Text entry 2 becomes the bad-move text at index 0, and entry 1 becomes the text at index
		// 1.
		c_TBadMoveTip.m_text[0] = bb_MGui.g_readTxtData(t_txtFile,2);
		c_TBadMoveTip.m_text[1] = bb_MGui.g_readTxtData(t_txtFile,1);
		c_TRowPosibilitySet.m_Setup();
		return 0;
	}
	@Override
	public final int p_Free() {
		return 0;
	}
}
