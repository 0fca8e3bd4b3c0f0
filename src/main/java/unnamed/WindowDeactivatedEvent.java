/*
 * Carries only the deactivated window; WindowEvent stamps it with the current time.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window was deactivated.
 */
public class WindowDeactivatedEvent extends WindowEvent
{
	public WindowDeactivatedEvent(WindowHandle window)
	{
		super(window);
	}
}
