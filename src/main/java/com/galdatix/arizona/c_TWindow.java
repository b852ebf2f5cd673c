package com.galdatix.arizona;

/**
 * Base for windows that fade in and out. p_Prepare starts a fade-in and marks the window active,
 * and p_Close sets the target alpha to 0. p_UpdateFade moves alpha toward the target on each tick
 * and clears active once the window is fully faded out. Subclasses supply the drawing, setup and
 * per-tick update.
 */
abstract class c_TWindow extends Object{
    public final c_TWindow m_TWindow_new(){
        return this;
    }
    float m_alpha=.0f;
    float m_dAlpha=.0f;
    float m_aSpeed=.05f;
    int m_active=0;
    int m_rValue=0;
    int m_noUWF=0;
    abstract public int p_Draw2();
    abstract public int p_Setup();
    abstract public int p_Update2();
    //---FUNCTIONS---
    public int p_Prepare(){
        m_alpha=0.0f;
        m_dAlpha=1.0f;
        m_active=1;
        m_rValue=0;
        return 0;
    }
    public final int p_Close(){
        m_dAlpha=0.0f;
        return 0;
    }
    public int p_Free(){
        return 0;
    }
    public int p_UpdateFade(){
        int t_fading=0;
        if(m_alpha<m_dAlpha){
            // The step is aSpeed*delta and is clamped so it never overshoots. For example, 0.98
            // plus a 0.05 step becomes 1.0.
            m_alpha+=m_aSpeed*bb_MControl.g_delta;
            if(m_alpha>m_dAlpha){
                m_alpha=m_dAlpha;
            }
        }
        if(m_alpha>m_dAlpha){
            m_alpha-=m_aSpeed*bb_MControl.g_delta;
            if(m_alpha<m_dAlpha){
                m_alpha=m_dAlpha;
            }
        }
        //Remove window from UWF
        if(m_alpha==0.0f && m_dAlpha==0.0f){
            m_active=0;
        }
        // Returns 1 while the window is fading or hidden, and 0 only when it is fully shown.
        if(m_alpha!=1.0f || m_dAlpha!=1.0f){
            t_fading=1;
        }
        return t_fading;
    }
}
