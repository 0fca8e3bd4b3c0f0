package unnamed;

import com.drarovan.windowing_system.DropAction;

/**
 * The drop that ends a drag started inside the program, at the place of the pointer event, with
 * the action the drag asked for.
 */
public class DropEvent extends WindowDragEvent
{
	public DropEvent(PointerInputEvent pointerEvent, ClipboardPayload data, DropAction action)
	{
		super(pointerEvent, data, action);
	}
}
