package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.UndoSection;

import java.util.ArrayList;
import java.util.List;

/**
 * The undo step of placing the clips of a time range on new tracks (ArrangerClipOps); the tracks
 * it works on are added as the placement goes.
 */
public class TimeRangeUndoSection extends PendingAction implements UndoSection {
    private final List<Object> items = new ArrayList<>();

    public void addItem(final Object item)
    {
        items.add(item);
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        for(Object item : items) {
            visitor.add(item);
        }
    }
}
