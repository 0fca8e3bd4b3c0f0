package unnamed;

public class ScaleTarget {
    protected AbstractClipFadeTool abstractClipFadeTool;

    public ScaleTarget(AbstractClipFadeTool abstractClipFadeTool)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
    }
}
