package unnamed;

import java.util.Collection;

public class ToggleFadeInShapeAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public ToggleFadeInShapeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
