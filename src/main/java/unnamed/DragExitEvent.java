package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A drag left the window without a drop.
 */
public class DragExitEvent extends WindowDragEvent
{
	public DragExitEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, Clipboard data)
	{
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY, data);
	}

	/**
	 * The event of a drag started inside the program, at the place of the pointer event.
	 */
	public DragExitEvent(PointerInputEvent pointerEvent, ClipboardPayload data)
	{
		super(pointerEvent, data, null);
	}
}
