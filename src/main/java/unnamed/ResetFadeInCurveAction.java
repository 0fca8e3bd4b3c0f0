package unnamed;

import java.util.Collection;

public class ResetFadeInCurveAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public ResetFadeInCurveAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
