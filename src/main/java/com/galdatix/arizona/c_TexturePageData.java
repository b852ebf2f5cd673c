package com.galdatix.arizona;

/**
 * Stores one sub-image's pixel rectangle within an atlas page, taken from a SubTexture entry's x,
 * y, width and height.
 */
class c_TexturePageData extends Object{
    public final c_TexturePageData m_TexturePageData_new(int t_newX,int t_newY,int t_newWidth,int t_newHeight){
        m_x=t_newX;
        m_y=t_newY;
        m_width=t_newWidth;
        m_height=t_newHeight;
        return this;
    }
    public final c_TexturePageData m_TexturePageData_new2(){
        return this;
    }
    int m_x=0;
    int m_y=0;
    int m_width=0;
    int m_height=0;
}
