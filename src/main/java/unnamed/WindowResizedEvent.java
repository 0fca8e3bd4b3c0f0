/*
 * Carries the window's new width and height, both fixed when the event is made, and the time
 * WindowEvent stamps at that moment.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window got a new size.
 */
public class WindowResizedEvent extends WindowEvent
{
	public WindowResizedEvent(WindowHandle window, int width, int height)
	{
		super(window);
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	private final int width;
	private final int height;
}
