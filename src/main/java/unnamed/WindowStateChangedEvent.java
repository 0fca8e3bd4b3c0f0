package unnamed;

import com.drarovan.windowing_system.WindowHandle;
import com.drarovan.windowing_system.WindowState;

/**
 * The window went into a new state: normal, maximized, minimized or full screen.
 */
public class WindowStateChangedEvent extends WindowEvent
{
	public WindowStateChangedEvent(WindowHandle window, WindowState state)
	{
		super(window);
		this.state = state;
	}

	public WindowState getState()
	{
		return state;
	}

	private final WindowState state;
}
