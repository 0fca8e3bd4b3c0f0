package unnamed;

/**
 * The application's pool for general work off the event dispatch thread.
 */
public class BackgroundTaskPool extends WorkerPool {
    public BackgroundTaskPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
