package unnamed;

public class AutomationChangeHandler implements EventHandler {
    protected AbstractAutomationLane abstractAutomationLane;

    public AutomationChangeHandler(AbstractAutomationLane abstractAutomationLane)
    {
        this.abstractAutomationLane = abstractAutomationLane;
    }
}
