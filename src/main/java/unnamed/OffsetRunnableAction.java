package unnamed;

/**
 * A placement callback (ArrangerClipOps.placeClipsOnClip) that holds the offset the placement was
 * asked for and runs its runnable when the placement ends well.
 */
public class OffsetRunnableAction implements Action<Object> {
    protected double value;

    protected Runnable action;

    public OffsetRunnableAction(double value, Runnable action)
    {
        this.value = value;
        this.action = action;
    }

    @Override
    public void onResult(final Object result)
    {
        action.run();
    }

    @Override
    public void onError(final Exception error)
    {
        AssertUtil.REPORTER.report(error);
    }
}
