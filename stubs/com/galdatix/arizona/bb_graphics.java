// Stand-in for Monkey X mojo.graphics: draws flat shapes (an image is its transformed bounds, outlined) into a 1024x768 BufferedImage
package com.galdatix.arizona;

class bb_graphics{
	static Object g_device;
	static c_GraphicsContext g_context;
	static Object g_renderDevice;
	static int g_setColorEnabled;
	static int g_countTexSwaps;
	static Object g_lastSurface;
	static int g_swapsCount;
	static final java.awt.image.BufferedImage Canvas=new java.awt.image.BufferedImage(1024,768,java.awt.image.BufferedImage.TYPE_INT_RGB);
	private static final java.awt.Graphics2D gfx=Canvas.createGraphics();
	static void BeginRender(){
		g_context.m_matrixStack.clear();
		SetMatrix(1,0,0,1,0,0);
		g_SetColor(255,255,255);
		g_SetAlpha(1);
		g_SetBlend(0);
		g_SetScissor(0,0,1024,768);
	}
	private static void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		c_GraphicsContext c=g_context;
		c.m_ix=ix;
		c.m_iy=iy;
		c.m_jx=jx;
		c.m_jy=jy;
		c.m_tx=tx;
		c.m_ty=ty;
	}
	private static void Transform(float ix,float iy,float jx,float jy,float tx,float ty){
		c_GraphicsContext c=g_context;
		SetMatrix(ix*c.m_ix+iy*c.m_jx,ix*c.m_iy+iy*c.m_jy,jx*c.m_ix+jy*c.m_jx,jx*c.m_iy+jy*c.m_jy,tx*c.m_ix+ty*c.m_jx+c.m_tx,tx*c.m_iy+ty*c.m_jy+c.m_ty);
	}
	static void g_Translate(float x,float y){
		Transform(1,0,0,1,x,y);
	}
	static void g_Scale(float x,float y){
		Transform(x,0,0,y,0,0);
	}
	static void g_Rotate(float angle){
		float s=(float)Math.sin(Math.toRadians(angle)),c=(float)Math.cos(Math.toRadians(angle));
		Transform(c,-s,s,c,0,0);
	}
	static void g_PushMatrix(){
		c_GraphicsContext c=g_context;
		c.m_matrixStack.push(new float[]{c.m_ix,c.m_iy,c.m_jx,c.m_jy,c.m_tx,c.m_ty});
	}
	static void g_PopMatrix(){
		float[] m=g_context.m_matrixStack.pop();
		SetMatrix(m[0],m[1],m[2],m[3],m[4],m[5]);
	}
	static void g_SetColor(float r,float g,float b){
		g_context.m_color_r=r;
		g_context.m_color_g=g;
		g_context.m_color_b=b;
	}
	static float[] g_GetColor(){
		return new float[]{g_context.m_color_r,g_context.m_color_g,g_context.m_color_b};
	}
	static void g_SetAlpha(float alpha){
		g_context.m_alpha=alpha;
	}
	static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	static void g_SetBlend(int blend){
		g_context.m_blend=blend;
	}
	static void g_SetScissor(float x,float y,float w,float h){
		c_GraphicsContext c=g_context;
		c.m_scissor_x=x;
		c.m_scissor_y=y;
		c.m_scissor_width=w;
		c.m_scissor_height=h;
	}
	private static int Channel(float v){
		return Math.max(0,Math.min(255,(int)v));
	}
	// Puts the context's scissor, colour, alpha and matrix on the Graphics2D (additive blend is drawn as alpha blend).
	private static void Apply(){
		c_GraphicsContext c=g_context;
		gfx.setTransform(new java.awt.geom.AffineTransform());
		gfx.setClip(new java.awt.geom.Rectangle2D.Float(c.m_scissor_x,c.m_scissor_y,c.m_scissor_width,c.m_scissor_height));
		gfx.setColor(new java.awt.Color(Channel(c.m_color_r),Channel(c.m_color_g),Channel(c.m_color_b)));
		gfx.setComposite(java.awt.AlphaComposite.getInstance(java.awt.AlphaComposite.SRC_OVER,Math.max(0,Math.min(1,c.m_alpha))));
		gfx.setTransform(new java.awt.geom.AffineTransform(c.m_ix,c.m_iy,c.m_jx,c.m_jy,c.m_tx,c.m_ty));
	}
	static void g_Cls(float r,float g,float b){
		Apply();
		gfx.setTransform(new java.awt.geom.AffineTransform());
		gfx.setComposite(java.awt.AlphaComposite.Src);
		gfx.setColor(new java.awt.Color(Channel(r),Channel(g),Channel(b)));
		gfx.fillRect(0,0,1024,768);
	}
	static void g_DrawRect(float x,float y,float w,float h){
		Apply();
		gfx.fill(new java.awt.geom.Rectangle2D.Float(x,y,w,h));
	}
	static void g_DrawLine(float x1,float y1,float x2,float y2){
		Apply();
		gfx.draw(new java.awt.geom.Line2D.Float(x1,y1,x2,y2));
	}
	static void g_DrawText(String text,float x,float y,float xalign,float yalign){
		Apply();
		java.awt.FontMetrics fm=gfx.getFontMetrics();
		// Uses the Graphics2D default font, not mojo's bitmap font, so text widths and heights
		// differ from mojo's.
		gfx.drawString(text,x-xalign*fm.stringWidth(text),y-yalign*fm.getHeight()+fm.getAscent());
	}
	// An image is its bounds filled in the current colour, then their one-pixel edge in dark grey.
	private static void DrawBounds(float x,float y,float w,float h){
		g_DrawRect(x,y,w,h);
		java.awt.Shape t_edge=gfx.getTransform().createTransformedShape(new java.awt.geom.Rectangle2D.Float(x,y,w,h));
		gfx.setTransform(new java.awt.geom.AffineTransform());
		gfx.setColor(java.awt.Color.DARK_GRAY);
		gfx.draw(t_edge);
	}
	static void g_DrawImage(c_Image image,float x,float y,int frame){
		// The frame argument is ignored, where mojo draws that frame of the image's pixels.
		DrawBounds(x-image.m_tx,y-image.m_ty,image.m_width,image.m_height);
	}
	static void g_DrawImage2(c_Image image,float x,float y,float rotation,float scaleX,float scaleY,int frame){
		g_DrawImageRect2(image,x,y,0,0,image.m_width,image.m_height,rotation,scaleX,scaleY,frame);
	}
	static void g_DrawImageRect(c_Image image,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight,int frame){
		// srcX, srcY and frame are ignored and only the source size is outlined, where mojo copies
		// that part of the image.
		DrawBounds(x-image.m_tx,y-image.m_ty,srcWidth,srcHeight);
	}
	static void g_DrawImageRect2(c_Image image,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight,float rotation,float scaleX,float scaleY,int frame){
		g_PushMatrix();
		g_Translate(x,y);
		g_Rotate(rotation);
		g_Scale(scaleX,scaleY);
		g_DrawImageRect(image,0,0,srcX,srcY,srcWidth,srcHeight,frame);
		g_PopMatrix();
	}
	// Reads only the image's size; null when the file is missing or unreadable.
	static c_Image g_LoadImage(String path,int frameCount,int flags){
		// frameCount and flags are ignored, so a strip of frames keeps its full width, where mojo
		// splits it into equal frames and applies the flags.
		try(java.io.InputStream t_in=bb_app.LoadData(path)){
			java.awt.image.BufferedImage t_pixels=t_in==null ? null : javax.imageio.ImageIO.read(t_in);
			if(t_pixels==null) return null;
			c_Image t_image=new c_Image();
			t_image.m_width=t_pixels.getWidth();
			t_image.m_height=t_pixels.getHeight();
			return t_image;
		}catch(java.io.IOException e){
			return null;
		}
	}
}
