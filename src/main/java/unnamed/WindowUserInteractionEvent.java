package unnamed;

import com.drarovan.windowing_system.WindowHandle;

/**
 * The window started or stopped taking user input.
 */
public class WindowUserInteractionEvent extends WindowEvent
{
	public WindowUserInteractionEvent(WindowHandle window, boolean interactive)
	{
		super(window);
		this.interactive = interactive;
	}

	public boolean isInteractive()
	{
		return interactive;
	}

	private final boolean interactive;
}
