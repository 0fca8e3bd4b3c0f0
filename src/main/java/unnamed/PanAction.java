package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A drag that pans a viewport along one axis: each step moves the view by the distance the pointer
 * moved along that axis since the step before.
 */
public class PanAction extends ActionBase2 {
    private final Pannable viewport;
    private final Orientation direction;
    private double lastPosition;

    public PanAction(final Pannable viewport, final Orientation direction) {
        this.viewport = viewport;
        this.direction = direction;
    }

    @Override
    protected void onStart(final DragPoint dragPoint) {
        lastPosition = direction == Orientation.HORIZONTAL ? getPressX() : getPressY();
    }

    @Override
    public void onDrag(final DragEvent dragEvent) {
        final double position = direction == Orientation.HORIZONTAL ? dragEvent.getX() : dragEvent.getY();
        viewport.panBy(direction, position - lastPosition);
        lastPosition = position;
    }
}
