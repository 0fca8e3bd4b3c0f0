package unnamed;


/**
 * The widget a drag runs in: the pointer position (in the view and local to the item under it),
 * the view to redraw as it moves and the insertion point the drop would use.
 */
public abstract class DragContext extends Target {
    // getX() and getY(), the pointer position, come from Target.

    public abstract double getLocalX();

    public abstract InsertionPoint2 getInsertionPoint();

    public abstract Target getView();
}
