package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class CopyableItemType extends MasterSource implements CopyableBaseType {
    public static final CopyableItemType INSTANCE = new CopyableItemType();

    private CopyableItemType() {
        super("copyable_item", 0);
    }
}
