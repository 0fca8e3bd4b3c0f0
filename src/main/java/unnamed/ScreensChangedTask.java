package unnamed;

import com.drarovan.windowing_system.Display;

import java.util.List;

/**
 * Tells the event thread that the display's screen list changed; it holds the previous list and
 * frees the display's edit lock once processed.
 */
public class ScreensChangedTask extends DisplayTask
{
	public ScreensChangedTask(Display display, List previousScreens)
	{
		this.display = display;
		this.previousScreens = previousScreens;
	}

	@Override
	public Display getDisplay()
	{
		return display;
	}

	public List getPreviousScreens()
	{
		return previousScreens;
	}

	public List getScreens()
	{
		return display.snapshotScreens();
	}

	@Override
	protected void process()
	{
		display.releaseEditLock();
	}

	private final Display display;
	private final List previousScreens;
}
