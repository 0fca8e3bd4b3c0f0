package unnamed;

/**
 * The callback of an arranger time-range operation (ArrangerClipOps.timeRangeActionFor): when the
 * operation ends well, the range it placed becomes the time selection of the action context, over
 * the tracks it wrote to and anchored at its target track.
 */
public class TimeRangeActionAdapter implements Action<TimeRangeResult> {
    protected ActionContext actionContext;

    public TimeRangeActionAdapter(ActionContext actionContext)
    {
        this.actionContext = actionContext;
    }

    @Override
    public void onResult(final TimeRangeResult result)
    {
        ArrangerClipOps.selectTimeRange(actionContext, result.value, result.value2, result.set, result.abstractTrack);
    }

    @Override
    public void onError(final Exception error)
    {
        AssertUtil.REPORTER.report(error);
    }
}
