package unnamed;

/**
 * Descriptor of the observable selection-mode values ({@link ObservableEnumValue}): the one
 * instance, the settings kind they report, and the member their value is kept under.
 */
public class ObservableEnumKind extends ItemDescriptor<ObservableEnumValue> implements SettingsKind, BaseKind {
    public static final ObservableEnumKind INSTANCE = new ObservableEnumKind("observable_enum", 34450);

    private ObservableEnumKind(final String name, final int id) {
        super(name, id);
    }

    /**
     * Created on first use, like the field descriptors of the other item descriptors.
     */
    private static EnumParameter2 key = null;

    /**
     * The member the selection mode is kept and reported under.
     */
    public EnumParameter2 getKey() {
        if (key == null) {
            key = new EnumParameter2("value", 34451, INSTANCE, null, null, 394);
        }
        return key;
    }
}
