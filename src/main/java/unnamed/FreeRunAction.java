package unnamed;

public class FreeRunAction {
    protected AutomatedClip automatedClip;

    public FreeRunAction(AutomatedClip automatedClip)
    {
        this.automatedClip = automatedClip;
    }
}
