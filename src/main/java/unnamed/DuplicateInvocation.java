package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step in which an arranger time selection duplicates its range and pushes what follows
 * (ArrangerClipTimeSelection.duplicateAndPush); the selection is the item it works on.
 */
public class DuplicateInvocation extends PendingAction {
    protected ArrangerClipTimeSelection arrangerClipTimeSelection;

    public DuplicateInvocation(ArrangerClipTimeSelection arrangerClipTimeSelection)
    {
        this.arrangerClipTimeSelection = arrangerClipTimeSelection;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(arrangerClipTimeSelection);
    }
}
