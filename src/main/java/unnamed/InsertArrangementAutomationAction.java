package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that inserts arrangement automation points of a target on a channel track.
 */
public class InsertArrangementAutomationAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final AutomationTarget target;
    protected final double[] times;
    protected final double[] values;

    public InsertArrangementAutomationAction(final ChannelTrack track, final AutomationTarget target, final double[] times, final double[] values) {
        this.track = track;
        this.target = target;
        this.times = times;
        this.values = values;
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
