package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Set;

/**
 * The undo step in which an arranger time selection inserts empty time on a set of track lanes
 * (ArrangerClipTimeSelection); the lanes are the items it works on.
 */
public class DeferredInvocation2 extends PendingAction {
    protected ArrangerClipTimeSelection arrangerClipTimeSelection;

    protected Set set;

    public DeferredInvocation2(ArrangerClipTimeSelection arrangerClipTimeSelection, Set set)
    {
        this.arrangerClipTimeSelection = arrangerClipTimeSelection;
        this.set = set;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        for(Object lane : set) {
            visitor.add(lane);
        }
    }
}
