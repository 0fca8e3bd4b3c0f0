package unnamed;

public class ChangeColorAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    public ChangeColorAction(AbstractClipFadeTool abstractClipFadeTool)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
    }
}
