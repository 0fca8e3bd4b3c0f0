/*
 * An event for the pointer leaving a top-level window; all its state lives in InputEvent.
 */
package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * The mouse left the window.
 */
public class MouseExitEvent extends InputEvent
{
	public MouseExitEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY)
	{
		// Hands each argument to the base unchanged, with no button or click count.
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY);
	}
}
