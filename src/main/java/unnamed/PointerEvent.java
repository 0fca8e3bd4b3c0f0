package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Point;

import java.util.Set;

public interface PointerEvent extends PointerLocation {
    double getX();

    double getY();

    double getPixelY();

    DoubleRectangle getBounds();

    Set<PenFlag> getPenFlags();

    DragPoint getDragPoint();

    double getPixel();

    int getButtonIndex();

    double getDistance();

    boolean isAlternate();

    double getTime();

    DoublePoint getTimelinePoint();

    PointerType getPointerType();

    /** The modifier keys held during the event. */
    DragPoint getModifiers();

    /** The widget the event happened in; its x is in that widget's coordinates. */
    Target getComponent();

    /** The pointer's point whose distance from the press point decides when a drag starts. */
    Point getDelta();

    /** The widget frame whose coordinates the event's timeline point is given in. */
    Target getSourceFrame();

    /**
     * The event as a point of the view, its time and value, for the target it is handed to: a move
     * event with this event's pointer state whose timeline point is given in the target where the
     * target is a widget.
     */
    default TimelinePoint toPoint(final Target view, final Object target) {
        final MouseMoveEvent point = MouseMoveEvent.copyOf(this);
        if (target instanceof Target) {
            point.setSourceFrame((Target) target);
        }
        return point;
    }

    /** The pointer's x in pixels: {@link #getPixel()}. */
    @Override
    default double getPixelX() {
        return getPixel();
    }

    /** The pointer's position along the timeline: its time ({@link #getTime()}). */
    @Override
    default double getPosition() {
        return getTime();
    }
}
