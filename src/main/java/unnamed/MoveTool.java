package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.widget.core.timeline.AbstractRuler;

/**
 * The ruler tool that moves the visible range: dragging along the ruler moves the range the other
 * way, so the content follows the pointer.
 */
public class MoveTool {
    private final AbstractRuler ruler;
    private final DragSupport support;
    /** Where the drag began along the axis, in pixels; NaN while no drag runs. */
    private double anchorPixel = Double.NaN;
    private double startTime;
    private double endTime;
    private double lastPixel = Double.NaN;

    public MoveTool(final AbstractRuler ruler, final DragSupport support) {
        this.ruler = ruler;
        this.support = support;
    }

    /** The tool's icon: the move arrows along its axis. */
    public String iconPath(final IconContext context) {
        return support.getOrientation() == Orientation.VERTICAL ? "touch/move_vertical.svg" : "touch/move_horizontal.svg";
    }

    /** Whether a drag runs. */
    public boolean isMoving() {
        return !Double.isNaN(anchorPixel);
    }

    /** A press on the ruler: the tool takes it where the ruler takes drags at that point. */
    public ActionResult start(final DragEvent event, final boolean dragEvent) {
        return ruler.canDragPosition(event.getX(), event.getY()) ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
    }

    /** The drag begins at the event: the range it moves from is the one shown now. */
    public ActionResult begin(final DragEvent event) {
        anchor(support.along(event));
        return ActionResult.HAD_ACTION;
    }

    /** The drag is recognised: it began at the anchor and the pointer is now at the event. */
    public void drag(final DragEvent anchor, final PointerEvent event) {
        if (anchor != null) {
            anchor(support.along(anchor));
        } else if (!isMoving()) {
            anchor(support.along(event));
        }
        update(event);
    }

    /** Moves the range by the distance the pointer has travelled, converted to the ruler's units. */
    public void update(final PointerEvent event) {
        if (!isMoving()) {
            return;
        }
        lastPixel = support.along(event);
        moveTo(lastPixel);
    }

    /**
     * A scroll while the drag runs moves the range itself: the drag goes on from the range the
     * scroll left, with the pointer where it was.
     */
    public void scroll(final ScrollEvent event) {
        if (isMoving() && !Double.isNaN(lastPixel)) {
            anchor(lastPixel);
        }
    }

    /** The drag ends where the event is. */
    public void finish(final PointerEvent event) {
        update(event);
        anchorPixel = Double.NaN;
        lastPixel = Double.NaN;
    }

    private void anchor(final double pixel) {
        anchorPixel = pixel;
        lastPixel = pixel;
        startTime = ruler.getStartTime();
        endTime = ruler.getEndTime();
    }

    private void moveTo(final double pixel) {
        final double size = support.getOrientation() == Orientation.VERTICAL ? ruler.getViewHeight() : ruler.getViewWidth();
        if (size <= 0) {
            return;
        }
        final double shift = (pixel - anchorPixel) * (endTime - startTime) / size;
        ruler.showRange(startTime - shift, endTime - shift, false);
    }
}
