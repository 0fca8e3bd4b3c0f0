package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * A pointer move while a drag or press is under way: the drag state of the pointer (position,
 * distance moved, time under the pointer, modifiers) as the drag actions read it.
 */
public class MouseMoveEvent extends DragEvent {
    /**
     * Where the pointer is now, for the drag-start distance test.
     */
    public DoublePoint getPoint() {
        return new DoublePoint(getX(), getY());
    }
}
