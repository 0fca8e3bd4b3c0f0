package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * One undo step of changes to a clip track; begin and commit come from PendingAction.
 */
public class ClipTrackTransaction extends PendingAction {
    protected AbstractClipTrack abstractClipTrack;

    public ClipTrackTransaction(AbstractClipTrack abstractClipTrack)
    {
        this.abstractClipTrack = abstractClipTrack;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(abstractClipTrack);
    }
}
