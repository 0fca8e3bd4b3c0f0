package unnamed;

/**
 * Descriptor of the named item lists (AbstractMappingList): a component type, its instances hold
 * their items in one list. The first commit gives neither this type's id nor that of its items
 * list, so it registers with id 0 and declares none of its own.
 */
public class MappingListDescriptor extends EngineObjectDescriptor {
    public static final MappingListDescriptor INSTANCE = new MappingListDescriptor();

    private MappingListDescriptor() {
        super("mapping_list", 0);
    }
}
