/*
 * Basic window handle covering close, display, native handle, visibility, position, menu and size.
 * Its default methods report no drag, return the geometry handle unchanged, build a LongRect from
 * four longs, and give no screen.
 */
package com.drarovan.windowing_system;

import com.drarovan.base.geom.GeomHandle;
import com.drarovan.base.geom.LongRect;

public interface WindowHandle
{
	void close();

	Display getDisplay();
	long getNativeHandle();

	void setVisibleState(boolean visible);
	void setPosition(double x, double y);
	void showMenu(NamedValue value, int x, int y);

	int getWidth();
	int getHeight();

	default boolean isDragging()
	{
		return false;
	}

	default GeomHandle toGeomHandle(GeomHandle handle)
	{
		return handle;
	}

	default LongRect createGeomRect(long handle, long left, long top, long right)
	{
		return new LongRect(handle, left, top, right);
	}

	default WindowLayout getScreen()
	{
		return null;
	}
}
