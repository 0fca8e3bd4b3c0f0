package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step that moves the selected automation events (AutomationEditBase); their grouping by lane is
 * the item it works on.
 */
public class MoveEventsAction extends PendingAction {
    protected AutomationEditBase automationEditBase;

    protected EventLaneGrouping eventLaneGrouping;

    public MoveEventsAction(AutomationEditBase automationEditBase, EventLaneGrouping eventLaneGrouping)
    {
        this.automationEditBase = automationEditBase;
        this.eventLaneGrouping = eventLaneGrouping;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(eventLaneGrouping);
    }
}
