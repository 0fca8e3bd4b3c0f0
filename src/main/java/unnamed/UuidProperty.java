package unnamed;

import java.util.UUID;

/**
 * A UUID property declared by an item descriptor (a track's UUID field, for one), with its
 * default value.
 */
public class UuidProperty extends ItemFactory {
    private final UUID defaultValue;

    public UuidProperty(final String name, final int id, final ItemFactory owner, final UUID defaultValue, final int flags)
    {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
    }

    /** The value the property has until one is set; null for none. */
    public UUID getDefaultValue()
    {
        return defaultValue;
    }
}
