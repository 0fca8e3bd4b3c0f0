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

	/**
	 * The dropped text (the "text/plain" content of the dragged clipboard), or null when it has none.
	 */
	public ClipboardText getTransferData()
	{
		final ClipboardPayload source = getData() != null ? getData() : getPayload();
		return source instanceof Clipboard ? (ClipboardText)((Clipboard)source).getData("text/plain") : null;
	}
}
