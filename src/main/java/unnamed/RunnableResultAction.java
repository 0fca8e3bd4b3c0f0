package unnamed;

/**
 * The callback of an arranger placement that a plain runnable follows
 * (ArrangerClipOps.placeClipsOnTrackUndoable): when the placement ends well, the runnable runs.
 * RunnableAction keeps the reading of an action that is run without arguments.
 */
public class RunnableResultAction implements Action<Object> {
    private final Runnable action;

    public RunnableResultAction(final Runnable action)
    {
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
