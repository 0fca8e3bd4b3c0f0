package unnamed;

/**
 * Runs tasks off the event dispatch thread; its threads end after keepAliveMillis without work.
 */
public class TimedTaskQueue extends WorkerPool {
    public TimedTaskQueue(TaskCallbacks owner, int threadCount, long keepAliveMillis) {
        super(owner, threadCount, keepAliveMillis);
    }
}
