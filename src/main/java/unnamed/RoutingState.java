package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class RoutingState extends EngineObjectDescriptor implements RoutingDefault, RoutingResourceRef, RoutingSlotRef, RoutingBinding {
    public static final RoutingState DEFAULT = new RoutingState();

    private RoutingState() {
        super("routing_state", 0);
    }
}
