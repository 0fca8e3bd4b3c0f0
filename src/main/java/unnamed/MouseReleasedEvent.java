/*
 * An event for a mouse button being released over a top-level window; InputEvent keeps all of its
 * values.
 */
package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A mouse button was released.
 */
public class MouseReleasedEvent extends InputEvent
{
	public MouseReleasedEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, MouseButton button, double x, double y, double screenX, double screenY, double deltaX, double deltaY, int clickCount)
	{
		// Unlike the enter, exit and move events, this passes the released button and the click
		// count on too.
		super(target, time, modifiers, fromSystem, buttons, button, x, y, screenX, screenY, deltaX, deltaY, clickCount);
	}
}
