package unnamed;

/**
 * Descriptor of the values a document element's value_type property takes by default (a sound
 * port's value type).
 */
public class PropertyAccess extends ItemDescriptor {
    public static final PropertyAccess DEFAULT = new PropertyAccess();

    private PropertyAccess() {
        super("property_access", 25550);
    }
}
