package unnamed;

import com.drarovan.ramona.core.UndoState;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The members of the note time selection of a clip ({@link ClipNoteTimeSelection})
 * that the other clip edit handlers do not have.
 */
public interface ClipNoteEditHandler extends ClipEditHandler {
    boolean canSelect(SelectionTarget selectionTarget);

    boolean isTimeSelection();

    String getId();

    boolean isNoteSelection();

    NoteClip2 clipFor(ModelObject returns, SelectionTarget selectionTarget);
}
