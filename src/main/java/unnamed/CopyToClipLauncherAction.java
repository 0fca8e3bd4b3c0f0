/*
 * A pending action that reports a clip copy's source items and its target track to the move
 * validator.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * Copies arranger clips, from the start clip on, into the clip launcher slots of a track.
 */
public class CopyToClipLauncherAction extends PendingAction {
    protected final List items;
    protected final LengthedClip startClip;
    protected final AbstractTrack target;
    protected final int targetSlot;

    public CopyToClipLauncherAction(final List items, final LengthedClip startClip, final AbstractTrack target, final int targetSlot) {
        this.items = items;
        this.startClip = startClip;
        this.target = target;
        this.targetSlot = targetSlot;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        // Each source item goes to the validator as an item, and the target track only as a
        // dependency. The start clip and the target slot stay in fields that subclasses can read,
        // but the validator never sees them.
        for (Object item : items) {
            visitor.add(item);
        }
        visitor.addDependency(target);
    }
}
