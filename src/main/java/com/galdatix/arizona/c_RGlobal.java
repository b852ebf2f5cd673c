/*
 * Holds shared window, popup and award sprites, spread across three texture pages, each with its
 * own loader. loadWindows, p_LoadPopups and p_LoadAwards each create a page from an XML file under
 * gfx/textures and look up their images by name. They touch separate fields, so they can be called
 * independently and in any order, and calling one again replaces that page. Most images go through
 * g_MidHandleImage, while sidebar gets an explicit handle. The inherited p_Load2 and p_Free
 * overrides do nothing and return 0, so the generic resource load fills none of these fields.
 */
package com.galdatix.arizona;

class c_RGlobal extends c_Resources
{
  c_TexturePage m_textureWindows = null;
    c_Image m_ministoryPanel = null;
    c_Image optionsPanel = null;
    c_Image ministoryFrame = null;
    c_Image[] ministoryAvatar = new c_Image[3]; 

    c_Image panel = null;
    c_Image m_picker = null;
    c_Image m_slider = null;
    c_Image hourglass = null;
    c_Image sidebar = null;





    c_Image[] m_caption = new c_Image[5];
  
    c_TexturePage m_textureAwards = null;

    c_TexturePage m_texturePopups = null;
    c_Image losePanel = null;
    c_Image summaryPanel = null;
    c_Image awardPanel = null;
  
  public final c_RGlobal m_RGlobal_new() 
  {
    super.m_Resources_new();
    
    return this;
  }
  
  /**
   * Fills the ministory images, the options panel, slider parts, hourglass, sidebar and the first
   * three m_gui slots from windows.xml, always returning 0.
   */
  public final int loadWindows()
  {
    m_textureWindows = new c_TexturePage().m_TexturePage_new("gfx/textures", "windows.xml");


    
    // m_ministoryPanel and panel further down are both looked up under the name panel.
    m_ministoryPanel = m_textureWindows.p_FindImage("panel");
        bb_functions.g_MidHandleImage(m_ministoryPanel);
    
    optionsPanel = m_textureWindows.p_FindImage("options");
        bb_functions.g_MidHandleImage(optionsPanel);
    
    ministoryFrame = m_textureWindows.p_FindImage("kolko");
    bb_functions.g_MidHandleImage(ministoryFrame);
    
    ministoryAvatar[0] = m_textureWindows.p_FindImage("img_arizona");
    ministoryAvatar[1] = m_textureWindows.p_FindImage("img_shopKeeper");
    ministoryAvatar[2] = m_textureWindows.p_FindImage("img_policeman1");
    // All three avatars go through g_MidHandleImage after lookup, in slot order img_arizona,
    // img_shopKeeper, img_policeman1.
    for (int i = 0; i <= 2; i++) {
      bb_functions.g_MidHandleImage(ministoryAvatar[i]);
    }
    






    panel = m_textureWindows.p_FindImage("panel");
    bb_functions.g_MidHandleImage(panel);
    
    m_picker = m_textureWindows.p_FindImage("suwak");
    bb_functions.g_MidHandleImage(m_picker);
    
    m_slider = m_textureWindows.p_FindImage("bar");
    bb_functions.g_MidHandleImage(m_slider);
    
    hourglass = m_textureWindows.p_FindImage("klepsydra");
    bb_functions.g_MidHandleImage(hourglass);
    
    sidebar = m_textureWindows.p_FindImage("sidebar");
    // The sidebar's handle is set explicitly to (11, 0) rather than through g_MidHandleImage.
    sidebar.p_SetHandle(11.0F, 0.0F);
    




    // Six slots are allocated, but only 0 (ok), 1 (cancel) and 2 (przycisk) are filled here, so 3
    // to 5 hold null after this call.
    m_gui = new c_Image[6];
    
    m_gui[0] = m_textureWindows.p_FindImage("ok");
    bb_functions.g_MidHandleImage(m_gui[0]);
    
    m_gui[1] = m_textureWindows.p_FindImage("cancel");
    bb_functions.g_MidHandleImage(m_gui[1]);
        
    m_gui[2] =  m_textureWindows.p_FindImage("przycisk");
        bb_functions.g_MidHandleImage(m_gui[2]);
    return 0;
  }

  /**
   * Creates the popups.xml page and fills losePanel, summaryPanel and awardPanel; awardPanel is
   * looked up under the name panell.
   */
  public final int p_LoadPopups()
  {
    m_texturePopups = new c_TexturePage().m_TexturePage_new("gfx/textures", "popups.xml");
    
    losePanel = m_texturePopups.p_FindImage("lose");
    bb_functions.g_MidHandleImage(losePanel);
    
    summaryPanel = m_texturePopups.p_FindImage("summary");
    bb_functions.g_MidHandleImage(summaryPanel);
    
    awardPanel = m_texturePopups.p_FindImage("panell");
    bb_functions.g_MidHandleImage(awardPanel);
    
    return 0;
  }
  


 /**
  * Fills all five m_caption slots in index order: 0 fantastic, 1 great, 2 magnificent, 3 superb, 4
  * level-completed.
  */
 public final int p_LoadAwards()
  {
    m_textureAwards = new c_TexturePage().m_TexturePage_new("gfx/textures", "awards.xml");
    
    m_caption[0] = m_textureAwards.p_FindImage("fantastic");
    bb_functions.g_MidHandleImage(m_caption[0]);
    
    m_caption[1] = m_textureAwards.p_FindImage("great");
    bb_functions.g_MidHandleImage(m_caption[1]);
    
    m_caption[2] = m_textureAwards.p_FindImage("magnificent");
    bb_functions.g_MidHandleImage(m_caption[2]);
    
    m_caption[3] = m_textureAwards.p_FindImage("superb");
    bb_functions.g_MidHandleImage(m_caption[3]);
    
    m_caption[4] = m_textureAwards.p_FindImage("level-completed");
    bb_functions.g_MidHandleImage(m_caption[4]);

    return 0;
  }
  
  @Override
  public final int p_Load2() {
    return 0;
  }
  
  @Override
  public final int p_Free()
  {
    return 0;
  }
}
