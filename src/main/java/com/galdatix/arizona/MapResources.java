package com.galdatix.arizona;

class MapResources extends Resources {
    Image rekin = null;
    Image[] fala = new Image[10];
    Image[] chmura = new Image[2];
    Image[] panel = new Image[4];
    Image arrow = null;
    Image[] particle = new Image[5];
    TexturePage texture = null;
    Image window = null;
    Image butelka = null;

    public final MapResources init() {
        super.init();
        return this;
    }

    @Override
    public final int load2() {
        texture =  new TexturePage().init("gfx/textures", "map.xml"); 
        // gui holds six entries: two stage buttons, then one button per level type.
        gui = new Image[6];
        window = texture.findImage("panel");
        chmura[0] = texture.findImage("chmura-1");
        chmura[1] = texture.findImage("chmura-2");

          
        butelka = texture.findImage("butelka");
        Functions.midHandleImage(butelka);

        rekin = texture.findImage("rekin");
        Functions.midHandleImage(rekin);

        for (int i = 0; i <= 4; i++) {
            // Keys "particle-1" to "particle-5" fill indices 0 to 4. Their handles are set in the
            // second pass below.
            particle[i] = texture.findImage(new StringBuilder().append("particle-").append(i + 1).toString());
        }
        for (int i = 0; i <= 4; i++) {
            Functions.midHandleImage(particle[i]);
        }


        for (int i = 0; i <= 9; i++) {
            // The fala frames are keyed by the bare digits "0" to "9", matching their index.
            fala[i] = texture.findImage(String.valueOf(i));
        }


        for (int i = 0; i <= 3; i++) {
            // Keys "panel1" to "panel4" fill this array. The single window image uses "panel" with
            // no number.
            panel[i] = texture.findImage(new StringBuilder().append("panel").append(i + 1).toString());
        }

        arrow = texture.findImage("arrow");
        // arrow gets an explicit handle of (20, 40) instead of midHandleImage.
        arrow.setHandle(20.0F, 40.0F);

        gui[0] = texture.findImage("stage-0");  
        Functions.midHandleImage(gui[0]);

        gui[1] = texture.findImage("stage-1");  
        Functions.midHandleImage(gui[1]);

        gui[2] = texture.findImage("level_picros");  
        Functions.midHandleImage(gui[2]);
        gui[3] = texture.findImage("level_express");  
        Functions.midHandleImage(gui[3]);
        gui[4] = texture.findImage("level_inLay");  
        Functions.midHandleImage(gui[4]);
        gui[5] = texture.findImage("level_ho");  
        Functions.midHandleImage(gui[5]);        
        return 0;
    }

    @Override
    public final int free() {
        window = null;
        chmura[0] = null;
        chmura[1] = null;
        butelka = null;
        rekin = null;
        for (int i = 0; i <= 4; i++) {
            particle[i] = null;
        }
        for (int i = 0; i <= 9; i++) {
            fala[i] = null;
        }
        for (int i = 0; i <= 3; i++) {
            panel[i] = null;
        }
        // Bound 5 matches the six gui entries created by load2.
        for (int i = 0; i <= 5; i++) {
            gui[i] = null;
        }
        arrow = null;

        // The page's image is discarded before the texture reference is dropped, since it cannot
        // be reached afterwards.
        texture.textureImage.discard();
        texture.textureImage = null;
        texture = null;

        return 0;
    }
}
