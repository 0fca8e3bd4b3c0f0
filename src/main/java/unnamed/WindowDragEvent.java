package unnamed;

import com.drarovan.windowing_system.DropAction;
import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * Base of the drag-and-drop events of a window: the data dragged (a clipboard from the platform, or
 * the payload of a drag started inside the program) and the drop action asked for or chosen.
 */
public abstract class WindowDragEvent extends InputEvent
{
	protected WindowDragEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, Clipboard data)
	{
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY);
		this.data = data;
		this.payload = null;
	}

	/**
	 * The event of a drag started inside the program, at the place and with the modifiers of the
	 * pointer event.
	 */
	protected WindowDragEvent(PointerInputEvent pointerEvent, ClipboardPayload payload, DropAction dropAction)
	{
		super(pointerEvent.getWindowHandle(), pointerEvent.getTime(), pointerEvent.getModifiers(), pointerEvent.isFromSystem(), pointerEvent.getButtonState(),
			pointerEvent.getX(), pointerEvent.getY(), pointerEvent.getScreenX(), pointerEvent.getScreenY(), pointerEvent.getDeltaX(), pointerEvent.getDeltaY());
		this.data = null;
		this.payload = payload;
		this.dropAction = dropAction;
	}

	/**
	 * The data of a drag from another program, null for a drag started inside this one.
	 */
	public Clipboard getData()
	{
		return data;
	}

	/**
	 * The payload of a drag started inside the program, null for a drag from another program.
	 */
	public ClipboardPayload getPayload()
	{
		return payload;
	}

	public DropAction getDropAction()
	{
		return dropAction;
	}

	public void setDropAction(DropAction dropAction)
	{
		this.dropAction = dropAction;
	}

	private final Clipboard data;
	private final ClipboardPayload payload;
	private volatile DropAction dropAction;
}
