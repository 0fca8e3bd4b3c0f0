package com.drarovan.windowing_system;

/**
 * Pen and touch gesture kinds, each carrying a fixed integer code. The codes run from 0 to 10 in
 * declaration order, matching the ordinals.
 */
public enum GestureType
{
	PenTap(0), 
	PenDoubleTap(1), 
	PenRightTap(2), 
	PenPressAndHold(3), 
	PenPressAndHoldAbort(4), 
	TouchTap(5), 
	TouchDoubleTap(6), 
	TouchRightTap(7), 
	TouchPressAndHold(8), 
	TouchPressAndHoldAbort(9), 
	TouchPressAndTap(10);

	public int getCode()
	{
		return code;
	}
	
	private GestureType(int code)
	{
		this.code = code;
	}

	private final int code;
}
