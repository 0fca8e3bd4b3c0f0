package unnamed;

/**
 * Descriptor of observable items; its one instance is what their getType() answers.
 */
public class ObservableItemType extends ItemDescriptor implements ItemFamily {
    public static final ObservableItemType INSTANCE = new ObservableItemType("observable_item", 0);

    private ObservableItemType(final String name, final int id) {
        super(name, id);
    }
}
