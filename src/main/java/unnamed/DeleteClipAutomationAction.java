package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step of deleting all the automation an automation lane holds in its clips.
 */
public class DeleteClipAutomationAction extends PendingAction {
    private final PermanentAutomationLane lane;

    public DeleteClipAutomationAction(final PermanentAutomationLane lane) {
        this.lane = lane;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(lane);
    }
}
