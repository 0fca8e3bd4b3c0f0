package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.VisitPolicy;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.ObjectReferences;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.WriteOptions;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.IOException;
import java.util.stream.Stream;

/**
 * A list property declared by an item descriptor: the type of its items, how it holds them and the
 * name of one item. It is a relationship to many objects, kept in the owner under the property's id.
 */
public class ListSetting extends Relationship implements SettingDescriptor {
    private final ItemFactory itemType;
    private final String itemName;
    private final int minSize;
    private final Object itemFilter;
    /** The listeners on each object's list. */
    private final Map<ModelObject, List<ActionRef>> listeners = new WeakHashMap<>();

    public ListSetting(final String name, final int id, final ItemFactory owner, final ItemFactory itemType,
                       final ReferenceStrength strength, final String itemName, final int minSize, final Object itemFilter,
                       final int flags) {
        super(name, flags, owner, itemType instanceof ObjectType2 ? (ObjectType2) itemType : null, strength, itemName, id);
        this.itemType = itemType;
        this.itemName = itemName;
        this.minSize = minSize;
        this.itemFilter = itemFilter;
    }

    public ItemFactory getItemType() {
        return itemType;
    }

    public ReferenceStrength getReferenceStrength() {
        return getStrength();
    }

    /**
     * True when the list owns its items, so removing one deletes it.
     */
    public boolean isOwning() {
        return getStrength() == ReferenceStrength.STRONG;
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

    /** A list whose items no model type describes (a descriptor's list, with no target) is read-only by its flag alone. */
    @Override
    public boolean isReadOnly() {
        return target == null ? (flags & 0x200) != 0 : super.isReadOnly();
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

    // Relationship: the list of objects.

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public boolean isMultiple() {
        return true;
    }

    /** Any number of items, from the minimum size up. */
    @Override
    public int getArity() {
        return -1;
    }

    /** A list whose minimum size is 0 may be empty. */
    @Override
    public boolean isOptional() {
        return minSize == 0 || super.isOptional();
    }

    @Override
    public CollectionAccessor accessorOf(final ModelObject owner) {
        return new ListProperty(owner, this);
    }

    @Override
    public int countOf(final ModelObject owner) {
        return getCount(owner);
    }

    /** Adds the items; a filter other than null selects by this list's name. */
    @Override
    public void collectRelatedObjects(final ModelObject owner, final List result, final String filter) {
        if (filter == null || filter.equals(getName())) {
            for (final Callback item : getItems(owner)) {
                result.add(item.getObject());
            }
        }
    }

    @Override
    public Stream streamRelatedObjects(final ModelObject owner, final String filter) {
        return filter == null || filter.equals(getName()) ? getItems(owner).stream().map(Res::getObject) : Stream.empty();
    }

    @Override
    public void copy(final ModelObject copy, final ModelObject original, final VisitPolicy policy, final DuplicationSession session) {
        final List<Res> items = new ArrayList<>();
        for (final Callback item : getItems(original)) {
            items.add(resolveDuplicate(item, original, copy, policy, session));
        }
        setItems(copy, items);
    }

    /**
     * Reads the list of items; fewer than the minimum size is an error.
     */
    @Override
    public void read(final DocumentReader in, final ReadOptions options, final ObjectReferences references, final ValueType type, final ModelObject owner)
            throws CouldNotReadRelationshipItemException, InvalidNumberOfObjectsInOneToManyRelationshipException, InvalidDocumentException,
            ScannerException, UnexpectedTokenException, IOException {
        final List<Res> items = new ArrayList<>();
        in.beginObjectList();
        while (!in.isEndOfObjectList()) {
            items.add(readItem(in, options, references, in.readReferenceKind()));
        }
        in.endObjectList();
        if (items.size() < minSize) {
            throw new InvalidNumberOfObjectsInOneToManyRelationshipException(
                "Relationship " + getName() + " holds " + items.size() + " objects, at least " + minSize + " expected");
        }
        setItems(owner, items);
    }

    /** Writes the items the options accept, in order, as a list under the property's name. */
    @Override
    public void write(final ModelObject owner, final WriteOptions options, final DocumentWriter out, final WrittenObjects written) throws IOException {
        final CollectionAccessor accessor = accessorOf(owner);
        out.beginProperty(new PropertyKey(getName(), getId()));
        out.beginObjectList();
        for (final Callback item : getItems(owner)) {
            if (options.accepts(accessor, item)) {
                writeItem(owner, item, options, out, written);
            }
        }
        out.endObjectList();
        out.endProperty();
    }

    /** Keeps the items in the owner; an owning list becomes the parent of each. */
    private void setItems(final ModelObject owner, final List<Res> items) {
        setRawValue(owner, items);
        if (isOwning()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).getObject().setParent(owner, locationAt(i));
            }
        }
    }
}
