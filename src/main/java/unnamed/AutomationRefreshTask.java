package unnamed;

public class AutomationRefreshTask {
    protected AutomatedClip automatedClip;

    protected AutomatedClip automatedClip2;

    protected ClipSlot2 clipSlot2;

    public AutomationRefreshTask(AutomatedClip automatedClip, AutomatedClip automatedClip2, ClipSlot2 clipSlot2)
    {
        this.automatedClip = automatedClip;
        this.automatedClip2 = automatedClip2;
        this.clipSlot2 = clipSlot2;
    }
}
