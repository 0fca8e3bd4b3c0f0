package unnamed;

public class DeleteClipAutomationAction {
    protected PermanentAutomationLane permanentAutomationLane;

    public DeleteClipAutomationAction(PermanentAutomationLane permanentAutomationLane)
    {
        this.permanentAutomationLane = permanentAutomationLane;
    }
}
