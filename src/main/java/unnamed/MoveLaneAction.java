package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The action that moves a permanent automation lane within its track: its one item is the lane,
 * whose state the validator checks.
 */
public class MoveLaneAction extends PendingAction {
    protected PermanentAutomationLane permanentAutomationLane;

    public MoveLaneAction(PermanentAutomationLane permanentAutomationLane)
    {
        this.permanentAutomationLane = permanentAutomationLane;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        permanentAutomationLane.saveState(visitor);
    }
}
