/*
 * Model object keeping an ordered list of child entries under member 6644. Inserting or clearing
 * entries notifies first the listeners registered here and then the ModelObject value listeners
 * for that id. addChild and removeChild manage those listeners, not the entries.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NoteSource2;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The object that {@link EngineAudioFileManager} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class EngineAudioFile extends ModelObject {
    /** A new instance with default values. */
    public static EngineAudioFile createManager() {
        return new EngineAudioFile();
    }

    List childrens = new ArrayList();
    List childs = new ArrayList();
    List fileReferences = new ArrayList();

    public void addChild(final ActionRef value) {
        // Registers the value as a listener of member 6644; no entry is added to the children
        // list.
        listenersOf(6644).add(value);
    }

    public void clearChildren() {
        childs.clear();
        fireChanged(6644);
    }

    public ModelObject getChildAt(final int value) {
        return (ModelObject) childs.get(value);
    }

    public int getChildCount() {
        return childs.size();
    }

    public List getFileReferences() {
        return fileReferences;
    }

    public int indexOfChild(final NoteSource2 value) {
        return childs.indexOf(value);
    }

    public void insertChild(final AudioFileReferenceEntry value, final int index) {
        // List.add accepts indexes 0 to size; a larger index throws IndexOutOfBoundsException
        // before any listener is told.
        childs.add(index, value);
        fireChanged(6644);
    }

    public void insertChildFlagged(final AudioFileReferenceEntry value, final int index, final boolean flag) {
        childs.add(index, value);
        fireChanged(6644);
    }

    public void removeChild(final ActionRef value) {
        listenersOf(6644).remove(value);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // Makes one copy-on-write list per id on first use, so a listener may add or remove
        // listeners while fireChanged iterates.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            // Entries that are not a ParameterValue are skipped without notice.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // The base class's listeners for the same id hear the event after the local ones.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
