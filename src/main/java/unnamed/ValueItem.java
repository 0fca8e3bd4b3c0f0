package unnamed;

/**
 * An item of a view that edits a value (the value editors build on it), and an item of an indexed
 * value's items list. It is described by a value item type, which is also the spec of its value,
 * and its copies are deep copies (see {@link #copyModelObject()}).
 */
public abstract class ValueItem extends BaseItem {
    protected ValueItem() {
    }

    /** The descriptor of this item, as the {@link ValueItemType} a value item is described by. */
    public ValueItemType getValueItemType() {
        return (ValueItemType) getDescriptor();
    }

    /** A deep copy of this item. */
    public ValueItem copyValueItem() {
        return (ValueItem) copyModelObject();
    }

    /** The descriptor of this item, as the {@link ValueSpec} of its value. */
    public ValueSpec getValueSpec() {
        return (ValueSpec) getDescriptor();
    }

    /** A deep copy of this item, as a {@link ValueAccess}. */
    public ValueAccess copyValueAccess() {
        return (ValueAccess) copyModelObject();
    }
}
