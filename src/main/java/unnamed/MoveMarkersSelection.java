package unnamed;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.MoveValidator;

import java.util.List;

/**
 * The undo step in which the arranger moves the beat markers of the given items (ArrangerNoteEdits); they are the items it works
 * on.
 */
public class MoveMarkersSelection extends AbstractAction {
    protected List<TimedItem> list;

    public MoveMarkersSelection(List<TimedItem> list)
    {
        this.list = list;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        for(Object item : list) {
            visitor.add(item);
        }
    }
}
