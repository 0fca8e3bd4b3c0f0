package unnamed;

/**
 * Runs a callback once clips were moved to their new slots.
 */
public class MoveCallback implements Action<PlacementResult> {

    private final Runnable callback;

    public MoveCallback(final Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(final PlacementResult result) {
        callback.run();
    }

    @Override
    public void onError(final Exception error) {
        AssertUtil.REPORTER.report(error);
    }
}
