package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class RoutingState extends EngineObjectDescriptor implements RoutingDefault, RoutingResourceRef, RoutingSlotRef, RoutingBinding {
    public static final RoutingState DEFAULT = new RoutingState();

    private RoutingState() {
        super("routing_state", 0);
    }
}
