package com.galdatix.arizona;

class MainMenuResources extends Resources {
    Image[] beam = new Image[3];
    Image logo = null;
    TexturePage texture = null;

    public final MainMenuResources init() {
        super.init();
        return this;
    }

    @Override
    public final int load2() {

        this.texture = new TexturePage().init("gfx/textures", "mainMenu.xml");

        // Eight buttons at indices 0 to 7, in the order play, options, trophies, buynow, rate,
        // moregames, alreadypurchased, nothanks.
        this.gui = new Image[8];
        this.gui[0] = texture.findImage("play");
        Functions.midHandleImage(this.gui[0]);

        this.gui[1] = texture.findImage("options");
        Functions.midHandleImage(this.gui[1]);

        this.gui[2] = texture.findImage("trophies");
        Functions.midHandleImage(this.gui[2]);

        this.gui[3] = texture.findImage("buynow");
        Functions.midHandleImage(this.gui[3]);

        this.gui[4] = texture.findImage("rate");
        Functions.midHandleImage(this.gui[4]);

        this.gui[5] = texture.findImage("moregames");
        Functions.midHandleImage(this.gui[5]);

        this.gui[6] = texture.findImage("alreadypurchased");
        Functions.midHandleImage(this.gui[6]);
        
        this.gui[7] = texture.findImage("nothanks");
        Functions.midHandleImage(gui[7]);

        this.logo = texture.findImage("logo");
        Functions.midHandleImage(this.logo);
        
        for (int i = 0; i <= 2; i++) {
            // Keys "beam-1" to "beam-3" fill indices 0 to 2. The beams get no midHandleImage call.
            this.beam[i] = texture.findImage(new StringBuilder().append("beam-").append(i + 1).toString());
        }
        return 0;
    }

    @Override
    public final int free() {
        for (int i = 0; i <= 5; i++) {
            this.gui[i] = null;
        }
        for (int i = 0; i <= 2; i++) {
            this.beam[i] = null;
        }
        this.logo = null;
        // texture must have been set by load2 before free is called.
        this.texture.textureImage.discard();
        this.texture = null;
        return 0;
    }
}
