package unnamed;

import com.drarovan.base.geom.DoublePoint;

import java.util.function.Consumer;

public interface ActionEvent {
    double getX();

    int getY();

    DragPoint getDragPoint();

    DoublePoint getLocation();

    DoublePoint getTimelinePoint();

    MouseButton getButton();

    boolean getPoint();

    Action getAction();

    boolean isDoubleClick();

    boolean isToggleSelection();

    boolean isAdditiveSelection();

    double getPosition();

    double getTime();

    /** The modifier keys held when the action happened. */
    DragPoint getModifiers();
}
