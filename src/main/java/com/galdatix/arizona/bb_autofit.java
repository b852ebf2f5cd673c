/*
 * Static wrappers that set up and update a c_VirtualDisplay, turn virtual-coordinate scissor
 * rectangles into device pixels, and read the mouse in virtual coordinates. Every method except
 * g_SetVirtualDisplay, g_DeviceRatio and g__ResetScissor reads c_VirtualDisplay.m_Display, so that
 * field must be set before they run. Each int method returns 0.
 */
package com.galdatix.arizona;

class bb_autofit{
	public static int g_SetVirtualDisplay(int t_width,int t_height){
		new c_VirtualDisplay().m_VirtualDisplay_new(t_width,t_height);
		return 0;
	}
	public static int g_UpdateVirtualDisplay(boolean t_zoomborders,boolean t_keepborders,float t_delta){
		c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(t_zoomborders,t_keepborders,t_delta);
		return 0;
	}
	// Height over width: 0.75 for 4:3, less on wider devices.
	public static float g_DeviceRatio(){
		return (float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth();
	}
	// The rectangle is in virtual coordinates; the scissor itself takes device pixels.
	public static int g__SetScissor(float t_x,float t_y,float t_w,float t_h){
		c_VirtualDisplay t_d=c_VirtualDisplay.m_Display;
		// The origin maps to tx plus x times hr, and the size scales by the ratios alone. With tx
		// 10 and hr 2, a rectangle at x 5 and width 100 starts at device x 20 and is 200 wide.
		bb_graphics.g_SetScissor(t_d.m_tx+t_x*t_d.m_hr,t_d.m_ty+t_y*t_d.m_vr,t_w*t_d.m_hr,t_h*t_d.m_vr);
		return 0;
	}
	public static int g__ResetScissor(){
		// Spans the whole device, so later drawing is not clipped.
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_VMouseX(){
		return c_VirtualDisplay.m_Display.p_VMouseX();
	}
	public static int g_VMouseY(){
		return c_VirtualDisplay.m_Display.p_VMouseY();
	}
}
