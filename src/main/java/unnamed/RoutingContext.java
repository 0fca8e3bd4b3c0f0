package unnamed;

/**
 * Routing context. Implemented by ChannelRoutingContext.
 */
public interface RoutingContext {
}
