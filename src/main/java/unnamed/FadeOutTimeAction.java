package unnamed;

import java.util.Collection;

public class FadeOutTimeAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public FadeOutTimeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
