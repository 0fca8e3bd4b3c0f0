package unnamed;

/**
 * Runs tasks on the event dispatch thread in a later event, never in the current one.
 */
public class DeferredTaskExecutor extends EventThreadExecutor {
    public DeferredTaskExecutor(TaskCallbacks owner) {
        super(owner, true);
    }
}
