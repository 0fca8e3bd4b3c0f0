package unnamed;

import java.util.Collection;

public class ResetFadeOutCurveAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public ResetFadeOutCurveAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
