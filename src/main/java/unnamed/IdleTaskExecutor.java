package unnamed;

/**
 * Runs tasks on the event dispatch thread once the events queued before them are done.
 */
public class IdleTaskExecutor extends EventThreadExecutor {
    public IdleTaskExecutor(TaskCallbacks owner) {
        super(owner, true);
    }
}
