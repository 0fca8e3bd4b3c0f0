package unnamed;

import java.util.concurrent.CountDownLatch;

import com.drarovan.windowing_system.DropAction;
import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A drag moved over the window. The handler of the event chooses the drop action; the platform's
 * drag source waits for that with {@link #awaitCompletion()} and then reads it.
 */
public class DragOverEvent extends WindowDragEvent
{
	public DragOverEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, Clipboard data)
	{
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY, data);
	}

	/**
	 * The event of a drag started inside the program, at the place of the pointer event, asking for
	 * the given action.
	 */
	public DragOverEvent(PointerInputEvent pointerEvent, ClipboardPayload data, DropAction dropAction)
	{
		super(pointerEvent, data, dropAction);
	}

	@Override
	public void endProcessing()
	{
		super.endProcessing();
		// Released after the base class is done, so a waiter never reads the action too early.
		processed.countDown();
	}

	/**
	 * Blocks until the event has been processed. An interrupt ends the wait early and stays set on
	 * the thread.
	 */
	public void awaitCompletion()
	{
		try {
			processed.await();
		}

		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private final CountDownLatch processed = new CountDownLatch(1);
}
