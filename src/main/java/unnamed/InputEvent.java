package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * An input event of a top-level window: the modifier keys and mouse buttons held when it happened,
 * and, for events at a place, the position in the window, on the screen and the move since the
 * last event. Key events have no position and no button.
 */
public abstract class InputEvent extends WindowEvent
{
	protected InputEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons)
	{
		this(target, time, modifiers, fromSystem, buttons, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0);
	}

	protected InputEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY)
	{
		this(target, time, modifiers, fromSystem, buttons, null, x, y, screenX, screenY, deltaX, deltaY, 0);
	}

	protected InputEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, MouseButton button, double x, double y, double screenX, double screenY, double deltaX, double deltaY, int clickCount)
	{
		super(target, time);
		this.modifiers = modifiers;
		this.fromSystem = fromSystem;
		this.buttons = buttons;
		this.button = button;
		this.x = x;
		this.y = y;
		this.screenX = screenX;
		this.screenY = screenY;
		this.deltaX = deltaX;
		this.deltaY = deltaY;
		this.clickCount = clickCount;
	}

	/**
	 * The modifier keys held.
	 */
	public DragPoint getModifiers()
	{
		return modifiers;
	}

	public DragPoint getPoint()
	{
		return modifiers;
	}

	public boolean isFromSystem()
	{
		return fromSystem;
	}

	/**
	 * The mouse buttons held.
	 */
	public ButtonState getButtonState()
	{
		return buttons;
	}

	public ButtonState getButtons()
	{
		return buttons;
	}

	/**
	 * The button that was pressed or released, null for other events.
	 */
	public MouseButton getButton()
	{
		return button;
	}

	public int getClickCount()
	{
		return clickCount;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getScreenX()
	{
		return screenX;
	}

	public double getScreenY()
	{
		return screenY;
	}

	public double getDeltaX()
	{
		return deltaX;
	}

	public double getDeltaY()
	{
		return deltaY;
	}

	/**
	 * Whether the event came from a pointer device (pen or touch) rather than the mouse.
	 */
	public boolean isFromPointerDevice()
	{
		return fromPointerDevice;
	}

	public void setFromPointerDevice(boolean fromPointerDevice)
	{
		this.fromPointerDevice = fromPointerDevice;
	}

	public TopLevelWindowHandle getWindowHandle()
	{
		return (TopLevelWindowHandle) getTarget();
	}

	private final DragPoint modifiers;
	private final boolean fromSystem;
	private final ButtonState buttons;
	private final MouseButton button;
	private final double x;
	private final double y;
	private final double screenX;
	private final double screenY;
	private final double deltaX;
	private final double deltaY;
	private final int clickCount;
	private boolean fromPointerDevice;
}
