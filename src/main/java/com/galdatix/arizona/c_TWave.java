package com.galdatix.arizona;

/**
 * Plays a nine-frame sprite animation over 1250 ms. The sprite stays fully opaque for the first
 * second and then fades to transparent over the next 250 ms. p_Reset2 restarts the clock, with an
 * optional delay.
 */
class c_TWave extends Object{
    public final c_TWave m_TWave_new(float t__x,float t__y,int t__dir){
        m_x=t__x;
        m_y=t__y;
        m_dir=t__dir;
        return this;
    }
    public final c_TWave m_TWave_new2(){
        return this;
    }
    public final int p_Draw2(){
        // Frames outside 0..8 draw nothing, both before a delayed start and once the animation has
        // finished.
        if(m_frame<9 && m_frame>-1){
            bb_graphics.g_SetAlpha(m_a);
            if(m_dir!=0){
                bb_graphics.g_DrawImage(bb_MMap.g_rMapa.fala[m_frame],m_x,m_y,0);
            }else{
                // When dir is 0 the sprite is drawn flipped vertically, using a y scale of -1.
                bb_graphics.g_DrawImage2(bb_MMap.g_rMapa.fala[m_frame],m_x,m_y,0.0f,-1.0f,1.0f,0);
            }
            bb_graphics.g_SetAlpha(1.0f);
        }
        return 0;
    }
    int m_frame=0;
    float m_a=1.0f;
    int m_dir=0;
    float m_x=0.0f;
    float m_y=0.0f;
    public final int p_Update2(){
        // For example, 625 ms elapsed gives 625/1250*9 = 4.5, which is frame 4. The int cast
        // truncates toward zero, so frame 0 also covers the last 138 ms of a delay.
        m_frame=(int)((float)(bb_app.g_Millisecs()-m_timer)/1250.0f*9.0f);
        if(bb_app.g_Millisecs()-m_timer<1000){
            m_a=1.0f;
        }else{
            // For example, at 1125 ms the alpha is 1-125/250 = 0.5. After 1250 ms the alpha goes
            // negative and is clamped to 0 below.
            m_a=1.0f-(float)(bb_app.g_Millisecs()-m_timer-1000)/250.0f;
        }
        if(m_a<0.0f){
            m_a=0.0f;
        }
        return 0;
    }
    int m_timer=0;
    public final int p_Reset2(int t_add){
        m_timer=bb_app.g_Millisecs()+t_add;
        m_frame=0;
        return 0;
    }
}
