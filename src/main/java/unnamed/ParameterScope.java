package unnamed;

/**
 * Descriptor of the objects a model keeps in its document as a property of its own, not in the
 * engine (a device mapping's engine mapping).
 */
public class ParameterScope extends ItemDescriptor {
    public static final ParameterScope INSTANCE = new ParameterScope();
    public static final ParameterScope DOCUMENT = INSTANCE;

    private ParameterScope() {
        super("parameter_scope", 43400);
    }

    @Override
    public Class getInstanceClass() {
        return MappingValue.class;
    }
}
