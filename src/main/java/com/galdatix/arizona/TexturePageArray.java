/*
 * Loads a fixed set of atlas pages from numbered descriptor files and looks up named sub-images
 * across all of them. init fills the page array, findImage asks each page in index order, and
 * discard releases the page bitmaps.
 */
package com.galdatix.arizona;

class TexturePageArray extends Object{
    public final TexturePageArray init(String t_dir,String t_fileName,int t_count){
        // The array has one slot per page. Each '#' in the name becomes the page index, so "a#.xml"
        // loads "a0.xml", "a1.xml", and so on.
        m_texture=new c_TexturePage[t_count];
        // Runs from 0 to count-1, so a count of 0 leaves an empty array and every lookup returns
        // null.
        for(int t_i=0;t_i<=t_count-1;t_i=t_i+1){
            m_texture[t_i]=new c_TexturePage().m_TexturePage_new(t_dir,bb_std_lang.replace(t_fileName,"#",String.valueOf(t_i)));
        }
        return this;
    }
    public final TexturePageArray m_TexturePageArray_new2(){
        return this;
    }
    c_TexturePage[] m_texture=new c_TexturePage[0];
    public final c_Image findImage(String t_name){
        c_Image t_image;
        // The first page that knows the name wins, so a name present on several pages resolves to
        // the lowest page index.
        for(int t_i=0;t_i<=bb_std_lang.length(m_texture)-1;t_i=t_i+1){
            t_image=m_texture[t_i].p_FindImage(t_name);
            if(t_image!=null){
                return t_image;
            }
        }
        return null;
    }
    public final int discard(){
        for(int t_i=0;t_i<=bb_std_lang.length(m_texture)-1;t_i=t_i+1){
            if(m_texture[t_i].m_textureImage!=null) m_texture[t_i].m_textureImage.p_Discard();
            // The reference is nulled on every pass, so a repeated discard skips the pages that
            // were already released.
            m_texture[t_i].m_textureImage=null;
        }
        return 0;
    }
}
