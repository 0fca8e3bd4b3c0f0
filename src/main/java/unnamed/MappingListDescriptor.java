package unnamed;

/**
 * Descriptor of the named item lists (AbstractMappingList): a component type, its instances hold
 * their items in one list. The first commit gives neither this type's id nor that of its items
 * list, so it registers with id 0 and declares only its items list.
 */
public class MappingListDescriptor extends EngineObjectDescriptor {
    public static final MappingListDescriptor INSTANCE = new MappingListDescriptor();

    /** The list the items are kept in, created on first use. */
    private ListSetting itemsSetting;

    private MappingListDescriptor() {
        super("mapping_list", 0);
    }

    /**
     * The list property of the items: the list owns them, as AbstractMappingList adopts each
     * inserted item.
     */
    public ListSetting getItemsSetting() {
        if (itemsSetting == null) {
            itemsSetting = new ListSetting("items", 0, this, null, ReferenceStrength.STRONG, "item", 0, null, 0);
        }
        return itemsSetting;
    }
}
