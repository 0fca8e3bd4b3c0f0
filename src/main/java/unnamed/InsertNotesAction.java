package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step of inserting notes from a file into a note clip: its item is the clip.
 */
public class InsertNotesAction extends PendingAction {
    protected NoteClip2 noteClip2;

    public InsertNotesAction(NoteClip2 noteClip2)
    {
        this.noteClip2 = noteClip2;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(noteClip2);
    }
}
