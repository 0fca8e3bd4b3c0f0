package unnamed;

/**
 * Runs tasks in line, on the thread that hands them over, when it has no threads of its own.
 */
public class InlineTaskQueue extends WorkerPool {
    public InlineTaskQueue(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
