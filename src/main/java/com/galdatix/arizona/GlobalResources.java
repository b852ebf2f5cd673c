package com.galdatix.arizona;

/**
 * Holds textures shared across screens. They are filled by the separate loadWindows, loadPopups
 * and loadAwards calls, not by load2, and free releases none of them.
 */
class GlobalResources extends Resources
{
  TexturePage textureWindows = null;
    Image ministoryPanel = null;
    Image optionsPanel = null;
    Image ministoryFrame = null;
    Image[] ministoryAvatar = new Image[3]; 

    Image panel = null;
    Image picker = null;
    Image slider = null;
    Image hourglass = null;
    Image sidebar = null;





    Image[] caption = new Image[5];
  
    TexturePage textureAwards = null;

    TexturePage texturePopups = null;
    Image losePanel = null;
    Image summaryPanel = null;
    Image awardPanel = null;
  
  public final GlobalResources init() 
  {
    super.init();
    
    return this;
  }
  
  /**
   * Always returns 0, so callers get no failure code.
   */
  public final int loadWindows()
  {
    textureWindows = new TexturePage().init("gfx/textures", "windows.xml");


    
    // ministoryPanel and panel below are both looked up under the same key "panel".
    ministoryPanel = textureWindows.findImage("panel");
        Functions.midHandleImage(ministoryPanel);
    
    optionsPanel = textureWindows.findImage("options");
        Functions.midHandleImage(optionsPanel);
    
    ministoryFrame = textureWindows.findImage("kolko");
    Functions.midHandleImage(ministoryFrame);
    
    ministoryAvatar[0] = textureWindows.findImage("img_arizona");
    ministoryAvatar[1] = textureWindows.findImage("img_shopKeeper");
    ministoryAvatar[2] = textureWindows.findImage("img_policeman1");
    // Bound 2 matches the three avatar slots filled above.
    for (int i = 0; i <= 2; i++) {
      Functions.midHandleImage(ministoryAvatar[i]);
    }
    






    panel = textureWindows.findImage("panel");
    Functions.midHandleImage(panel);
    
    picker = textureWindows.findImage("suwak");
    Functions.midHandleImage(picker);
    
    slider = textureWindows.findImage("bar");
    Functions.midHandleImage(slider);
    
    hourglass = textureWindows.findImage("klepsydra");
    Functions.midHandleImage(hourglass);
    
    sidebar = textureWindows.findImage("sidebar");
    // sidebar gets an explicit handle of (11, 0) instead of midHandleImage.
    sidebar.setHandle(11.0F, 0.0F);
    




    // Replaces the inherited gui array. Only slots 0 to 2 are filled, so slots 3 to 5 stay null.
    gui = new Image[6];
    
    gui[0] = textureWindows.findImage("ok");
    Functions.midHandleImage(gui[0]);
    
    gui[1] = textureWindows.findImage("cancel");
    Functions.midHandleImage(gui[1]);
        
    gui[2] =  textureWindows.findImage("przycisk");
        Functions.midHandleImage(gui[2]);
    return 0;
  }

  public final int loadPopups()
  {
    texturePopups = new TexturePage().init("gfx/textures", "popups.xml");
    
    losePanel = texturePopups.findImage("lose");
    Functions.midHandleImage(losePanel);
    
    summaryPanel = texturePopups.findImage("summary");
    Functions.midHandleImage(summaryPanel);
    
    awardPanel = texturePopups.findImage("panell");
    Functions.midHandleImage(awardPanel);
    
    return 0;
  }
  


 public final int loadAwards()
  {
    textureAwards = new TexturePage().init("gfx/textures", "awards.xml");
    
    // Index order is fixed: 0 to 3 are the praise captions and 4 is "level-completed".
    caption[0] = textureAwards.findImage("fantastic");
    Functions.midHandleImage(caption[0]);
    
    caption[1] = textureAwards.findImage("great");
    Functions.midHandleImage(caption[1]);
    
    caption[2] = textureAwards.findImage("magnificent");
    Functions.midHandleImage(caption[2]);
    
    caption[3] = textureAwards.findImage("superb");
    Functions.midHandleImage(caption[3]);
    
    caption[4] = textureAwards.findImage("level-completed");
    Functions.midHandleImage(caption[4]);

    return 0;
  }
  
  @Override
  public final int load2() {
    return 0;
  }
  
  @Override
  public final int free()
  {
    return 0;
  }
}
