/*
 * Carries only the activated window; WindowEvent stamps it with the current time.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window was activated.
 */
public class WindowActivatedEvent extends WindowEvent
{
	public WindowActivatedEvent(WindowHandle window)
	{
		super(window);
	}
}
