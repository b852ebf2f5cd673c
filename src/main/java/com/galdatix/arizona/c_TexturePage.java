package com.galdatix.arizona;

/**
 * Loads one XML atlas descriptor. Its TextureAtlas node names the page image, and each SubTexture
 * entry gives a name and a pixel rectangle. The rectangles are stored by name, and the FindImage
 * methods grab matching regions from the page image. The page counts as loaded only when the
 * descriptor is non-empty, the image loads, and at least one SubTexture is present.
 */
class c_TexturePage extends Object{
    public final c_TexturePage m_TexturePage_new(String t_dir,String t_fileName){
        m_isLoaded=false;
        String t_xmlStr=bb_app.g_LoadString(t_dir+"/"+t_fileName);
        // An empty descriptor string leaves the page unloaded, so every lookup on it returns null.
        if(t_xmlStr.length()>0){
            c_Config t_configData=bb_config.g_LoadConfig(t_xmlStr);
            c_ConfigNode t_atlasNode=t_configData.p_FindNodeByPath("TextureAtlas");
            c_List12 t_nodes=t_configData.p_FindNodesByPath("TextureAtlas/SubTexture");
            String t_texturePageFileName=t_atlasNode.p_GetAttribute("imagePath","");
            m_textureImage=bb_graphics.g_LoadImage(t_dir+"/"+t_texturePageFileName,1,c_Image.m_DefaultFlags);
            if(m_textureImage!=null){
                c_Enumerator3 t_enumerator=t_nodes.p_ObjectEnumerator();
                while(t_enumerator.p_HasNext()){
                    c_ConfigNode t_node=t_enumerator.p_NextObject();
                    // The default "" trims to an empty string, so a missing or non-numeric
                    // attribute makes parseInt throw NumberFormatException.
                    int t_x=Integer.parseInt(t_node.p_GetAttribute("x","").trim());
                    int t_y=Integer.parseInt(t_node.p_GetAttribute("y","").trim());
                    int t_width=Integer.parseInt(t_node.p_GetAttribute("width","").trim());
                    int t_height=Integer.parseInt(t_node.p_GetAttribute("height","").trim());
                    m_imageList.p_Set4(t_node.p_GetAttribute("name",""),new c_TexturePageData().m_TexturePageData_new(t_x,t_y,t_width,t_height));
                    // This is set inside the loop, so a page image with no SubTexture entries
                    // stays unloaded.
                    m_isLoaded=true;
                }
            }
        }
        return this;
    }
    public final c_TexturePage m_TexturePage_new2(){
        return this;
    }
    public final boolean p_IsLoaded(){
        return m_isLoaded;
    }
    c_Image m_textureImage=null;
    c_StringMap m_imageList=new c_StringMap().m_StringMap_new();
    boolean m_isLoaded=false;
    public final c_Image p_FindImage(String t_fileName){
        if(p_IsLoaded()){
            c_TexturePageData t_tp=m_imageList.p_Get3(t_fileName);
            if(t_tp!=null){
                // The region is cut at the stored rectangle as a single-frame image.
                return m_textureImage.p_GrabImage(t_tp.m_x,t_tp.m_y,t_tp.m_width,t_tp.m_height,1,c_Image.m_DefaultFlags);
            }
        }
        return null;
    }
    public final c_Image p_FindImage2(String t_fileName,int t_adX,int t_adY,int t_adW,int t_adH){
        if(p_IsLoaded()){
            c_TexturePageData t_tp=m_imageList.p_Get3(t_fileName);
            if(t_tp!=null){
                // The offsets adjust the stored rectangle. For example, x=10 and width=20 with
                // adX=2 and adW=-4 grabs 16 pixels wide starting at x=12.
                return m_textureImage.p_GrabImage(t_tp.m_x+t_adX,t_tp.m_y+t_adY,t_tp.m_width+t_adW,t_tp.m_height+t_adH,1,c_Image.m_DefaultFlags);
            }
        }
        return null;
    }
}
