package unnamed;

/**
 * Runs the loading of documents, one after another, off the event dispatch thread.
 */
public class LoadTaskQueue extends WorkerPool {
    public LoadTaskQueue(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
