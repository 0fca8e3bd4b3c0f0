package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DoubleParameterDescriptor extends EngineObjectDescriptor implements Breakpoint2Descriptor, Owner, ResDescriptor, AudioNodeDescriptor, ValueNodeDescriptor, ParameterNodeDescriptor, NumberNodeDescriptor, DocumentObjectDescriptor {
    public static final DoubleParameterDescriptor INSTANCE = new DoubleParameterDescriptor();

    private DoubleParameterDescriptor() {
        super("double_parameter", 0);
    }
}
