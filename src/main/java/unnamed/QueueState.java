package unnamed;

/**
 * Where a queued event is in its life: waiting in the queue, being processed, or done.
 */
public enum QueueState
{
	IN_QUEUE, PROCESSING, DONE
}
