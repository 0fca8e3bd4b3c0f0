package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A mouse gesture was cancelled (the button is still down, the gesture ends without a release).
 */
public class MouseCancelEvent extends InputEvent
{
	public MouseCancelEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, MouseButton button, double x, double y, double screenX, double screenY, double deltaX, double deltaY, int clickCount)
	{
		super(target, time, modifiers, fromSystem, buttons, button, x, y, screenX, screenY, deltaX, deltaY, clickCount);
	}
}
