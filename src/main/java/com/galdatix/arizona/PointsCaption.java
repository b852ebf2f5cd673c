/*
 * Animated point captions: create puts a caption with a value, position, scale and delay onto the
 * shared static list, updateAll advances each listed caption by the frame delta, and drawAll
 * renders them. A caption stays hidden until its time counter reaches its delay. It then fades and
 * drifts each frame and removes itself from the list once alpha reaches zero.
 */
package com.galdatix.arizona;

class PointsCaption
{
    /**
     * Shared by every caption; it must be non-null before create, clearAll, drawAll or updateAll
     * run.
     */
    static PointsCaptionList list;
    
    int time = 0;
    float adt = 0;
    float alpha = 0;
    float width = 0;
    
    float x = 0;
    float y = 0;
    
    float yStep = 0;
    float scale = 0;

    int value = 0;

    int digit = 0;
    
    public static int clearAll()
    {
        list.clear();
        return 0;
    }
    
    public int draw()
    {    
        if (!(time < adt))
        {
            bb_graphics.g_SetAlpha(alpha);
            
            //znaczek
            width = 0;
            // The image at index 10 is drawn first, and its scaled width minus 2 sets where the
            // digits start: with width 20 and scale 0.5 the first digit sits 9 units right of x.
            bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_pointsCaptions[10], x, y + yStep, 0, scale, scale, 0);
            width += (bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_pointsCaptions[10]) - 2) * scale;

            for (int i = 1; i <= bb_functions.g_NumbersCount(value); i++)
            {
                // Digit images are indexed by the digit value, and width keeps growing so each
                // digit is placed right after the previous one.
                digit = bb_functions.g_NumberAt(value, i);
                bb_graphics.g_DrawImage2(bb_MPicrossResources.g_rPicross.m_pointsCaptions[digit], x + width, y + yStep, 0, scale, scale, 0);
                width += bb_functions.g_ImageWidth(bb_MPicrossResources.g_rPicross.m_pointsCaptions[digit]) * scale;
            }
            
            bb_graphics.g_SetAlpha(1);
        }
        return 0;
    }
    
    public static int drawAll()
    {
        PointsCaptionEnumerator e;
        PointsCaption temp;
        
        
        e = list.objectEnumerator();
        while (e.hasNext())
        {
            temp = e.nextObject();
            temp.draw();
        }
            
        
        return 0;
    }
    
    public PointsCaption init()
    {
        return this;
    }
    
    public static int create(int pValue, float ax, float ay, float scale, float delay)
    {
        PointsCaption temp = new PointsCaption().init();
        
        temp.x = ax;
        temp.y = ay;
        temp.value = pValue;
        temp.yStep = 0;
        temp.alpha = 1;
        temp.time = 0;
        temp.adt = delay;
        temp.scale = scale;
        
        list.addLast(temp);
        
        return 0;
    }
    
    public int destroy()
    {
        list.remove(this);
        return 0;
    }
    
    public int update()
    {
        // The sum is truncated to int on every frame, so at delta 1 time goes 0, 16, 32 and the
        // fractions are lost.
        time = (int)(time + 16.666f * bb_MControl.g_delta);
        if (!(time < adt))
        {
            // At delta 1, alpha falls from 1 to 0 in 100 frames while yStep falls to -15.
            alpha = alpha - 0.01f * bb_MControl.g_delta;
            if (alpha < 0)
                alpha = 0;
            
            yStep = yStep - 0.15f * bb_MControl.g_delta ;
            
            if (alpha == 0)
                destroy();
        }   
        return 0;
    }
    
    public static int updateAll()
    {
        PointsCaptionEnumerator e;
        PointsCaption temp;
        
        e = list.objectEnumerator();
        while (e.hasNext())
        {
            temp = e.nextObject();
            temp.update();
        }
            
        return 0;
    }
}
