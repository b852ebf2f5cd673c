/*
 * Each update() call takes one frame's input snapshot: button hits and holds, pointer position,
 * movement since the previous call, and the touch count. Button states then go either through the
 * attached cursor object or are copied into the *2 fields. The constructor stores itself in the
 * static instance.
 */
package com.galdatix.arizona;

//
// Mouse and touch input state, refreshed by update()
//
class c_TMouse
{
	public final c_TMouse m_TMouse_new()
	{
		instance = this;
		return this;
	}
	
	public final int update()
	{
		int t = 0;
		
		m_leftPressed  = bb_input.g_MouseHit(0);
		rightPressed = bb_input.g_MouseHit(2);
		
		// A first-finger touch also counts as a left press.
		if (bb_input.g_TouchHit(0) != 0)
			m_leftPressed = 1;
				
		middleHit  = bb_input.g_MouseHit(3);
		middleHold = bb_input.g_MouseDown(3);	
		m_leftHolded   = bb_input.g_MouseDown(0);

		if (m_leftHolded == 0)
			dragging = 0;
		
		if (m_leftHolded != 0)
		{
			// leftHeldTime keeps the milliseconds at which the current hold began and drops back
			// to 0 on release.
			if (leftHeldLatched == 0)
			{
				leftHeldTime = bb_functions.g_MilliSecs();
				leftHeldLatched = 1;
			}
		}
		else
		{
			leftHeldTime = 0;
			leftHeldLatched = 0;
		}
		
		// A hold is not reported on the frame of a press, nor while dragging is set.
		if (m_leftPressed != 0)
			m_leftHolded = 0;
		
		if (dragging != 0)
			m_leftHolded = 0;
		
		px = m_x;
		py = m_y;
		
		touching = 0;
		for (int i = 0; i < 32; i++)
			if (bb_input.g_TouchDown(i) != 0)
				touching++;
		
		m_x = bb_autofit.g_VMouseX();
		m_y = bb_autofit.g_VMouseY();
		
		// Sgn times Abs gives px - m_x, so moving 5 units right yields vx = -5.
		vx = bb_math.g_Sgn(px - m_x) * bb_math.g_Abs(px - m_x);
		vy = bb_math.g_Sgn(py - m_y) * bb_math.g_Abs(py - m_y);
		
		tx = m_x;
		ty = m_y;
		
		// The -100 pair marks that the pointer did not move this frame.
		if (vx == 0 && vy == 0)
		{
			tx = -100;
			ty = -100;
		}
		
		// With a cursor attached, its p_update result is returned and the *2 fields are not copied
		// here.
		if (cursor != null)
		{
			t = cursor.p_update();
		}
		else
		{
			leftPressed2  = m_leftPressed;
			rightPressed2 = rightPressed;
			leftHeld2     = m_leftHolded;
			rightHeld2    = rightHeld;
		}
		
		return t;
	}
	
	public final int p_inRect(int xx, int yy, int ww, int hh)
	{
		// check if inside the rectangle
		if (m_x >= xx && m_x <= xx + ww)
			if (m_y >= yy && m_y <= yy + hh)
				return 1;
		
		return 0;
	}
	
	public final int inRect2(int xx, int yy, int xx2, int yy2)
	{
		// check if inside the rectangle
		if (m_x >= xx && m_x <= xx2)
			if (m_y >= yy && m_y <= yy2)
				return 1;
		
		return 0;
	}
	
	static c_TMouse instance;
	
	int m_leftPressed  = 0;
	int rightPressed = 0;
	int middleHit    = 0;
	int middleHold   = 0;

	int m_leftHolded   = 0;
	int dragging = 0;
	
	int leftHeldLatched = 0;
	int leftHeldTime = 0;
	
	int m_x = 0;
	int px = 0;
	int m_y = 0;
	int py = 0;
	
	int touching = 0;
	
	int vx = 0;
	int vy = 0;
	
	int tx = 0;
	int ty = 0;
	
	// bufor 2
	
	c_TCursor cursor = null;

	int leftPressed2  = 0;
	int rightPressed2 = 0;
	
	int leftHeld2   = 0;
	int rightHeld   = 0;
	int rightHeld2  = 0;
};
