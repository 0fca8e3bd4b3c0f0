package unnamed;

/**
 * Describes the items of a settings page; the kinds of settings item name {@link #INSTANCE} as
 * their super type. The per-id accessors its subclasses hand on for ids they don't declare keep
 * the value in the settings node itself.
 */
public class SettingsItemDescriptor<T> extends ItemDescriptor<T> {
    public static final SettingsItemDescriptor INSTANCE = new SettingsItemDescriptor("settings_item", 5078);

    protected SettingsItemDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** Makes the given descriptor the super type of this one. */
    public void setSuperType(final ItemDescriptor<?> superType) {
        setSuperDescriptor(superType);
    }

    /** Gives the descriptor its super type: every settings descriptor but the settings item has that one. */
    public void initSuperType() {
        if (this != INSTANCE) {
            setSuperType(INSTANCE);
        }
    }

    /** A new settings node of this descriptor: its name, and the descriptor's id as its kind. */
    protected SettingsNode createSettingsNode() {
        return SettingsNode.create(getName(), getId());
    }

    protected void applyNodeString(final SettingsNode item, final int id, final String value) {
        setObjectValue(item, id, (Object) value);
    }

    public String readNodeString(final SettingsNode item, final int id) {
        return getObjectValue(item, id);
    }
}
