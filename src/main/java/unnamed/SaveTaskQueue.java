package unnamed;

/**
 * Runs the writing of documents, one after another, off the event dispatch thread.
 */
public class SaveTaskQueue extends WorkerPool {
    public SaveTaskQueue(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
