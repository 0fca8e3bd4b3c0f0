package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window moved to a new position on the screen.
 */
public class WindowMovedEvent extends WindowEvent
{
	public WindowMovedEvent(WindowHandle window, int x, int y)
	{
		super(window);
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	private final int x;
	private final int y;
}
