package unnamed;

public class MoveEventsAction {
    protected AutomationEditBase automationEditBase;

    protected EventLaneGrouping eventLaneGrouping;

    public MoveEventsAction(AutomationEditBase automationEditBase, EventLaneGrouping eventLaneGrouping)
    {
        this.automationEditBase = automationEditBase;
        this.eventLaneGrouping = eventLaneGrouping;
    }
}
