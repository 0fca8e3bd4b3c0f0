package unnamed;

/**
 * Handles drops; canDrop is the check that decides whether drop applies.
 */
public interface TargetHandler
{
    boolean canDrop(DragState state, DropInfo info);
    int dropOperation(DragState state, DropInfo info);
    void drop(DragState state, DropInfo info);
}
