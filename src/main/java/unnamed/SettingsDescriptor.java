package unnamed;

import java.util.List;

/**
 * Descriptor level of the global settings objects (the chain selector's display settings, for
 * one): each kind registers under {@link #ROOT}, collects its members in {@link #collect(List)}
 * and hands out its settings object, shared for reading and new for writing.
 */
public abstract class SettingsDescriptor extends ItemDescriptor {

    /** The descriptor of settings objects as such, the super descriptor the settings kinds name. */
    public static final ItemDescriptor ROOT = new ItemDescriptor("settings", 24107) {
    };

    protected SettingsDescriptor(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectMembers(final List list) {
        collect(list);
    }

    /**
     * Adds the members of the kind to the list: here those every kind has; a kind adds its own
     * after them.
     */
    protected void collect(final List list) {
        super.collectMembers(list);
    }

    /** The class of the kind's settings objects. */
    public abstract Class getEntryClass();

    @Override
    public Class getInstanceClass() {
        return getEntryClass();
    }

    /** The settings object that is read: the one the kind shares. */
    public abstract SettingsObject getDefaultSettings();

    /** A new settings object of the kind. */
    protected abstract SettingsObject createSettings();
}
