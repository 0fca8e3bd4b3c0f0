package unnamed;

/**
 * Descriptor of named objects; its one instance is what their getType() answers.
 */
public class NamedObjectType extends PluginDeviceReference {
    public static final NamedObjectType INSTANCE = new NamedObjectType("named_object", 0);

    private NamedObjectType(final String name, final int id) {
        super(name, id);
    }
}
