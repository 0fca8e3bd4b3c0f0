package unnamed;

import java.util.Collection;

public class BeginFadeAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public BeginFadeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
