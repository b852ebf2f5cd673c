// Stand-in for Monkey X mojo.graphics GraphicsContext: the render state (2D matrix and its stack, colour, alpha, blend, scissor)
package com.galdatix.arizona;

class c_GraphicsContext{
	float m_ix,m_iy,m_jx,m_jy,m_tx,m_ty;
	java.util.ArrayDeque<float[]> m_matrixStack=new java.util.ArrayDeque<>();
	float m_color_r,m_color_g,m_color_b,m_alpha;
	int m_blend;
	float m_scissor_x,m_scissor_y,m_scissor_width,m_scissor_height;
	c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
