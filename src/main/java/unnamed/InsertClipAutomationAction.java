package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that inserts automation points of a target into a launcher clip of a channel track.
 */
public class InsertClipAutomationAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final AutomationTarget target;
    protected final AutomationTimeMode timeMode;
    protected final LaunchableClip clip;

    public InsertClipAutomationAction(final ChannelTrack track, final AutomationTarget target, final AutomationTimeMode timeMode, final LaunchableClip clip) {
        this.track = track;
        this.target = target;
        this.timeMode = timeMode;
        this.clip = clip;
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
        visitor.add(clip);
        visitor.addDependency(track);
    }
}
