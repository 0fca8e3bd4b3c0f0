package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window was asked to close.
 */
public class WindowCloseRequestEvent extends WindowEvent
{
	public WindowCloseRequestEvent(WindowHandle window)
	{
		super(window);
	}
}
