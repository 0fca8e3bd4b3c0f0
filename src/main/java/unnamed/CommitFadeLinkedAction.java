package unnamed;

import java.util.Collection;

public class CommitFadeLinkedAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public CommitFadeLinkedAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
