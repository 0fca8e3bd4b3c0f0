package unnamed;

/**
 * Where a dragged item would be inserted, handed to a {@link DragOverInsertPainter} to paint.
 */
public interface DragInsertInfo {
}
