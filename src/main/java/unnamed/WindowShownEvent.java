/*
 * Carries only the shown window, which WindowEvent timestamps when the event is made.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window was shown.
 */
public class WindowShownEvent extends WindowEvent
{
	public WindowShownEvent(WindowHandle window)
	{
		super(window);
	}
}
