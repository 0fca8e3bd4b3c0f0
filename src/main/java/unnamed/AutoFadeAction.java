package unnamed;

import java.util.Collection;

public class AutoFadeAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public AutoFadeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
