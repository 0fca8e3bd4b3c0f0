package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * Asks for a frame of a window to be painted on the event thread; {@link #onFrameDone()} is called
 * once the frame has been painted.
 */
public abstract class FrameRequest extends InputEvent
{
	protected FrameRequest(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem, ButtonState buttons, double x, double y, double screenX, double screenY, double deltaX, double deltaY, Clipboard clipboard)
	{
		super(target, time, modifiers, fromSystem, buttons, x, y, screenX, screenY, deltaX, deltaY);
		this.clipboard = clipboard;
	}

	/**
	 * The window the frame is painted into.
	 */
	public TopLevelWindowHandle getSurface()
	{
		return getWindowHandle();
	}

	public Clipboard getClipboard()
	{
		return clipboard;
	}

	protected abstract void onFrameDone();

	/**
	 * The window's listener paints the frame; the frame is then done.
	 */
	@Override
	protected void process()
	{
		super.process();
		onFrameDone();
	}

	private final Clipboard clipboard;
}
