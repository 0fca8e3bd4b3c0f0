package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link FileTypeFilterColumn} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class FileTypeFilterResult extends ModelObject {
    String key;
    String label;
    String mimeType;
    ValueChange mimeTypeChange;

    public void applyMimeTypeChange(final ValueChange value) {
        mimeTypeChange = value;
        fireChanged(6098);
    }

    /** Takes the change into the mime type without telling its listeners. */
    public void mergeMimeTypeChange(final ValueChange value) {
        mimeTypeChange = value;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(final String value) {
        mimeType = value;
        fireChanged(6098);
    }

    public void updateMimeType(final String value) {
        mimeType = value;
        fireChanged(6098);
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
