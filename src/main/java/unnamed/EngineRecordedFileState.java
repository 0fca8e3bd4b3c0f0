package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link EngineRecordedFileNameProvider} describes: it holds the value of each
 * member the descriptor lists (by the member's id) and tells the member's listeners when a value
 * is written.
 */
public class EngineRecordedFileState extends ModelObject {
    String baseName;
    int index;
    int recordingNumber;

    public void applyMode(final ParameterValue value) {
        getValueListeners(4716).add(value);
    }

    public String getBaseName() {
        return baseName;
    }

    public int getIndex() {
        return index;
    }

    public int getRecordingNumber() {
        return recordingNumber;
    }

    public void setMode(final ParameterValue value) {
        getValueListeners(4716).remove(value);
    }

    public void setRecordingNumber(final int value) {
        recordingNumber = value;
        fireChanged(4716);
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
