/*
 * Splits drop handling into three calls: whether a drop is allowed, which operation code it uses,
 * and carrying it out.
 */
package unnamed;

public interface TargetHandler
{
    boolean canDrop(DragState state, DropLocation info);
    int dropOperation(DragState state, DropLocation info);
    void drop(DragState state, DropLocation info);
}
