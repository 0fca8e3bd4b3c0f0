package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class CompositeNodeDescriptor extends AudioParameterKind {
    public static final CompositeNodeDescriptor INSTANCE = new CompositeNodeDescriptor();

    private CompositeNodeDescriptor() {
        super("composite_node", 0);
    }
}
