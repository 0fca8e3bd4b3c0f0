package unnamed;

/**
 * The routing node with curve slots that AbstractRoutingNode2 is the base of, described by
 * RoutingState; the matches its copy bridges hand out are RoutingSlotNodes.
 */
public abstract class RoutingSlotNode extends AbstractRoutingNode2 {
}
