package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class ItemDefinition extends WidgetSpec {
    public static final ItemDefinition INSTANCE = new ItemDefinition();

    private ItemDefinition() {
        super("item_definition", 0);
    }
}
