package unnamed;

/**
 * Runs tasks at once on the thread that hands them over when it has no threads of its own.
 */
public class ImmediateTaskQueue extends WorkerPool {
    public ImmediateTaskQueue(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
