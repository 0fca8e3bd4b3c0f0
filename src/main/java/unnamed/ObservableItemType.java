package unnamed;

/**
 * Descriptor of observable items; its one instance is what their getType() answers.
 */
public class ObservableItemType extends ItemDescriptor implements ItemFamily {
    public static final ObservableItemType INSTANCE = new ObservableItemType("observable_item", 0);

    private static UuidParamDescriptor uuidProperty;

    private static StringSetting nameProperty;

    private ObservableItemType(final String name, final int id) {
        super(name, id);
    }

    /** The member the items' uuid is recorded and reported under, made on first use. */
    public UuidParamDescriptor getUuidProperty() {
        if (uuidProperty == null) {
            uuidProperty = new UuidParamDescriptor("uuid", 24562, INSTANCE, null, 394);
        }
        return uuidProperty;
    }

    /** The member the items' name is recorded and reported under, made on first use. */
    public StringSetting getNameProperty() {
        if (nameProperty == null) {
            nameProperty = new StringSetting("name", 24563, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        return nameProperty;
    }
}
