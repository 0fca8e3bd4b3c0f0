package unnamed;

/**
 * Runs the refreshes of the user interface on the event dispatch thread.
 */
public class UiRefreshExecutor extends EventThreadExecutor {
    public UiRefreshExecutor(TaskCallbacks owner) {
        super(owner);
    }
}
