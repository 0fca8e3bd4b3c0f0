package unnamed;

/**
 * Display task that runs a runnable on the event thread; subclasses may override run instead.
 */
public class RunnableTask extends DisplayTask implements Runnable
{
	public RunnableTask(Runnable runnable)
	{
		this.runnable = runnable;
	}

	protected RunnableTask()
	{
		this(null);
	}

	@Override
	public void run()
	{
		runnable.run();
	}

	@Override
	protected void process()
	{
		run();
	}

	private final Runnable runnable;
}
