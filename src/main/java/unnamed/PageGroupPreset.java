package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;
import java.util.ArrayList;

/**
 * The state that RemoteControlsPageGroupPreset describes; the descriptor reaches its members by
 * id. A setter stores the value and tells the member's listeners; an action or event keeps its
 * arguments and tells its listeners.
 */
public class PageGroupPreset extends ModelObject {
    List pages = new ArrayList();
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void addAction(final ActionRef value) {
        listeners("action").add(value);
    }

    public int countPages() {
        return pages.size();
    }

    public ModelObject getPage(final int value) {
        return (ModelObject) pages.get(value);
    }

    public List getPages() {
        return pages;
    }

    public int indexOf(final PresetElement value) {
        return pages.indexOf(value);
    }

    public void putPage(final PresetResource value, final int index, final boolean move) {
        final int old = pages.indexOf(value);
        pages.add(index, value);
        if (move && old != -1) {
            pages.remove(old < index ? old : old + 1);
        }
        fire("pages");
    }

    public void removeAllPages() {
        pages.clear();
        fire("pages");
    }

    public void setAction(final ActionRef value) {
        listeners("action").add(value);
    }

    public void setPage(final PresetResource value, final int index) {
        pages.set(index, value);
        fire("pages");
    }

    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
