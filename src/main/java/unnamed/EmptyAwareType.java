package unnamed;

/**
 * Descriptor of the objects that know an empty value ({@link EmptyAwareBase}); its one instance is
 * what their descriptor, spec, filter, meta and factory accessors answer.
 */
public class EmptyAwareType extends ModelFactory implements ModelSpec, ModelFilter, FilterDescriptor, MetaInfo {
    // The name follows the class name, as
    // FloatArrayType's does; 35700 is a class id no other class uses.
    public static final EmptyAwareType INSTANCE = new EmptyAwareType("empty_aware", 35700);

    private EmptyAwareType(final String name, final int id) {
        super(name, id);
    }
}
