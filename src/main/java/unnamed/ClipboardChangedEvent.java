package unnamed;

import com.drarovan.windowing_system.Display;

/**
 * The contents of a display's clipboard were replaced; holds the old and the new contents.
 */
public class ClipboardChangedEvent extends DisplayTask
{
	public ClipboardChangedEvent(Display display, Clipboard oldContents, Clipboard newContents)
	{
		this.display = display;
		this.oldContents = oldContents;
		this.newContents = newContents;
	}

	@Override
	public Display getDisplay()
	{
		return display;
	}

	public Clipboard getOldContents()
	{
		return oldContents;
	}

	public Clipboard getNewContents()
	{
		return newContents;
	}

	/**
	 * The old contents are no longer the clipboard's: they are released once the change is seen.
	 */
	@Override
	protected void process()
	{
		if (oldContents != null && oldContents != newContents)
			oldContents.release();
	}

	private final Display display;
	private final Clipboard oldContents;
	private final Clipboard newContents;
}
