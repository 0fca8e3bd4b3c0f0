package unnamed;

/**
 * A boolean property declared by an item descriptor, with its default value: the descriptors'
 * name for a {@link BooleanParameter2}, which the objects' values are read and written through.
 */
public class BooleanProperty extends BooleanParameter2 {
    public BooleanProperty(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, id, owner, defaultValue, flags);
    }
}
