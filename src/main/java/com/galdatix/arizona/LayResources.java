package com.galdatix.arizona;

class LayResources extends Resources {
    Image anvil = null;
    Image ring = null;
    Image hammer = null;
    Image[] chest = new Image[2];
    Image powerup = null;

    Image[] puzzle = new Image[4];
    Image tile = null;
    Image[] top = new Image[3];
    Image[] progress = new Image[2];
    Image[] particle = new Image[5];
    TexturePage texture = null;

    Image tileMask = null;
    Image button = null;

    public final LayResources init() {
        super.init();
        return this;
    }

    @Override
    public final int load2() {
        // Every image below comes from "layPuzzle.xml".
        texture = new TexturePage().init("gfx/textures", "layPuzzle.xml");

        puzzle[0] = texture.findImage("blue");
        // The four puzzle pieces, tile and tileMask all share the handle (16, 18.666666) so they
        // line up when drawn at the same point. Change them together.
        puzzle[0].setHandle(16.0F, 18.666666F);

        puzzle[1] = texture.findImage("green");
        puzzle[1].setHandle(16.0F, 18.666666F);

        puzzle[2] = texture.findImage("red");
        puzzle[2].setHandle(16.0F, 18.666666F);

        puzzle[3] = texture.findImage("yellow");
        puzzle[3].setHandle(16.0F, 18.666666F);

        ring = texture.findImage("obwodka");
        Functions.midHandleImage(ring);

        for (int i = 0; i <= 2; i++) {
            top[i] = texture.findImage(new StringBuilder().append("gornyPanel").append(i + 1).toString());
        }
        chest[0] = texture.findImage("stone");
        Functions.midHandleImage(chest[0]);

        chest[1] = texture.findImage("stone-cover");
        Functions.midHandleImage(chest[1]);

        tile = texture.findImage("empty-tri");
        tile.setHandle(16.0F, 18.666666F);

        tileMask = texture.findImage("filed-tri");
        tileMask.setHandle(16.0F, 18.666666F);

        anvil = texture.findImage("kowadlo");
        // anvil and hammer use explicit handles rather than midHandleImage.
        anvil.setHandle(20.0F, 0.0F);

        hammer = texture.findImage("mlotek");
        hammer.setHandle(83.0F, 160.0F);

        // "button" and "pasek" are each fetched twice, once for button and progress[0] and once
        // for the gui slots.
        button = texture.findImage("button");
        progress[0] = texture.findImage("pasek");
        progress[1] = texture.findImage("nakrycie");

        gui = new Image[2];

        gui[0] = texture.findImage("button");
        Functions.midHandleImage(gui[0]);

        gui[1] = texture.findImage("pasek");
        Functions.midHandleImage(gui[1]);

        for (int i = 0; i <= 4; i++) {
            // Keys "particle-1" to "particle-5" fill indices 0 to 4.
            particle[i] = texture.findImage(new StringBuilder().append("particle-").append(i + 1).toString());
            Functions.midHandleImage(particle[i]);
        }
        return 0;
    }

    @Override
    public final int free() {
        for (int i = 0; i <= 3; i++) {
            puzzle[i] = null;
        }
        for (int i = 0; i <= 2; i++) {
            top[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            chest[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            progress[i] = null;
        }
        for (int i = 0; i <= 1; i++) {
            gui[i] = null;
        }
        for (int i = 0; i <= 4; i++) {
            particle[i] = null;
        }
        anvil = null;
        hammer = null;
        tile = null;
        tileMask = null;
        button = null;

        ring = null;

        // The page's image is discarded while the texture reference can still reach it, and only
        // then is the reference dropped.
        texture.textureImage.discard();
        texture.textureImage = null;
        texture = null;

        powerup.discard();
        powerup = null;

        return 0;
    }
}
