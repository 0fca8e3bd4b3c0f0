package unnamed;

import java.util.Collection;

public class ResetFadeInAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public ResetFadeInAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
