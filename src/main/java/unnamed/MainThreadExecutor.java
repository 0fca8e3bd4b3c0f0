package unnamed;

/**
 * Runs tasks on the application's event dispatch thread.
 */
public class MainThreadExecutor extends EventThreadExecutor {
    public MainThreadExecutor(TaskCallbacks owner) {
        super(owner);
    }
}
