package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Type descriptor of a settings model: what AbstractSettings.getDescriptor() returns.
 */
public abstract class SettingsType extends AbstractDescriptor {
    /** The list the settings kinds register themselves in by default. */
    protected static final List DEFAULT_ENTRIES = new ArrayList();

    protected SettingsType(String name, int id)
    {
        super(name, id);
    }

    /** Registers the kind in the default list. */
    public void registerDefaults()
    {
        register(DEFAULT_ENTRIES);
    }

    /** Adds the kind to the list, once. */
    protected void register(final List list)
    {
        if (!list.contains(this)) {
            list.add(this);
        }
    }
}
