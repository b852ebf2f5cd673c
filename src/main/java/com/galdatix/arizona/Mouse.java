package com.galdatix.arizona;

//
// Mouse and touch input state, refreshed by update()
//
class Mouse
{
	public final Mouse init()
	{
		instance = this;
		return this;
	}
	
	public final int update()
	{
		int t = 0;
		
		leftPressed  = Input.mouseHit(0);
		rightPressed = Input.mouseHit(2);
		
		// A touch counts as a left press, so touch and mouse share the same handling.
		if (Input.touchHit(0) != 0)
			leftPressed = 1;
				
		middleHit  = Input.mouseHit(3);
		middleHold = Input.mouseDown(3);	
		leftHeld   = Input.mouseDown(0);

		if (leftHeld == 0)
			dragging = 0;
		
		if (leftHeld != 0)
		{
			// The hold start time is latched only on the first held frame and is reset on release.
			if (leftHeldLatched == 0)
			{
				leftHeldTime = Functions.milliSecs();
				leftHeldLatched = 1;
			}
		}
		else
		{
			leftHeldTime = 0;
			leftHeldLatched = 0;
		}
		
		// leftHeld is cleared on the press frame and while dragging, so a press is never also
		// reported as a hold.
		if (leftPressed != 0)
			leftHeld = 0;
		
		if (dragging != 0)
			leftHeld = 0;
		
		px = x;
		py = y;
		
		touching = 0;
		for (int i = 0; i < 32; i++)
			if (Input.touchDown(i) != 0)
				touching++;
		
		x = Autofit.vMouseX();
		y = Autofit.vMouseY();
		
		// sgn times abs equals px - x. For example, px=100 and x=90 gives vx=10, so the value is
		// positive when the pointer moved left or up.
		vx = MathUtil.sgn(px - x) * MathUtil.abs(px - x);
		vy = MathUtil.sgn(py - y) * MathUtil.abs(py - y);
		
		tx = x;
		ty = y;
		
		// If the pointer did not move, tx and ty are parked at -100.
		if (vx == 0 && vy == 0)
		{
			tx = -100;
			ty = -100;
		}
		
		if (cursor != null)
		{
			t = cursor.update();
		}
		else
		{
			// Without a cursor, the second buffer mirrors the raw state.
			leftPressed2  = leftPressed;
			rightPressed2 = rightPressed;
			leftHeld2     = leftHeld;
			rightHeld2    = rightHeld;
		}
		
		return t;
	}
	
	/**
	 * Edges are inclusive. Width and height are added to the corner, while inRect2 takes the far
	 * corner directly.
	 */
	public final int inRect(int xx, int yy, int ww, int hh)
	{
		// check if inside the rectangle
		if (x >= xx && x <= xx + ww)
			if (y >= yy && y <= yy + hh)
				return 1;
		
		return 0;
	}
	
	public final int inRect2(int xx, int yy, int xx2, int yy2)
	{
		// check if inside the rectangle
		if (x >= xx && x <= xx2)
			if (y >= yy && y <= yy2)
				return 1;
		
		return 0;
	}
	
	static Mouse instance;
	
	int leftPressed  = 0;
	int rightPressed = 0;
	int middleHit    = 0;
	int middleHold   = 0;

	int leftHeld   = 0;
	int dragging = 0;
	
	int leftHeldLatched = 0;
	int leftHeldTime = 0;
	
	int x = 0;
	int px = 0;
	int y = 0;
	int py = 0;
	
	int touching = 0;
	
	int vx = 0;
	int vy = 0;
	
	int tx = 0;
	int ty = 0;
	
	// bufor 2
	
	Cursor cursor = null;

	int leftPressed2  = 0;
	int rightPressed2 = 0;
	
	int leftHeld2   = 0;
	int rightHeld   = 0;
	int rightHeld2  = 0;
};
