package com.galdatix.arizona;

/**
 * Maps a fixed virtual resolution onto the device. The virtual screen is scaled to the device
 * height and centred horizontally. The constructor publishes the instance in the static m_Display.
 * p_UpdateVirtualDisplay sets the drawing transform, and the VMouse methods invert it for input.
 */
class c_VirtualDisplay extends Object{
    public final c_VirtualDisplay m_VirtualDisplay_new(int t_width,int t_height){
        m_vwidth=(float)t_width;
        m_vheight=(float)t_height;
        c_VirtualDisplay.m_Display=this;
        return this;
    }
    public final c_VirtualDisplay m_VirtualDisplay_new2(){
        return this;
    }
    public final int p_VMouseX(){
        // This inverts the transform. For example, a 1024x768 virtual screen on a 1920x1080 device
        // gives a scale of 1.40625 and tx=240, so a mouse x of 960 maps to (960-240)/1.40625 =
        // 512.
        return (int)((bb_input.g_MouseX()-m_tx)/m_hr);
    }
    public final int p_VMouseY(){
        return (int)((bb_input.g_MouseY()-m_ty)/m_vr);
    }
    float m_vwidth=0.0f;
    float m_vheight=.0f;
    static c_VirtualDisplay m_Display;
    float m_tx=.0f;
    float m_hr=.0f;
    /**
     * ty is never assigned here and stays 0, because the scaled height fills the device exactly.
     */
    float m_ty=.0f;
    float m_vr=.0f;
    public final int p_UpdateVirtualDisplay(boolean t_zoomborders,boolean t_keepborders,float t_delta){
        //Scale to device height and center horizontally
        m_vr=bb_app.g_DeviceHeight()/m_vheight;
        m_hr=m_vr;
        m_tx=((float)(bb_app.g_DeviceWidth())-m_vwidth*m_hr)/2.0f;
        // The scissor is widened to the whole device first so the clear also paints the side bars
        // black.
        bb_graphics.g_SetScissor(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
        bb_graphics.g_Cls(0.0f,0.0f,0.0f);
        // The translation comes before the scale, so the offset stays in device pixels.
        bb_graphics.g_Translate(m_tx,m_ty);
        bb_graphics.g_Scale(m_hr,m_vr);
        return 0;
    }
}
