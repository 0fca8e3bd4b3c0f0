package unnamed;

import java.util.function.Consumer;

public interface ActionEvent {
    double getX();

    int getY();

    MouseButton getButton();

    boolean getPoint();

    Action getAction();

    boolean isDoubleClick();

    boolean isToggleSelection();

    boolean isAdditiveSelection();

    double getPosition();

    double getTime();
}
