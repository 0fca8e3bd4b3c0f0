package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class PreferencesDescriptor extends BaseItemType implements PrefsTarget {
    public static final PreferencesDescriptor INSTANCE = new PreferencesDescriptor();

    private PreferencesDescriptor() {
        super("preferences_descriptor", 0);
    }
}
