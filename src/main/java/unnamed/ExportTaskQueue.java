package unnamed;

/**
 * Runs exports, one after another, off the event dispatch thread.
 */
public class ExportTaskQueue extends WorkerPool {
    public ExportTaskQueue(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
