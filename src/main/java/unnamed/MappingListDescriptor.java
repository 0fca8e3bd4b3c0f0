package unnamed;

import java.util.List;

/**
 * Descriptor of the named item lists (AbstractMappingList): a component type, its instances hold
 * their items in one list. It has no id of its own, so it registers
 * with id 0, and the items list takes 19963, which no other class uses.
 */
public class MappingListDescriptor extends ComponentType {
    public static final MappingListDescriptor INSTANCE = new MappingListDescriptor();

    private ListSetting itemsSetting;

    private MappingListDescriptor() {
        super("mapping_list", 0);
    }

    @Override
    protected void collect(final List list) {
        super.collect(list);
        list.add(getItemsSetting());
    }

    /** The list the items are held in; the list owns them. */
    public ListSetting getItemsSetting() {
        if (itemsSetting == null) {
            itemsSetting = new ListSetting("items", 19963, this, null, ReferenceStrength.STRONG, "item", 0, null, 0x100);
        }
        return itemsSetting;
    }
}
