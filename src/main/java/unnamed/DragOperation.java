package unnamed;

import com.drarovan.windowing_system.DropAction;

/**
 * A drop target that also carries the cursor to show and an apply step that performs the
 * operation.
 */
public abstract class DragOperation extends DropTarget
{
    public DragOperation(final DragState target, final long time, final DropSide side, final DropAction cursor)
    {
        super(target, time, side);
        this.cursor = cursor;
    }

    public abstract void apply();

    public DropAction getCursor()
    { return cursor; }

    /** The point the dragged content would be inserted at, as the view under the drag resolved it; null while none is. */
    public InsertionPoint2 getInsertionPoint()
    { return insertionPoint; }

    public void setInsertionPoint(final InsertionPoint2 insertionPoint)
    { this.insertionPoint = insertionPoint; }

    private InsertionPoint2 insertionPoint;

    private final DropAction cursor;
}
