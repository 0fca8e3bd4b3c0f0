package unnamed;

/**
 * The descriptor of the item references a file reference lists. Name and id are its own.
 */
public class AttachedItemSchema extends ItemDescriptor {
    public static final AttachedItemSchema INSTANCE = new AttachedItemSchema();

    private AttachedItemSchema() {
        super("attached_item_schema", 24906);
    }
}
