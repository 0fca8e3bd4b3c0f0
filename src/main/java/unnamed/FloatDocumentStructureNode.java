/*
 * Holds a document's file path, its text form and a track group structure, and tells the listeners
 * of member 2771 when either path field is written. Listeners are bound to the object's value
 * listener list for that id; fireChanged first tells the ParameterValue entries of its own per-id
 * map, then those of that list.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link FloatDocumentStructure} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class FloatDocumentStructureNode extends ModelObject implements DocumentStructure {
    String documentFilePath;
    String documentFilePathText;
    TrackGroupStructureNode trackGroupStructure;

    public void bindDocumentFilePath(final ParameterValue value) {
        getValueListeners(2771).add(value);
    }

    public String getDocumentFilePath() {
        return documentFilePath;
    }

    public DataObject getTrackGroupStructure() {
        return (DataObject) trackGroupStructure;
    }

    public void setDocumentFilePath(final String value) {
        documentFilePath = value;
        fireChanged(2771);
    }

    /**
     * Writing the text form fires the same member 2771 as the path itself.
     */
    public void setDocumentFilePathText(final String value) {
        documentFilePathText = value;
        fireChanged(2771);
    }

    public void unbindDocumentFilePath(final ParameterValue value) {
        getValueListeners(2771).remove(value);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // Each id gets a copy-on-write list on first use, so listeners may be added or removed
        // while one is being told.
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
