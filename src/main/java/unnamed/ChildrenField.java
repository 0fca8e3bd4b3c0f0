package unnamed;

/**
 * Children field: the list setting of a container's descriptor that holds its children, the
 * relationship a child is owned through (ChildContainer3).
 */
public class ChildrenField extends ListSetting {

    public ChildrenField(final String name, final int id, final ItemFactory owner, final ItemFactory itemType,
                         final ReferenceStrength strength, final String itemName, final int minSize, final Object itemFilter,
                         final int flags) {
        super(name, id, owner, itemType, strength, itemName, minSize, itemFilter, flags);
    }
}
