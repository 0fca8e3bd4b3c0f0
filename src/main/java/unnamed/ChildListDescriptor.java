package unnamed;

/**
 * The list of child objects a descriptor declares: a {@link ListSetting} under the name its users
 * give it.
 */
public class ChildListDescriptor extends ListSetting {
    public ChildListDescriptor(final String name, final int id, final ItemFactory owner, final ItemFactory itemType,
                               final ReferenceStrength strength, final String itemName, final int minSize,
                               final Object itemFilter, final int flags) {
        super(name, id, owner, itemType, strength, itemName, minSize, itemFilter, flags);
    }
}
