package unnamed;

import java.util.Collection;

public class FadeInCurveAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public FadeInCurveAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
