package unnamed;

/**
 * Descriptor of a device's display settings (AbstractDevice), read by the classes
 * that return it as their descriptor. It has neither an id nor members, so it
 * registers with id 0 and declares none of its own.
 */
public class DisplaySettingsType extends ItemDescriptor {
    public static final DisplaySettingsType INSTANCE = new DisplaySettingsType();

    private DisplaySettingsType() {
        super("display_settings", 0);
    }

    /** The key a device's delegate is attached under: the name of this type. */
    public String getKey() {
        return getName();
    }
}
