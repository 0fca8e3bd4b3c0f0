package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.windowing_system.TopLevelWindowHandle;

import java.util.EnumSet;
import java.util.Set;

/**
 * Base of the touch and pen events: which pointer (its id), the area it covers, whether it is the
 * primary pointer, its pressure from 0 to 1 and, for a pen, its flags.
 */
public abstract class PointerInputEvent extends InputEvent
{
	protected PointerInputEvent(TopLevelWindowHandle target, long time, PointerType pointerType, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, int pointerId, DoubleRectangle bounds)
	{
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY);
		this.pointerType = pointerType;
		this.pointerId = pointerId;
		this.bounds = bounds;
	}

	public PointerType getPointerType()
	{
		return pointerType;
	}

	public int getPointerId()
	{
		return pointerId;
	}

	/**
	 * A drag follows the pointer it was started with, so the index of a pointer event is its id.
	 */
	public int getButtonIndex()
	{
		return pointerId;
	}

	public DoubleRectangle getBounds()
	{
		return bounds;
	}

	public boolean isPrimary()
	{
		return primary;
	}

	public void setPrimary(boolean primary)
	{
		this.primary = primary;
	}

	public double getPressure()
	{
		return pressure;
	}

	public void setPressure(double pressure)
	{
		this.pressure = pressure;
	}

	public Set getPenFlags()
	{
		return penFlags;
	}

	public void setPenFlags(EnumSet penFlags)
	{
		this.penFlags = penFlags;
	}

	private final PointerType pointerType;
	private final int pointerId;
	private final DoubleRectangle bounds;
	private boolean primary;
	private double pressure;
	private Set penFlags = EnumSet.noneOf(PenFlag.class);
}
