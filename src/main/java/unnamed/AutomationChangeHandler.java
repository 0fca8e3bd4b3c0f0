package unnamed;

public class AutomationChangeHandler {
    protected AbstractAutomationLane abstractAutomationLane;

    public AutomationChangeHandler(AbstractAutomationLane abstractAutomationLane)
    {
        this.abstractAutomationLane = abstractAutomationLane;
    }
}
