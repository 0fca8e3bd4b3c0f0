package unnamed;

import com.drarovan.base.geom.DoublePoint;

public interface PointerEvent {
    double getX();

    DragPoint getDragPoint();

    double getPixel();

    int getButtonIndex();

    double getDistance();

    boolean isAlternate();

    double getTime();

    DoublePoint getTimelinePoint();

    PointerType getPointerType();
}
