/*
 * An event for the pointer entering a top-level window; it keeps nothing beyond what InputEvent
 * stores.
 */
package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * The mouse entered the window.
 */
public class MouseEnterEvent extends InputEvent
{
	public MouseEnterEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY)
	{
		// Passes every argument on in order, with no button or click count.
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY);
	}
}
