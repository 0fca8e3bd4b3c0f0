package unnamed;

/**
 * Runs tasks one after another, in the order given, off the event dispatch thread.
 */
public class SerialTaskQueue extends WorkerPool {
    public SerialTaskQueue(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
