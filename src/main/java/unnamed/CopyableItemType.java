package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class CopyableItemType extends MasterSource implements CopyableBaseType {
    public static final CopyableItemType INSTANCE = new CopyableItemType();

    private CopyableItemType() {
        super("copyable_item", 0);
    }
}
