package unnamed;

import java.util.Collection;

public class MoveCrossfadeAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public MoveCrossfadeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
