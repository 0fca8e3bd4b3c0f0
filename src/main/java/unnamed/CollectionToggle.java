package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;

/**
 * Whether a library entry is in a collection, as a toggle button shows and sets it: true puts the
 * entry in the collection, false takes it out.
 */
public class CollectionToggle extends ObjectValue implements ValueModel {
    private final ItemRef2 collection;
    private final LibraryEntry entry;
    private Relationship relationship;
    private ModelObject boundObject;

    public CollectionToggle(final ItemRef2 collection, final LibraryEntry entry) {
        super(collection.containsEntry(entry));
        this.collection = collection;
        this.entry = entry;
    }

    @Override
    public void setValue(final Object value) {
        final boolean inCollection = Boolean.TRUE.equals(value);
        if (inCollection) {
            collection.addEntry(entry);
        } else {
            collection.removeEntry(entry);
        }
        super.setValue(inCollection);
    }

    @Override
    public void bind(final Relationship relationship, final ModelObject modelObject) {
        this.relationship = relationship;
        this.boundObject = modelObject;
    }

    /** A value that is whenOut while the entry is out of the collection and whenIn while it is in. */
    public KeyHandle choose(final Object whenOut, final Object whenIn) {
        return new MappedValue<Object, Object>(this, inCollection -> Boolean.TRUE.equals(inCollection) ? whenIn : whenOut);
    }

    /** Whether the value equals the other, as a value that follows this one (its key handle's reading). */
    @Override
    public KeyHandle isEqualTo(final Object other) {
        return new MappedValue<Object, Object>(this, value -> java.util.Objects.equals(value, other));
    }
}
