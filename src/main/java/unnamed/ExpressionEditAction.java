package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step of inserting note expression events: its items are the object the edit is opened
 * on (a note clip, or a track) and what its notes are written into (the clip's event target, or
 * the track's clip).
 */
public class ExpressionEditAction extends PendingAction {
    protected Object owner;

    protected Object eventTarget;

    public ExpressionEditAction(NoteClip2 noteClip2, EventTarget eventTarget)
    {
        this.owner = noteClip2;
        this.eventTarget = eventTarget;
    }

    public ExpressionEditAction(TimelineTrack2 track, Clip3 clip)
    {
        this.owner = track;
        this.eventTarget = clip;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(owner);
        visitor.add(eventTarget);
    }
}
