package unnamed;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.TopLevelWindowHandle;
import com.drarovan.windowing_system.WindowHandle;

/**
 * An event of one window, taken at a given time. Processing it hands it to the event listener of
 * its top-level window.
 */
public abstract class WindowEvent extends DisplayTask
{
	protected WindowEvent(WindowHandle target)
	{
		this(target, System.currentTimeMillis());
	}

	protected WindowEvent(WindowHandle target, long time)
	{
		assert Asserts.check(target != null);

		this.target = target;
		this.time = time;
	}

	public WindowHandle getTarget()
	{
		return target;
	}

	public WindowHandle getWindow()
	{
		return target;
	}

	public long getTime()
	{
		return time;
	}

	@Override
	public Display getDisplay()
	{
		return target.getDisplay();
	}

	@Override
	protected void process()
	{
		if (target instanceof TopLevelWindowHandle) {
			final WindowEventListener listener = ((TopLevelWindowHandle) target).getEventListener();

			if (listener != null)
				listener.onWindowEvent(this);
		}
	}

	private final WindowHandle target;
	private final long time;
}
