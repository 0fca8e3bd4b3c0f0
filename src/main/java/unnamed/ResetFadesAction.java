package unnamed;

import java.util.Collection;

public class ResetFadesAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public ResetFadesAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }
}
