package unnamed;

import com.drarovan.ramona.core.UndoState;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The members of the note time selection ({@link NoteTimeSelection})
 * that the other clip edit handlers do not have.
 */
public interface NoteEditHandler extends ClipEditHandler {
    String getName();

    boolean canSelect(SelectionTarget selectionTarget);

    boolean isEnabled();

    NoteClip2 describeItemFor(ModelObject obj, SelectionTarget selectionTarget);
}
