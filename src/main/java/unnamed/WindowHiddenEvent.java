/*
 * Carries only the hidden window, which WindowEvent timestamps when the event is made.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window was hidden.
 */
public class WindowHiddenEvent extends WindowEvent
{
	public WindowHiddenEvent(WindowHandle window)
	{
		super(window);
	}
}
