package unnamed;

import com.drarovan.windowing_system.Display;

/**
 * Tells the event thread that a device was added to or removed from the display's machine.
 */
public class DeviceChangedTask extends DisplayTask
{
	public DeviceChangedTask(Display display)
	{
		this.display = display;
	}

	@Override
	public Display getDisplay()
	{
		return display;
	}

	@Override
	protected void process()
	{
		changeCount++;
	}

	/**
	 * How many device change notifications have been processed so far.
	 */
	public static int getChangeCount()
	{
		return changeCount;
	}

	private static int changeCount;
	private final Display display;
}
