package unnamed;

import com.drarovan.ramona.core.ListProperty;

/**
 * A binding to the items of a list: all the items of a filtered list, or the items of a list
 * property that belong to one key (the clip's timeline a clip widget shows).
 */
public class ListBinding {
    private final Object list;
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

    /** The key the items are read under; null when the binding follows the whole list. */
    public NoteKey getKey() {
        return key;
    }
}
