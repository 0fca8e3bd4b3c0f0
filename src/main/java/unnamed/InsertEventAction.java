package unnamed;

public class InsertEventAction {
    protected AutomationLane2 automationLane2;

    public InsertEventAction(AutomationLane2 automationLane2)
    {
        this.automationLane2 = automationLane2;
    }
}
