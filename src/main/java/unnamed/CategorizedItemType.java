package unnamed;

/**
 * Descriptor level of the categorized browser items (AbstractNode2's getFallback, the second
 * meaning of the name ItemKind, whose first is the enum of item kinds): a folder resource type that
 * serves as the items' slot, list-item and resource descriptor. Each concrete item type supplies
 * the folder type's members.
 */
public abstract class CategorizedItemType extends FolderResBase implements SlotDescriptor, ListItemDescriptor, ResourceRef3 {
    protected CategorizedItemType(final String name, final int id) {
        super(name, id);
    }
}
