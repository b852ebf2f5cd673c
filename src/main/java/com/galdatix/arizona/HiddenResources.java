package com.galdatix.arizona;

/**
 * load2 never creates texture, so it must already be assigned before load2 runs. free also expects
 * it to be set.
 */
class HiddenResources extends Resources {
    String secondPlanUrl = "";
    String textureUrl = "";
    String panelUrl = "";
    Image secondPlan = null;

    Image[][] objects = ArrayFactory.array2D(20, 3);

    Image[] mask = new Image[10];
    Image[] light = new Image[10];

    Image panel = null;
    Image pick = null;
    Image[] top = new Image[3];
    Image[] progress = new Image[2];

    Image[] particle = new Image[5];

    TexturePage texture = null;

    public final HiddenResources init() {
        super.init();
        return this;
    }

    @Override
    public final int load2() {

        for (int i = 0; i <= 2; i++) {
            // Keys "gornyPanel1" to "gornyPanel3" fill indices 0 to 2.
            top[i] = this.texture.findImage(new StringBuilder().append("gornyPanel").append(i + 1).toString());
        }
        progress[0] = this.texture.findImage("pasek");
        progress[1] = this.texture.findImage("nakrycie");
        pick = this.texture.findImage("pick");
        Functions.midHandleImage(pick);
        

        gui = new Image[2];
        
        gui[0] =  texture.findImage("button");
        Functions.midHandleImage(gui[0]);
        
        // "pasek" is fetched again here, so progress[0] and gui[1] come from the same key.
        gui[1] = texture.findImage("pasek");
        Functions.midHandleImage(gui[1]);
        
        for (int i = 0; i <= 4; i++) {
            particle[i] = texture.findImage(new StringBuilder().append("particle-").append(i + 1).toString());
            Functions.midHandleImage(particle[i]);
        }
        return 0;
    }

    @Override
    public final int free() {
        for (int i = 0; i <= 4; i++) {
            particle[i] = null;
        }
        for (int i = 0; i <= 2; i++) {
            top[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            progress[i] = null;
        }

        for (int i = 0; i <= 1; i++) {
            gui[i] = null;
        }

        panel = null;
        pick = null;

        ArrayFactory.clear2DArray(objects);


        for (int i = 0; i <= 9; i++) {
            mask[i] = null;
        }
        for (int i = 0; i <= 9; i++) {
            light[i] = null;
        }

        // The page's image is discarded before the last reference to the page is dropped.
        // secondPlan is optional and is only discarded when present.
        texture.textureImage.discard();
        texture.textureImage = null;
        texture = null;
        if (secondPlan != null) {
            secondPlan.discard();
            secondPlan = null;
        }
        return 0;
    }
}
