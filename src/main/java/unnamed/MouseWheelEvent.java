/*
 * An event for a wheel turn over a top-level window: the position, buttons and modifiers go to
 * InputEvent, and the turn's amount, unit and axis are kept here.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * The mouse wheel turned, by an amount in steps or pixels, along one axis.
 */
public class MouseWheelEvent extends InputEvent
{
	public MouseWheelEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, int amount, WheelUnit unit, Orientation orientation)
	{
		// The base gets no button or click count; the wheel values are set after it and never
		// change.
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY);
		this.amount = amount;
		this.unit = unit;
		this.orientation = orientation;
	}

	public int getAmount()
	{
		return amount;
	}

	public WheelUnit getUnit()
	{
		return unit;
	}

	/**
	 * The axis the amount applies to.
	 */
	public Orientation getOrientation()
	{
		return orientation;
	}

	private final int amount;
	private final WheelUnit unit;
	private final Orientation orientation;
}
