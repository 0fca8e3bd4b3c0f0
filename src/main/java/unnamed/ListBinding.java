package unnamed;

import com.drarovan.ramona.core.ListProperty;

/**
 * A binding to the items of a list: all the items of a filtered list, or the items of a list
 * property that belong to one key (the clip's timeline a clip widget shows). As a value it reads
 * the list's items and tells its listeners when the list changes; it cannot be set.
 */
public class ListBinding implements KeyHandle {
    private final IndexedCollection list;
    private final NoteKey key;

    /** The items of the list property under the key. */
    public ListBinding(final ListProperty items, final NoteKey key) {
        this.list = items;
        this.key = key;
    }

    /** All the items of the filtered list. */
    public ListBinding(final FilteredList list) {
        this.list = list;
        this.key = null;
    }

    /** The list property or the filtered list the binding reads. */
    public Object getList() {
        return list;
    }

    /** The items of the list. */
    @Override
    public Object getValue() {
        return list.getValue();
    }

    @Override
    public boolean isObservable() {
        return list.isObservable();
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(final Object value) {
        throw new IllegalStateException("A list binding is read-only");
    }

    @Override
    public void addListener(final ParameterValue listener) {
        list.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        list.removeListener(listener);
    }

    /** The key the items are read under; null when the binding follows the whole list. */
    public NoteKey getKey() {
        return key;
    }
}
