package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that copies a channel track's arrangement automation of a target into a launcher clip.
 */
public class CopyTrackAutomationToClipAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final LaunchableClip clip;
    protected final AutomationTarget target;

    public CopyTrackAutomationToClipAction(final ChannelTrack track, final LaunchableClip clip, final AutomationTarget target) {
        this.track = track;
        this.clip = clip;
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
        visitor.add(clip);
        visitor.addDependency(track);
    }
}
