package unnamed;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.QueuedEventSource;

/**
 * The one pending event of a queued event source; while it is still in the queue the source posts
 * no other. Processing it queues it on the display as its pending event.
 */
public class QueuedEvent extends DisplayTask
{
	public QueuedEvent(QueuedEventSource source)
	{
		this.source = source;
	}

	public QueueState getState()
	{
		return state;
	}

	public QueuedEventSource getSource()
	{
		return source;
	}

	@Override
	public Display getDisplay()
	{
		return source.getDisplay();
	}

	@Override
	protected void process()
	{
		state = QueueState.PROCESSING;
		getDisplay().queueEvent(this);
	}

	@Override
	public void endProcessing()
	{
		if (state == QueueState.PROCESSING)
			getDisplay().dequeueEvent(this);

		state = QueueState.DONE;
		super.endProcessing();
	}

	private final QueuedEventSource source;
	private volatile QueueState state = QueueState.IN_QUEUE;
}
