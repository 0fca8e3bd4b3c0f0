package unnamed;

/**
 * The callback of an arranger clip operation (ArrangerClipOps.actionFor): when the operation ends
 * well, the clips it made become the selection of the action context, the clip that stands for
 * them its anchor.
 */
public class ClipActionAdapter implements Action<ClipsResult> {
    protected ActionContext actionContext;

    public ClipActionAdapter(ActionContext actionContext)
    {
        this.actionContext = actionContext;
    }

    @Override
    public void onResult(final ClipsResult result)
    {
        ArrangerClipOps.selectClips(actionContext, result.getClips(), result.getLastClip());
    }

    @Override
    public void onError(final Exception error)
    {
        AssertUtil.REPORTER.report(error);
    }
}
