package com.galdatix.arizona;

class LoadingResources extends Resources {
    TexturePage texture = null;
    Image image = null;
    Image progress = null;

    public final LoadingResources init() {
        super.init();
        return this;
    }

    @Override
    public final int load2() {
        this.texture = new TexturePage().init("gfx/textures", "loadingScreen.xml");
        this.image = this.texture.findImage("back");

        this.progress = this.texture.findImage("loading");
        Functions.midHandleImage(this.progress);

        // Loads the shared window textures during the loading screen, so GlobalHolder.rGlobal must
        // be initialized before this runs.
        GlobalHolder.rGlobal.loadWindows();
        return 0;
    }

    @Override
    public final int free() {
        this.image = null;
        this.progress = null;

        this.texture.textureImage.discard();
        this.texture = null;
        return 0;
    }
}
