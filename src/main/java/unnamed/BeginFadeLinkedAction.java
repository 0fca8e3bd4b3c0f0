package unnamed;

import java.util.Collection;

public class BeginFadeLinkedAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public BeginFadeLinkedAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
