package unnamed;

/**
 * The viewport widget as an item of a view: the base of the display panel viewport, made by a
 * {@link ViewportWidget}. Not Viewport, a name the geometric viewport of
 * com.drarovan.base.geom also bears.
 */
public abstract class ViewportItem extends BaseItem {
    /** How far the view is panned along each axis. */
    private double panX;
    private double panY;

    protected ViewportItem() {
    }

    /** Moves the view along the axis by the distance and redraws the viewport. */
    public void panBy(final com.drarovan.base.geom.Orientation direction, final double distance) {
        if (direction == com.drarovan.base.geom.Orientation.HORIZONTAL) {
            panX += distance;
        } else {
            panY += distance;
        }
        repaint();
    }

    /**
     * The interaction a drag on the viewport starts; the base viewport starts none of its own
     * (null, as the drag callers read "no action").
     */
    public ActionBase2 createDragAction(final com.drarovan.base.geom.Orientation displayDirection, final MouseButton button, final double x, final double y, final DragPoint dragPoint) {
        return null;
    }
}
