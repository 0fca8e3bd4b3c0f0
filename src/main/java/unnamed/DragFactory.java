/*
 * Creates the drag operation for a drag state; the default accepts any clipboard.
 */
package unnamed;

public interface DragFactory
{
    DragOperation createDrag(DragState state, long time, float x, DragEvent e);

    default boolean accepts(final Clipboard clipboard)
    { return true; }
}
