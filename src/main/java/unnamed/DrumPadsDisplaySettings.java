package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DrumPadsDisplayParameters} describes: it holds the value of each member
 * the descriptor lists (by the member's id) and tells the member's listeners when a value is
 * written.
 */
public class DrumPadsDisplaySettings extends ModelObject {
    private static final DrumPadsDisplaySettings SHARED = new DrumPadsDisplaySettings();

    /** The shared instance that stands for one with default values. */
    public static DrumPadsDisplaySettings getDefault() {
        return SHARED;
    }

    int objectId;
    int scrollPosition;

    public void applyScrollPosition(final int value) {
        scrollPosition = value;
        fireChanged(2287);
    }

    /** Writes the scroll position as a change that the open change of the tree records. */
    public void recordScrollPosition(final int value) {
        recordChange(DrumPadsDisplayParameters.INSTANCE.getScrollPositionParameter(), this, value);
        applyScrollPosition(value);
    }

    public void applyScrollPositionReference(final ParameterValue value) {
        getValueListeners(2287).add(value);
    }

    public int getObjectId() {
        return objectId;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPositionReference(final ParameterValue value) {
        getValueListeners(2287).remove(value);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
