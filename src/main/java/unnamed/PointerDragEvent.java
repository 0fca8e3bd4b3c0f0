package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * A pointer move with a button held: a {@link MouseMoveEvent} (which holds the component the
 * coordinates belong to) and the point the pointer has reached, which is measured against the
 * press point to decide whether a drag starts.
 */
public class PointerDragEvent extends MouseMoveEvent {

    /**
     * Where the pointer is now; its distance to the press point is the drag distance.
     */
    public DoublePoint getDragDistance() {
        return new DoublePoint(getX(), getY());
    }
}
