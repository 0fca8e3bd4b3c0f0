package unnamed;

/**
 * A view that content can be dropped on (MultisampleZoneGroupsView): it tells whether it takes
 * the content, and where the content would go for a point of the drag.
 */
public interface DropTargetView {
    /** Whether the content can be dropped on the view. */
    boolean acceptsDrop(ClipboardContent content);

    /** Where the content would be inserted when dropped at the location. */
    InsertionPoint2 resolveInsertionPoint(ClipboardContent content, DragLocation location);
}
