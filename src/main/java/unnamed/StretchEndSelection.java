package unnamed;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.MoveValidator;

import java.util.List;

/**
 * The undo step in which the arranger stretches the ends of the given clips (ArrangerNoteEdits); they are the items it works
 * on.
 */
public class StretchEndSelection extends AbstractAction {
    protected List<Grid> list;

    public StretchEndSelection(List<Grid> list)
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
