package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * The undo step of a drag that moves the selected automation events (AutomationEditBase); the
 * dragged events are the items it works on.
 */
public class DragMoveAction extends PendingAction {
    protected AutomationEditBase automationEditBase;

    protected List list;

    public DragMoveAction(AutomationEditBase automationEditBase, List list)
    {
        this.automationEditBase = automationEditBase;
        this.list = list;
    }

    /**
     * Opens the drag's step as {@link #begin(Object, String, String, boolean)} does; false when it
     * could not be opened.
     */
    public boolean beginDrag(final Object object, final String label, final String detail, final boolean mergeable)
    {
        return begin(object, label, detail, mergeable);
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        for (final Object event : list) {
            visitor.add(event);
        }
    }
}
