package unnamed;

/**
 * Runs the application's repeated tasks on the event dispatch thread.
 */
public class PeriodicTaskExecutor extends EventThreadExecutor {
    public PeriodicTaskExecutor(TaskCallbacks owner) {
        super(owner);
    }
}
