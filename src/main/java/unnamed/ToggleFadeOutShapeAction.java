package unnamed;

import java.util.Collection;

public class ToggleFadeOutShapeAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public ToggleFadeOutShapeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
