package unnamed;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.MoveValidator;

/**
 * The undo step in which the arranger stretches one audio event (ArrangerNoteEdits); the event is the
 * item it works on.
 */
public class StretchSingleSelection extends AbstractAction {
    protected AudioEvent audioEvent;

    public StretchSingleSelection(AudioEvent audioEvent)
    {
        this.audioEvent = audioEvent;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(audioEvent);
    }
}
