package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that deletes the automation lane of a target from a channel track.
 */
public class DeleteAutomationAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final AutomationTarget target;
    protected final AutomationLane lane;

    public DeleteAutomationAction(final ChannelTrack track, final AutomationTarget target, final AutomationLane lane) {
        this.track = track;
        this.target = target;
        this.lane = lane;
    }

    /**
     * Opens the undo step on the target under the label, as begin does.
     */
    @Override
    public boolean start(final Object target, final String label) {
        return begin(target, label);
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(lane);
        visitor.addDependency(track);
    }
}
