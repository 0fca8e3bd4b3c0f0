package unnamed;

import com.drarovan.windowing_system.Display;

/**
 * The clipboard of a display: holds the current contents, which the platform code replaces when
 * the system clipboard changes.
 */
public class DisplayClipboard
{
	public DisplayClipboard(Display display)
	{
		assert Asserts.check(display != null);

		this.display = display;
	}

	public Display getDisplay()
	{
		return display;
	}

	public synchronized Clipboard getContents()
	{
		return contents;
	}

	public synchronized void setContents(Clipboard clipboard)
	{
		contents = clipboard;
	}

	/**
	 * Puts contents that came from the system clipboard on this clipboard.
	 */
	public void setClipboard(Clipboard clipboard)
	{
		setContents(clipboard);
	}

	private final Display display;
	private Clipboard contents;
}
