package unnamed;

import com.drarovan.windowing_system.Display;

/**
 * A unit of work a display hands to its event consumer: window and input events, runnables and
 * display notifications. The consumer runs it on the event thread through {@link #dispatch()}.
 */
public abstract class DisplayTask
{
	/**
	 * The work of the task, run once on the event thread.
	 */
	protected abstract void process();

	/**
	 * Runs the task and then ends its processing, also when it fails.
	 */
	public final void dispatch()
	{
		try {
			process();
		}

		finally {
			endProcessing();
		}
	}

	/**
	 * Called once processing of the task is over; subclasses release waiters here.
	 */
	public void endProcessing()
	{
		processed = true;
	}

	public boolean isProcessed()
	{
		return processed;
	}

	/**
	 * The display the task belongs to, or null for a task that has none.
	 */
	public Display getDisplay()
	{
		return null;
	}

	private volatile boolean processed;
}
