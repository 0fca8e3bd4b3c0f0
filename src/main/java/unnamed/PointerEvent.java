package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Point;

import java.util.Set;

public interface PointerEvent {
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
}
