package unnamed;

/**
 * An int property declared by an item descriptor, with its default value and the range it accepts:
 * the descriptors' name for an {@link IntParameter}, which the objects' values are read and written
 * through.
 */
public class IntProperty extends IntParameter {
    public IntProperty(final String name, final int id, final ItemFactory owner, final Integer defaultValue, final int flags, final int minimum, final int maximum) {
        super(name, id, owner, defaultValue, flags, minimum, maximum);
    }
}
