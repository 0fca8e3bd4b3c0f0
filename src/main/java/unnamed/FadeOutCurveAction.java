package unnamed;

import java.util.Collection;

public class FadeOutCurveAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public FadeOutCurveAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
