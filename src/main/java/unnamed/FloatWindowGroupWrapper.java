/*
 * Stores a window group's document wrapper, shown flag and windows, and tells listeners after each
 * write. Values are keyed: 9280 for the document wrapper, 9281 for the windows and 9282 for the
 * shown flag. Each writer stores the value first, then calls fireChanged with the key, which calls
 * this class's own ParameterValue entries for that key and then those that getValueListeners
 * gives.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentWrapper;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The object that {@link FloatWindowGroup} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class FloatWindowGroupWrapper extends ModelObject {
    DocumentWrapper currentDocumentWrapper;
    Profile profile;
    boolean shown;
    List windowWithFlags = new ArrayList();
    List windows = new ArrayList();

    public void addWindowRef(final ActionRef value) {
        // Joins this class's own list for the window key; fireChanged calls it only if it is also
        // a ParameterValue.
        listenersOf(9281).add(value);
    }

    public void assignCurrentDocumentWrapper(final DocumentWrapper value) {
        currentDocumentWrapper = value;
        fireChanged(9280);
    }

    public void clearWindows() {
        windows.clear();
        // One notification for the whole clearing, not one per removed window.
        fireChanged(9281);
    }

    public DocumentWrapper getCurrentDocumentWrapper() {
        return currentDocumentWrapper;
    }

    public ModelObject getProfile() {
        return (ModelObject) profile;
    }

    public ModelObject getWindow(final int value) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getWindowCount()-1.
        return (ModelObject) windows.get(value);
    }

    public int getWindowCount() {
        return windows.size();
    }

    public List getWindows() {
        // The live list: changes made through it fire no listeners.
        return windows;
    }

    public int indexOfWindow(final FloatWindowRef value) {
        // Matches by equals; -1 when the reference is absent.
        return windows.indexOf(value);
    }

    public boolean isShown() {
        return shown;
    }

    public void removeWindowRef(final ActionRef value) {
        listenersOf(9281).remove(value);
    }

    public void setCurrentDocumentWrapper(final DocumentWrapperRef value) {
        listenersOf(9280).add(value);
    }

    public void setCurrentDocumentWrapperDefaultValue(final ParameterValue value) {
        getValueListeners(9280).add(value);
    }

    public void setCurrentDocumentWrapperValue(final ParameterValue value) {
        getValueListeners(9280).remove(value);
    }

    public void setShown(final boolean value) {
        shown = value;
        fireChanged(9282);
    }

    public void setShownDefaultValue(final ParameterValue value) {
        getValueListeners(9282).add(value);
    }

    public void setShownValue(final ParameterValue value) {
        getValueListeners(9282).remove(value);
    }

    public void setWindow(final FloatWindow value, final int index) {
        // set never grows the list, so the index must already be below getWindowCount().
        windows.set(index, value);
        fireChanged(9281);
    }

    public void setWindowWithFlag(final FloatWindow value, final int index, final boolean flag) {
        windowWithFlags.set(index, value);
        fireChanged(9281);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // The list is made on first use, even by a read; copy-on-write iteration walks a snapshot,
        // so a listener may add or remove entries while fireChanged runs.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // Value listeners run second, after this class's own entries.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
