package unnamed;

import java.util.Collection;

public class CommitFadeAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public CommitFadeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
