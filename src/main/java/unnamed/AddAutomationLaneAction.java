package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that adds an automation lane for a target to a channel track.
 */
public class AddAutomationLaneAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final AutomationTarget target;

    public AddAutomationLaneAction(final ChannelTrack track, final AutomationTarget target) {
        this.track = track;
        this.target = target;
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
        visitor.add(target);
        visitor.addDependency(track);
    }
}
