package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ModelObject;

/**
 * A list property declared by an item descriptor: the type of its items, how it holds them and the
 * name of one item.
 */
public class ListSetting extends Component2 {
    private final ItemFactory itemType;
    private final ReferenceStrength strength;
    private final String itemName;
    private final int minSize;
    private final Object itemFilter;
    /** The listeners on each object's list. */
    private final Map<ModelObject, List<ActionRef>> listeners = new WeakHashMap<>();

    public ListSetting(final String name, final int id, final ItemFactory owner, final ItemFactory itemType,
                       final ReferenceStrength strength, final String itemName, final int minSize, final Object itemFilter,
                       final int flags) {
        super(name, flags, owner, id);
        this.itemType = itemType;
        this.strength = strength;
        this.itemName = itemName;
        this.minSize = minSize;
        this.itemFilter = itemFilter;
    }

    public ItemFactory getItemType() {
        return itemType;
    }

    public ReferenceStrength getReferenceStrength() {
        return strength;
    }

    /**
     * True when the list owns its items, so removing one deletes it.
     */
    public boolean isOwning() {
        return strength == ReferenceStrength.STRONG;
    }

    public String getItemName() {
        return itemName;
    }

    public int getMinSize() {
        return minSize;
    }

    public Object getItemFilter() {
        return itemFilter;
    }

    /** The object's items, kept in the object under this member's id; empty when it has none. */
    @SuppressWarnings("unchecked")
    public List<Callback> getItems(final ModelObject object) {
        final List<Callback> items = (List<Callback>) object.getMemberValue(getId());
        return items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
    }

    public int getCount(final ModelObject object) {
        return getItems(object).size();
    }

    public Callback getItem(final ModelObject object, final int index) {
        return getItems(object).get(index);
    }

    /** The index of the item in the object's list, -1 when it is not there. */
    public int indexOf(final ModelObject object, final Callback item) {
        return getItems(object).indexOf(item);
    }

    /** A read-only list can't grow or shrink. */
    public boolean isFixedSize() {
        return isReadOnly();
    }

    public void addListener(final ModelObject object, final ActionRef listener) {
        synchronized (listeners) {
            listeners.computeIfAbsent(object, o -> new CopyOnWriteArrayList<>()).add(listener);
        }
    }

    public void removeListener(final ModelObject object, final ActionRef listener) {
        synchronized (listeners) {
            final List<ActionRef> list = listeners.get(object);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /** The listeners on the object's list. */
    public List<ActionRef> getListeners(final ModelObject object) {
        synchronized (listeners) {
            final List<ActionRef> list = listeners.get(object);
            return list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
    }
}
