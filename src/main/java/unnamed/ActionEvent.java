package unnamed;

import com.drarovan.base.geom.DoublePoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface ActionEvent {
    /** The listeners told of every action that is performed, in the order they were added. */
    List<Consumer<ActionEvent>> LISTENERS = new CopyOnWriteArrayList<>();

    /**
     * Adds a listener that is told of each action performed from now on.
     */
    static void addListener(final Consumer<ActionEvent> listener) {
        LISTENERS.add(listener);
    }

    /**
     * Tells every listener that the event's action was performed.
     */
    static void fire(final ActionEvent event) {
        for (final Consumer<ActionEvent> listener : LISTENERS) {
            listener.accept(event);
        }
    }

    double getX();

    /** Where the pointer was along the widget when the action happened: its x. */
    default double getPointer() {
        return getX();
    }

    double getY();

    DragPoint getDragPoint();

    DoublePoint getLocation();

    DoublePoint getTimelinePoint();

    MouseButton getButton();

    /** The point the event happened at. */
    DoublePoint getPoint();

    Action getAction();

    boolean isDoubleClick();

    boolean isToggleSelection();

    boolean isAdditiveSelection();

    double getPosition();

    double getTime();

    /** The modifier keys held when the action happened. */
    DragPoint getModifiers();

    /** How the action changes a selection (new, extended, toggled, ...). */
    SelectionMode getSelectionMode();

    /** The kind of the action performed (a selection, for one). */
    ActionType getType();
}
