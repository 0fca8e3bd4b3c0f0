package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step that inserts points into an automation lane (AutomationLane2); the lane is the item it
 * works on.
 */
public class InsertEventAction extends PendingAction {
    protected AutomationLane2 automationLane2;

    public InsertEventAction(AutomationLane2 automationLane2)
    {
        this.automationLane2 = automationLane2;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(automationLane2);
    }
}
