/*
 * Static helpers that each spawn one decorative particle, or two for the boom effect, into the
 * shared particle engine GameMain.g_particleEngine. Each helper works out a start point, a second
 * point (g_dx, g_dy), a third point (g_mx, g_my) and an RGB colour from random ranges. It then
 * takes a particle from p_GetNew, configures it with p_Init4, registers it with p_Add2 under a
 * blend mode, and clears g_particle. Every helper writes its intermediate values into the class's
 * static fields, so each call overwrites what the previous call left there. Particle images come
 * from the picross, lay-puzzle, hidden-object or map resource arrays, depending on the helper.
 */
package com.galdatix.arizona;

class bb_MParticleEngine {
    /**
     * Scratch start position used by the helpers that do not start the particle exactly at the
     * given point; its value remains after a call returns.
     */
    static float g_xx=0;
    static float g_yy=0;
    /**
     * Second point passed to p_Init4; most helpers derive it from the caller's point plus a random
     * offset.
     */
    static float g_dx=0;
    static float g_dy=0;
    /**
     * Third point passed to p_Init4; in several helpers it is the midpoint between the start and
     * the second point.
     */
    static float g_mx=0;
    static float g_my=0;
    /**
     * Colour channels passed to p_Init4; a helper that leaves a channel untouched passes whatever
     * an earlier call stored there.
     */
    static int g_r=0;
    static int g_g=0;
    static int g_b=0;
    /**
     * Random brightness, usually drawn from 150 to 255, which the helpers copy into one or more
     * colour channels.
     */
    static int g_k=0;
    /**
     * Starts a particle on the outline of the rectangle (t_x, t_y, t_w, t_h) and sends it toward
     * the rectangle's centre. The side is chosen at random: 0 gives the left edge, 1 the right, 2
     * the top and 3 the bottom. If g_RandInt returns a value outside 0..3, g_xx and g_yy keep the
     * values from the previous call. The particle's scale values are multiplied by the board's
     * g_sizes entry divided by 50, so a g_sizes entry of 50 gives 0.5 and 0.3.
     */
    public static int g_GenerateHilightParticle(float t_x,float t_y,float t_w,float t_h){
        int t_7=bb_basics.g_RandInt(0,3);
        if (t_7==0) {
            // On the left or right edge, x is fixed and y is a random integer between the top and
            // bottom of the rectangle; the float bounds are truncated to int first.
            g_xx=t_x;
            g_yy=bb_basics.g_RandInt((int)t_y,(int)(t_y+t_h));
        }
        else {
            if (t_7==1) {
                g_xx=t_x+t_w;
                g_yy=bb_basics.g_RandInt((int)t_y,(int)(t_y+t_h));
            }
            else {
                if (t_7==2) {
                    // On the top or bottom edge, y is fixed and x is random across the width. For
                    // example, t_x=100 and t_w=40 give an x between 100 and 140.
                    g_xx=bb_basics.g_RandInt((int)t_x,(int)(t_x+t_w));
                    g_yy=t_y;
                }
                else {
                    if (t_7==3) {
                        g_xx=bb_basics.g_RandInt((int)t_x,(int)(t_x+t_w));
                        g_yy=t_y+t_h;
                    }
                }
            }
        }
        // The second point is the rectangle's centre: x = t_w/2 + t_x, so 40/2 + 100 = 120. The
        // third point is set to the same centre.
        g_dx=t_w/2.0f+t_x;
        g_dy=t_h/2.0f+t_y;
        g_mx=g_dx;
        g_my=g_dy;
        // One brightness is used for both the green and blue channels, while red is 0, so every
        // highlight particle has a cyan tint.
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[1],g_xx,g_yy,g_dx,g_dy,g_mx,g_my,0,bb_MParticleEngine.g_k,bb_MParticleEngine.g_k,1.0f,0.0f,0.5f*(bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]/50.0f),0.3f*(bb_MPicrossGame.g_sizes[GameMain.g_picrossGame.m_board.size]/50.0f),0,360,400,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        // Clearing g_particle right after p_Add2 leaves the static field holding no particle
        // between calls.
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Radius of the second point's circle around the caller's point, in the helpers that place
     * points by angle.
     */
    static float g_dist1=0;
    /**
     * Angles, in degrees, for the second and third points; each is scaled by bb_std_lang.D2R
     * before Math.cos and Math.sin.
     */
    static float g_rot=0;
    static float g_ang=0;
    /**
     * Emits a particle from (t_x, t_y) whose second and third points lie on two circles around
     * that point, at independent random angles. The first circle has a radius from 15 to 40 and
     * the second from 20 to 30.
     */
    public static int g_GeneratePowerUpButtonParticle(float t_x,float t_y){
        bb_MParticleEngine.g_dist1=bb_random.g_Rnd2(15.0f,40.0f);
        bb_MParticleEngine.g_rot=bb_random.g_Rnd2(0.0f,360.0f);
        // Polar placement. For example, with g_rot=0 and g_dist1=20, cos is 1 and sin is 0, so
        // g_dx = t_x+20 and g_dy = t_y.
        bb_MParticleEngine.g_dx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_x;
        bb_MParticleEngine.g_dy=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_y;
        bb_MParticleEngine.g_dist2=bb_random.g_Rnd2(20.0f,30.0f);
        bb_MParticleEngine.g_ang=bb_functions.g_Rand(0.0f,360.0f);
        bb_MParticleEngine.g_mx=(float)Math.cos((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_x;
        bb_MParticleEngine.g_my=(float)Math.sin((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        // A coin flip picks the colour: 1 gives cyan (0, k, k) and 0 gives blue (0, 0, k), using
        // the brightness drawn above.
        int t_1=bb_basics.g_RandInt(0,1);
        if (t_1==1) {
            bb_MParticleEngine.g_r=0;
            bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
        }
        else {
            if (t_1==0) {
                bb_MParticleEngine.g_r=0;
                bb_MParticleEngine.g_g=0;
                bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
            }
        }
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The particle image is index 0 or 1 of the picross particle array, chosen independently
        // of the colour.
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[bb_basics.g_RandInt(0,1)],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,1.0f,1.3f,0,0,500,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a treasure sparkle that starts at (t_x, t_y) and has its second point 50 to 80 units
     * further along +y, with at most 5 units of sideways drift.
     */
    public static int g_GenerateTresureParticle(float t_x,float t_y){
        bb_MParticleEngine.g_dx=bb_random.g_Rnd2(-5.0f,5.0f)+t_x;
        bb_MParticleEngine.g_dy=bb_random.g_Rnd2(50.0f,80.0f)+t_y;
        // The third point is the midpoint. For example, with t_y=200 and a drawn offset of 60,
        // g_dy is 260 and g_my is 230.
        bb_MParticleEngine.g_mx=(bb_MParticleEngine.g_dx-t_x)/2.0f+t_x;
        bb_MParticleEngine.g_my=(bb_MParticleEngine.g_dy-t_y)/2.0f+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        // The colour is a fixed base of 247, 222, 113 with each channel jittered by up to 7 either
        // way before being truncated to int.
        bb_MParticleEngine.g_r=(int)(247.0f+bb_random.g_Rnd2(-7.0f,7.0f));
        bb_MParticleEngine.g_g=(int)(222.0f+bb_random.g_Rnd2(-7.0f,7.0f));
        bb_MParticleEngine.g_b=(int)(113.0f+bb_random.g_Rnd2(-7.0f,7.0f));
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[bb_basics.g_RandInt(0,1)],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,0.5f,0.3f,0,360,400,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a small hint particle whose second point lies 5 to 10 units from (t_x, t_y) and whose
     * third point lies 20 to 30 units away.
     */
    public static int g_GenerateHintParticle(float t_x,float t_y){
        bb_MParticleEngine.g_dist1=bb_random.g_Rnd2(5.0f,10.0f);
        // Both angles come from g_RandInt, so they are whole degrees converted to float.
        bb_MParticleEngine.g_rot=(float)(bb_basics.g_RandInt(360,0));
        bb_MParticleEngine.g_dx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_x;
        bb_MParticleEngine.g_dy=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_y;
        bb_MParticleEngine.g_dist2=bb_random.g_Rnd2(20.0f,30.0f);
        bb_MParticleEngine.g_ang=(float)(bb_basics.g_RandInt(360,0));
        bb_MParticleEngine.g_mx=(float)Math.cos((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_x;
        bb_MParticleEngine.g_my=(float)Math.sin((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_y;
        bb_MParticleEngine.g_k=bb_basics.g_RandInt(150,255);
        // Any nonzero draw gives cyan (0, k, k), and zero gives blue (0, 0, k); the brightness
        // here is an integer from g_RandInt rather than a truncated float.
        if (bb_basics.g_RandInt(0,1)!=0) {
            bb_MParticleEngine.g_r=0;
            bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
        }
        else {
            bb_MParticleEngine.g_r=0;
            bb_MParticleEngine.g_g=0;
            bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
        }
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[bb_basics.g_RandInt(0,1)],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,1.0f,1.3f,0,360,500,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Radius of the third point's circle in the helpers that place points by angle.
     */
    static float g_dist2=0;
    /**
     * Emits a green particle from a point jittered up to 5 units around (t_x, t_y), moving outward
     * along one random direction.
     */
    public static int g_GenerateLivingFlyParticle(float t_x,float t_y){
        float t_fly_x=t_x+bb_random.g_Rnd2(-5.0f,5.0f);
        float t_fly_y=t_y+bb_random.g_Rnd2(-5.0f,5.0f);
        bb_MParticleEngine.g_dist1=bb_random.g_Rnd2(5.0f,20.0f);
        bb_MParticleEngine.g_rot=bb_random.g_Rnd2(360.0f,0.0f);
        // The second point lies g_dist1 units along angle g_rot from the jittered start, not from
        // the caller's point.
        bb_MParticleEngine.g_dx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_fly_x;
        bb_MParticleEngine.g_dy=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_fly_y;
        bb_MParticleEngine.g_ang=bb_random.g_Rnd2(0.0f,360.0f);
        // The third point uses the same angle g_rot at half the distance, so all three points lie
        // on one ray. For example, g_dist1=10 and g_rot=0 give g_dx = fly_x+10 and g_mx = fly_x+5.
        bb_MParticleEngine.g_mx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1/2.0f+t_fly_x;
        bb_MParticleEngine.g_my=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1/2.0f+t_fly_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        // The colour is pure green of random brightness (0, k, 0).
        bb_MParticleEngine.g_r=0;
        bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
        bb_MParticleEngine.g_b=0;
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The start coordinates passed here are the jittered ones, which keeps the ray computed
        // above anchored at the particle's actual start.
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[bb_basics.g_RandInt(0,1)],t_fly_x,t_fly_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,0.7f,0.7f,0,360,1000,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a grey dust particle near (t_x, t_y) within a spread of t_l, with its second point 70
     * to 120 units further along +y.
     */
    public static int g_GenerateDustParticle(float t_x,float t_y,float t_l){
        // The start is jittered by up to t_l on each axis and the second point by up to t_l/2
        // sideways. With t_l=10, the start lies within ±10 and g_dx within ±5 of t_x.
        bb_MParticleEngine.g_xx=bb_random.g_Rnd2(-t_l,t_l)+t_x;
        bb_MParticleEngine.g_yy=bb_random.g_Rnd2(-t_l,t_l)+t_y;
        bb_MParticleEngine.g_dx=bb_random.g_Rnd2(-t_l/2.0f,t_l/2.0f)+t_x;
        bb_MParticleEngine.g_dy=bb_random.g_Rnd2(70.0f,120.0f)+t_y;
        // The midpoint is taken between the caller's point and the second point, not between the
        // jittered start and the second point.
        bb_MParticleEngine.g_mx=(bb_MParticleEngine.g_dx-t_x)/2.0f+t_x;
        bb_MParticleEngine.g_my=(bb_MParticleEngine.g_dy-t_y)/2.0f+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The colour uses the same k in all three channels, so it is a shade of grey. The last
        // integer argument, (int)(Rnd2(1,3)*200), falls roughly between 200 and 600. The image is
        // picross particle index 5.
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[5],bb_MParticleEngine.g_xx,bb_MParticleEngine.g_yy,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_k,bb_MParticleEngine.g_k,bb_MParticleEngine.g_k,0.6f,0.0f,1.0f,1.0f,0,360,(int)(bb_random.g_Rnd2(1.0f,3.0f)*200.0f),0);
        // Unlike most helpers, dust is added with g_ALPHABLEND instead of g_LIGHTBLEND.
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_ALPHABLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a spark from a point jittered up to 15 units around (t_x, t_y), aimed 40 to 70 units
     * away at an angle between 70 and 110 degrees.
     */
    public static int g_GenerateAnvilParticle(float t_x,float t_y){
        bb_MParticleEngine.g_xx=bb_random.g_Rnd2(-15.0f,15.0f)+t_x;
        bb_MParticleEngine.g_yy=bb_random.g_Rnd2(-15.0f,15.0f)+t_y;
        bb_MParticleEngine.g_dist1=bb_random.g_Rnd2(40.0f,70.0f);
        // With the angle between 70 and 110 degrees, sin is at least about 0.94, so the second
        // point lies mostly along +y. For example, g_rot=90 and g_dist1=50 give g_dx ≈ t_x and
        // g_dy = t_y+50.
        bb_MParticleEngine.g_rot=70.0f+bb_random.g_Rnd2(0.0f,40.0f);
        // The offset is measured from the caller's point, not from the jittered start in g_xx and
        // g_yy.
        bb_MParticleEngine.g_dx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_x;
        bb_MParticleEngine.g_dy=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_y;
        // The third point equals the second point.
        bb_MParticleEngine.g_mx=bb_MParticleEngine.g_dx;
        bb_MParticleEngine.g_my=bb_MParticleEngine.g_dy;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        int t_2=bb_basics.g_RandInt(0,1);
        // A coin flip picks yellow (k, k, 0) or plain white (255, 255, 255).
        if (t_2==1) {
            bb_MParticleEngine.g_r=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_b=0;
        }
        else {
            if (t_2==0) {
                bb_MParticleEngine.g_r=255;
                bb_MParticleEngine.g_g=255;
                bb_MParticleEngine.g_b=255;
            }
        }
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The image comes from the lay-puzzle resources (g_rLay.particle) rather than the picross
        // resources.
        bb_MParticleEngine.g_particle.p_Init4(bb_MLayPuzzle.g_rLay.particle[bb_basics.g_RandInt(0,1)],bb_MParticleEngine.g_xx,bb_MParticleEngine.g_yy,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,1.0f,0.5f,0,0,1500,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a hint particle for the hidden-object resources. Both its points lie on small circles
     * of radius 5 to 10 around (t_x, t_y), and the particle is coloured cyan or blue.
     */
    public static int g_GenerateHiddenHintParticle(float t_x,float t_y){
        bb_MParticleEngine.g_dist1=bb_random.g_Rnd2(5.0f,10.0f);
        bb_MParticleEngine.g_rot=bb_functions.g_Rand(0.0f,360.0f);
        bb_MParticleEngine.g_dx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_x;
        bb_MParticleEngine.g_dy=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_y;
        bb_MParticleEngine.g_dist2=bb_random.g_Rnd2(5.0f,10.0f);
        // Rnd2 is called here with bounds 360 and 0; the result is still used as a degree value.
        bb_MParticleEngine.g_ang=bb_random.g_Rnd2(360.0f,0.0f);
        bb_MParticleEngine.g_mx=(float)Math.cos((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_x;
        bb_MParticleEngine.g_my=(float)Math.sin((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        int t_5=bb_basics.g_RandInt(0,1);
        if (t_5==1) {
            bb_MParticleEngine.g_r=0;
            bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
        }
        else {
            if (t_5==0) {
                bb_MParticleEngine.g_r=0;
                bb_MParticleEngine.g_g=0;
                bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
            }
        }
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // This helper shares the hint palette but passes 2000 as the last integer argument to
        // p_Init4, compared with 500 for g_GenerateHintParticle.
        bb_MParticleEngine.g_particle.p_Init4(bb_MHiddenObject.g_rHidden.particle[bb_basics.g_RandInt(0,1)],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,1.0f,1.3f,0,360,2000,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a hidden-object particle around (t_x, t_y), and t_n selects the palette. A nonzero t_n
     * gives cyan or blue, and zero gives yellow or white.
     */
    public static int g_GenerateHiddenParticle(float t_x,float t_y,int t_n){
        bb_MParticleEngine.g_dist1=bb_random.g_Rnd2(15.0f,40.0f);
        bb_MParticleEngine.g_rot=bb_random.g_Rnd2(0.0f,360.0f);
        bb_MParticleEngine.g_dx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_x;
        bb_MParticleEngine.g_dy=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_y;
        bb_MParticleEngine.g_dist2=bb_random.g_Rnd2(20.0f,30.0f);
        bb_MParticleEngine.g_ang=bb_functions.g_Rand(0.0f,360.0f);
        bb_MParticleEngine.g_mx=(float)Math.cos((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_x;
        bb_MParticleEngine.g_my=(float)Math.sin((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        // Any nonzero value of t_n, including a negative one, takes the cyan and blue branch.
        if (t_n!=0) {
            int t_3=bb_basics.g_RandInt(0,1);
            if (t_3==1) {
                bb_MParticleEngine.g_r=0;
                bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
                bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
            }
            else {
                if (t_3==0) {
                    bb_MParticleEngine.g_r=0;
                    bb_MParticleEngine.g_g=0;
                    bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
                }
            }
        }
        else {
            int t_4=bb_basics.g_RandInt(0,1);
            if (t_4==1) {
                bb_MParticleEngine.g_r=bb_MParticleEngine.g_k;
                bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
                bb_MParticleEngine.g_b=0;
            }
            else {
                if (t_4==0) {
                    bb_MParticleEngine.g_r=255;
                    bb_MParticleEngine.g_g=255;
                    bb_MParticleEngine.g_b=255;
                }
            }
        }
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The integer argument after the scale values is 90 here, while most other helpers pass
        // 360.
        bb_MParticleEngine.g_particle.p_Init4(bb_MHiddenObject.g_rHidden.particle[bb_basics.g_RandInt(0,1)],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,0.7f,1.0f,0,90,500,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a particle on an ellipse around (t_x, t_y) with a horizontal radius of 35 and a
     * vertical radius of 25. When t_t is nonzero the colour is white; otherwise it is a random
     * warm yellow with blue set to 0.
     */
    public static int g_GenerateMapStageParticle(float t_x,float t_y,int t_t){
        bb_MParticleEngine.g_ang=bb_random.g_Rnd2(1.0f,360.0f);
        // The red and green channels are drawn first and are then overwritten when t_t is nonzero,
        // so the random draws only matter when t_t is zero.
        bb_MParticleEngine.g_r=(int)bb_random.g_Rnd2(200.0f,255.0f);
        bb_MParticleEngine.g_g=(int)bb_random.g_Rnd2(200.0f,255.0f);
        bb_MParticleEngine.g_b=0;
        if (t_t!=0) {
            bb_MParticleEngine.g_r=255;
            bb_MParticleEngine.g_g=255;
            bb_MParticleEngine.g_b=255;
        }
        // For example, g_ang=90 puts the point at (t_x, t_y+25), and g_ang=0 puts it at (t_x+35,
        // t_y), before the jitter that follows.
        bb_MParticleEngine.g_xx=(float)Math.cos((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*35.0f+t_x;
        bb_MParticleEngine.g_yy=(float)Math.sin((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*25.0f+t_y;
        // The start point is jittered by up to 5 horizontally and 2 vertically.
        bb_MParticleEngine.g_xx+=(float)bb_functions.g_Rand(-5.0f,5.0f);
        bb_MParticleEngine.g_yy+=(float)bb_functions.g_Rand(-2.0f,2.0f);
        // The second point moves only up to 2 units from the start, and the third point is their
        // midpoint, so the particle barely travels.
        bb_MParticleEngine.g_dx=bb_MParticleEngine.g_xx+bb_random.g_Rnd2(-2.0f,2.0f);
        bb_MParticleEngine.g_dy=bb_MParticleEngine.g_yy+bb_random.g_Rnd2(-2.0f,2.0f);
        bb_MParticleEngine.g_mx=bb_MParticleEngine.g_xx+(bb_MParticleEngine.g_dx-bb_MParticleEngine.g_xx)/2.0f;
        bb_MParticleEngine.g_my=bb_MParticleEngine.g_yy+(bb_MParticleEngine.g_dy-bb_MParticleEngine.g_yy)/2.0f;
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The image is index 3 of the map resources' particle array.
        bb_MParticleEngine.g_particle.p_Init4(bb_MMap.g_rMapa.particle[3],bb_MParticleEngine.g_xx,bb_MParticleEngine.g_yy,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,0.5f,0.0f,0.4f,0.2f,1,360,800,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a map sea particle at (t_x, t_y) that is usually white, with its second point up to 10
     * units away on each axis.
     */
    public static int g_GenerateSeaParticle(float t_x,float t_y){
        bb_MParticleEngine.g_r=255;
        bb_MParticleEngine.g_g=255;
        bb_MParticleEngine.g_b=255;
        // On a draw of 0 from g_RandInt(0,5), red and green both take a value from g_Rand(200,255)
        // while blue stays at 255, which tints the particle slightly blue.
        if (bb_basics.g_RandInt(0,5)==0) {
            bb_MParticleEngine.g_k=bb_functions.g_Rand(200.0f,255.0f);
            bb_MParticleEngine.g_r=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
        }
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The third point is the start point itself, and the last integer argument is a random
        // value from 1000 to 3000.
        bb_MParticleEngine.g_particle.p_Init4(bb_MMap.g_rMapa.particle[bb_basics.g_RandInt(0,1)],t_x,t_y,t_x+bb_random.g_Rnd2(-10.0f,10.0f),t_y+bb_random.g_Rnd2(-10.0f,10.0f),t_x,t_y,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,0.7f,0.0f,0.3f,0.0f,0,360,(int)bb_random.g_Rnd2(1000.0f,3000.0f),0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a particle coloured by the caller's t_r, t_g and t_b, with its second point up to 5
     * units away horizontally and 10 units vertically; the third point is their midpoint.
     */
    public static int g_GenerateSwordParticle(float t_x,float t_y,int t_r,int t_g,int t_b){
        bb_MParticleEngine.g_dx=bb_random.g_Rnd2(-5.0f,5.0f)+t_x;
        bb_MParticleEngine.g_dy=bb_random.g_Rnd2(-10.0f,10.0f)+t_y;
        bb_MParticleEngine.g_mx=(bb_MParticleEngine.g_dx-t_x)/2.0f+t_x;
        bb_MParticleEngine.g_my=(bb_MParticleEngine.g_dy-t_y)/2.0f+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // A coin flip chooses picross image 3 with a scale of 1.6 or image 2 with a scale of 1.3;
        // the other arguments are the same in both branches.
        if (bb_basics.g_RandInt(0,1)!=0) {
            bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[3],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,t_r,t_g,t_b,1.0f,0.0f,1.6f,0.5f,1,360,600,0);
        }
        else {
            bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[2],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,t_r,t_g,t_b,1.0f,0.0f,1.3f,0.5f,1,360,600,0);
        }
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits two particles at the same point with no movement, since all three points passed are
     * (t_x, t_y). Both use picross image 6 and grow from 0.1 to 1.5 × t_size; for example,
     * t_size=2 gives 3.0.
     */
    public static int g_GenerateBoomParticle(float t_x,float t_y,float t_size){
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The first particle has an alpha of 1.0 and is added with g_ALPHABLEND and a last
        // argument of 1.
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[6],t_x,t_y,t_x,t_y,t_x,t_y,255,255,255,1.0f,0.0f,0.1f,1.5f*t_size,0,360,700,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_ALPHABLEND,1);
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        // The second particle has an alpha of 0.3 and is added with g_LIGHTBLEND and a last
        // argument of 0.
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[6],t_x,t_y,t_x,t_y,t_x,t_y,255,255,255,0.3f,0.0f,0.1f,1.5f*t_size,0,360,700,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,0);
        return 0;
    }
    /**
     * Works the same way as the sword helper, with the caller's colour and the same offsets, but
     * the scale pairs are 1.2/0.3 and 1.0/0.3.
     */
    public static int g_GenerateMedallionParticle(float t_x,float t_y,int t_r,int t_g,int t_b){
        bb_MParticleEngine.g_dx=bb_random.g_Rnd2(-5.0f,5.0f)+t_x;
        bb_MParticleEngine.g_dy=bb_random.g_Rnd2(-10.0f,10.0f)+t_y;
        bb_MParticleEngine.g_mx=(bb_MParticleEngine.g_dx-t_x)/2.0f+t_x;
        bb_MParticleEngine.g_my=(bb_MParticleEngine.g_dy-t_y)/2.0f+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        if (bb_basics.g_RandInt(0,1)!=0) {
            bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[3],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,t_r,t_g,t_b,1.0f,0.0f,1.2f,0.3f,1,360,600,0);
        }
        else {
            bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[2],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,t_r,t_g,t_b,1.0f,0.0f,1.0f,0.3f,1,360,600,0);
        }
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Emits a particle around (t_x, t_y) with its second point 15 to 70 units away and its third
     * point 20 to 80 units away, each at its own random angle.
     */
    public static int g_GenerateLivingFinishParticle(float t_x,float t_y){
        bb_MParticleEngine.g_dist1=bb_random.g_Rnd2(15.0f,70.0f);
        bb_MParticleEngine.g_rot=bb_random.g_Rnd2(0.0f,360.0f);
        bb_MParticleEngine.g_dx=(float)Math.cos((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_x;
        bb_MParticleEngine.g_dy=(float)Math.sin((bb_MParticleEngine.g_rot)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist1+t_y;
        bb_MParticleEngine.g_dist2=bb_random.g_Rnd2(20.0f,80.0f);
        bb_MParticleEngine.g_ang=bb_random.g_Rnd2(0.0f,360.0f);
        bb_MParticleEngine.g_mx=(float)Math.cos((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_x;
        bb_MParticleEngine.g_my=(float)Math.sin((bb_MParticleEngine.g_ang)*bb_std_lang.D2R)*bb_MParticleEngine.g_dist2+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        // A three-way draw picks the colour: 0 gives red (k, 0, 0), 1 gives yellow (k, k, 0) and 2
        // gives grey-white (k, k, k). Any other result keeps the previous channel values.
        int t_6=bb_basics.g_RandInt(0,2);
        if (t_6==1) {
            bb_MParticleEngine.g_r=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
            bb_MParticleEngine.g_b=0;
        }
        else {
            if (t_6==0) {
                bb_MParticleEngine.g_r=bb_MParticleEngine.g_k;
                bb_MParticleEngine.g_g=0;
                bb_MParticleEngine.g_b=0;
            }
            else {
                if (t_6==2) {
                    bb_MParticleEngine.g_r=bb_MParticleEngine.g_k;
                    bb_MParticleEngine.g_g=bb_MParticleEngine.g_k;
                    bb_MParticleEngine.g_b=bb_MParticleEngine.g_k;
                }
            }
        }
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[bb_basics.g_RandInt(0,1)],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,bb_MParticleEngine.g_r,bb_MParticleEngine.g_g,bb_MParticleEngine.g_b,1.0f,0.0f,0.7f,1.0f,0,360,500,0);
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * The same as g_GenerateSwordParticle except that the scale pairs are 1.2/0.5 and 1.0/0.5
     * instead of 1.6/0.5 and 1.3/0.5.
     */
    public static int g_GenerateSwordParticle2(float t_x,float t_y,int t_r,int t_g,int t_b){
        bb_MParticleEngine.g_dx=bb_random.g_Rnd2(-5.0f,5.0f)+t_x;
        bb_MParticleEngine.g_dy=bb_random.g_Rnd2(-10.0f,10.0f)+t_y;
        bb_MParticleEngine.g_mx=(bb_MParticleEngine.g_dx-t_x)/2.0f+t_x;
        bb_MParticleEngine.g_my=(bb_MParticleEngine.g_dy-t_y)/2.0f+t_y;
        bb_MParticleEngine.g_k=(int)bb_random.g_Rnd2(150.0f,255.0f);
        bb_MParticleEngine.g_particle=GameMain.g_particleEngine.p_GetNew();
        if (bb_basics.g_RandInt(0,1)!=0) {
            bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[3],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,t_r,t_g,t_b,1.0f,0.0f,1.2f,0.5f,1,360,600,0);
        }
        else {
            bb_MParticleEngine.g_particle.p_Init4(bb_MPicrossResources.g_rPicross.m_particle[2],t_x,t_y,bb_MParticleEngine.g_dx,bb_MParticleEngine.g_dy,bb_MParticleEngine.g_mx,bb_MParticleEngine.g_my,t_r,t_g,t_b,1.0f,0.0f,1.0f,0.5f,1,360,600,0);
        }
        GameMain.g_particleEngine.p_Add2(bb_MParticleEngine.g_particle,bb_basics.g_LIGHTBLEND,1);
        bb_MParticleEngine.g_particle=null;
        return 0;
    }
    /**
     * Nothing in the class depends on an instance, since every field and helper is static.
     */
    bb_MParticleEngine() {
    }
    /**
     * Scratch reference to the particle currently being configured; the helpers set it to null
     * after handing the particle to p_Add2.
     */
    static c_TParticle g_particle;
}
