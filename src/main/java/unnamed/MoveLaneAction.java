package unnamed;

public class MoveLaneAction {
    protected PermanentAutomationLane permanentAutomationLane;

    public MoveLaneAction(PermanentAutomationLane permanentAutomationLane)
    {
        this.permanentAutomationLane = permanentAutomationLane;
    }
}
