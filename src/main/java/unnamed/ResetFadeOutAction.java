package unnamed;

import java.util.Collection;

public class ResetFadeOutAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public ResetFadeOutAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
