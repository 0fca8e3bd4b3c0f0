package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step of moving or copying a clip's automation from one slot of a clip onto a slot of
 * another (or the same) clip.
 */
public class AutomationMoveAction extends PendingAction {
    private final NoteClip2 targetClip;
    private final ClipSlot2 targetSlot;
    private final NoteClip2 sourceClip;
    private final ClipSlot2 sourceSlot;
    private final boolean copy;

    public AutomationMoveAction(final NoteClip2 targetClip, final ClipSlot2 targetSlot, final NoteClip2 sourceClip,
                                final ClipSlot2 sourceSlot, final boolean copy) {
        this.targetClip = targetClip;
        this.targetSlot = targetSlot;
        this.sourceClip = sourceClip;
        this.sourceSlot = sourceSlot;
        this.copy = copy;
    }

    /**
     * The target clip gets the automation; a move also takes it from the source clip.
     */
    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(targetClip);
        if (!copy && sourceClip != targetClip) {
            visitor.add(sourceClip);
        }
    }
}
