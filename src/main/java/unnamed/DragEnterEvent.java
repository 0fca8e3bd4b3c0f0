package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A drag entered the window, carrying its data.
 */
public class DragEnterEvent extends WindowDragEvent
{
	public DragEnterEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, Clipboard data)
	{
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY, data);
	}

	/**
	 * The event of a drag started inside the program, at the place of the pointer event.
	 */
	public DragEnterEvent(PointerInputEvent pointerEvent, ClipboardPayload data)
	{
		super(pointerEvent, data, null);
	}
}
