package unnamed;

public class ClipValueHandler {
    protected AbstractAutomationLane abstractAutomationLane;

    public ClipValueHandler(AbstractAutomationLane abstractAutomationLane)
    {
        this.abstractAutomationLane = abstractAutomationLane;
    }
}
