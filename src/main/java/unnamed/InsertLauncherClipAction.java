package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that inserts a clip into a launcher slot of a channel track.
 */
public class InsertLauncherClipAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final int slotIndex;
    protected final Clip3 clip;

    public InsertLauncherClipAction(final ChannelTrack track, final int slotIndex, final Clip3 clip) {
        this.track = track;
        this.slotIndex = slotIndex;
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
