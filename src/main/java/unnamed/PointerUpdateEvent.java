package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A touch or pen pointer that is down moved or changed its pressure.
 */
public class PointerUpdateEvent extends PointerInputEvent
{
	public PointerUpdateEvent(TopLevelWindowHandle target, long time, PointerType pointerType, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, int pointerId, DoubleRectangle bounds)
	{
		super(target, time, pointerType, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY, pointerId, bounds);
	}

	/**
	 * Where the pointer is along the horizontal axis, the one the value trackers follow.
	 */
	public double getPosition()
	{
		return getX();
	}

	/**
	 * The modifier keys held.
	 */
	public DragPoint getDragPoint()
	{
		return getModifiers();
	}
}
